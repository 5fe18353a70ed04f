package air.com.drreddys.csdassist.view

import air.com.drreddys.csdassist.AppTest
import air.com.drreddys.csdassist.R
import air.com.drreddys.csdassist.database.AppDatabase
import air.com.drreddys.csdassist.utils.PrefManager
import air.com.drreddys.csdassist.view.activity.HomeActivity
import air.com.drreddys.csdassist.view.activity.OnBoardingActivity
import air.com.drreddys.csdassist.view.activity.SplashActivity
import android.app.Activity
import android.widget.Button
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class LaunchTest : AppTest() {

    @Test
    fun firstRunShowsOnBoardingThenGetStartedLeadsToSignInAndHome() {
        val controller = Robolectric.buildActivity(SplashActivity::class.java).setup()
        val onBoarding: OnBoardingActivity = next(controller.get())

        onBoarding.findViewById<Button>(R.id.btn_get_started).performClick()
        assertTrue(PrefManager.getInstance(app)!!.isScheduledOnBoarding())
        assertEquals(Activity.RESULT_OK, shadowOf(onBoarding).resultCode)
        shadowOf(controller.get()).receiveResult(shadowOf(controller.get()).nextStartedActivityForResult.intent, Activity.RESULT_OK, null)

        val home: HomeActivity = next(controller.get())
        assertEquals("1001", PrefManager.getInstance(app)!!.getRequesterId())
        assertEquals(9, AppDatabase.getDatabase(app).ticketStatusDao().let { dao ->
            java.util.concurrent.Executors.newSingleThreadExecutor().submit<Int> { dao.getAllTicketStatuses().size }.get()
        })
        home.finish()
    }
}
