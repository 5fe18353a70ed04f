/*
 * Shows the onboarding screen; pressing the start button saves the onboarding flag through
 * PrefManager and returns RESULT_OK to the launching activity.
 */
package air.com.drreddys.csdassist.view.activity

import air.com.drreddys.csdassist.R
import air.com.drreddys.csdassist.utils.PrefManager
import android.os.Bundle
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.button.MaterialButton

class OnBoardingActivity : AppCompatActivity() {
    //region Override Functions

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.activity_on_boarding)
        findViewById<MaterialButton>(R.id.btn_get_started).setOnClickListener {
            // getInstance creates the singleton here if needed, so this works even if nothing set
            // up PrefManager earlier.
            PrefManager.getInstance(this)!!.isScheduledOnBoarding(true)
            setBackResult()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Back closes this activity and those below it with the same affinity, leaving the flag
        // unset.
        finishAffinity()
    }

    //endregion

    //region Private Functions

    /**
     * setBackResult
     * set the OK result and finish.
     */
    private fun setBackResult() {
        setResult(RESULT_OK)
        finish()
    }
    //endregion
}
