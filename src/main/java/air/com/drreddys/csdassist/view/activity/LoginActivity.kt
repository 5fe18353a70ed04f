/*
 * Shows the login screen, checks that email and password are both non-empty, then calls the agent
 * view model's operation and shows a confirmation bottom sheet. The login button, Enter and the
 * keyboard's Done action on the password field all go through the same click handler. Only the
 * sheet's buttons close it: Cancel keeps the user here, Continue opens HomeActivity and ends the
 * task.
 */
package air.com.drreddys.csdassist.view.activity

import air.com.drreddys.csdassist.R
import air.com.drreddys.csdassist.databinding.ActivityLoginBinding
import air.com.drreddys.csdassist.databinding.BottomsheetLoginBinding
import air.com.drreddys.csdassist.utils.AsteriskPasswordTransformationMethod
import air.com.drreddys.csdassist.viewmodel.AgentViewModel
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialog

class LoginActivity : AppCompatActivity() {

    private lateinit var _bindingLoginActivity: ActivityLoginBinding
    private lateinit var viewModelAgent: AgentViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _bindingLoginActivity =
            DataBindingUtil.setContentView(this, R.layout.activity_login)

        this.viewModelAgent = AgentViewModel.create(this)
        _bindingLoginActivity.edPassword.transformationMethod =
            AsteriskPasswordTransformationMethod()

        _bindingLoginActivity.btnLogin.setOnClickListener {
            showLoginBottomSheet()
        }

        _bindingLoginActivity.edPassword.setOnEditorActionListener { v, actionId, event ->


            if ((event != null && (event.keyCode == KeyEvent.KEYCODE_ENTER) && event.action == KeyEvent.ACTION_DOWN) || actionId == EditorInfo.IME_ACTION_DONE) {
                _bindingLoginActivity.btnLogin.performClick()
            }
            return@setOnEditorActionListener false
        }


    }

    private fun validateLogin(): Boolean {

        var focusView: View? = null

        // Email is checked before password, so when both are empty only the email field gets
        // focus.
        if (_bindingLoginActivity.edEmailId.text?.isEmpty()!!) {

            focusView = _bindingLoginActivity.edEmailId
        } else if (_bindingLoginActivity.edPassword.text?.isEmpty()!!) {

            focusView = _bindingLoginActivity.edPassword
        } else {
            return true
        }

        if (focusView != null) {
            focusView.requestFocus()
            focusView.isFocusable = true
            focusView.isFocusableInTouchMode = true
        }
        return false
    }


    private fun showLoginBottomSheet() {

        if (validateLogin()) {

            // Runs before the sheet is built, so it happens on every successful validation, even
            // if the user then presses Cancel.
            this.viewModelAgent.agentOperation()

            val bottomSheetBinding: BottomsheetLoginBinding = DataBindingUtil
                .inflate(
                    layoutInflater,
                    R.layout.bottomsheet_login,
                    null,
                    false
                )
            val dialog = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)
            dialog.setContentView(bottomSheetBinding.loginBottomsheet)
            // Together these make the sheet ignore outside taps and the back key, so only its own
            // buttons can close it.
            dialog.setCanceledOnTouchOutside(false)
            dialog.setCancelable(false)

            dialog.show()

            bottomSheetBinding.btnCancel.setOnClickListener {
                dialog.setDismissWithAnimation(true)
                dialog.dismiss()
            }

            bottomSheetBinding.btnContinue.setOnClickListener {
                dialog.setDismissWithAnimation(true)
                dialog.dismiss()
                startActivity(Intent(this@LoginActivity, HomeActivity::class.java))
                // Finishes this activity and those below it with the same affinity, so Back from
                // HomeActivity does not return here.
                finishAffinity()
            }

        } else {
            _bindingLoginActivity.tvError.text = getString(R.string.msg_entry_empty)
        }
    }

}
