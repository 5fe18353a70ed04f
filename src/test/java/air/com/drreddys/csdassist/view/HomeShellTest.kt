/*
 * Covers HomeActivity's shell around the content pages. Logout goes through the drawer's
 * confirmation sheet, login leads back to Home, and resuming Home runs an in-app update check.
 * agents counts agent rows off the main thread. sheetButton waits for the latest dialog to show
 * before looking up a button in it.
 */
package air.com.drreddys.csdassist.view

import air.com.drreddys.csdassist.AppTest
import air.com.drreddys.csdassist.R
import air.com.drreddys.csdassist.view.activity.HomeActivity
import air.com.drreddys.csdassist.view.activity.LoginActivity
import air.com.drreddys.csdassist.view.fragment.ContactUsFragment
import android.app.Activity
import android.widget.Button
import android.widget.EditText
import androidx.test.platform.app.InstrumentationRegistry.getInstrumentation
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

class HomeShellTest : AppTest() {
    private fun agents() = db { it.agentDao().getAgentCount() }

    private fun sheetButton(id: Int): Button = sheet().findViewById(id)

    @Test
    fun logoutClearsAgentsAndLoginLeadsBackHome() {
        val home = signIn()
        // Waits for the agents to be stored, so the zero count after logout shows that logout
        // removed them.
        waitFor { agents() > 0 }
        home.onNavigationItemSelected(home._bindingHomeActivity.navView.menu.findItem(R.id.nav_logout))
        sheetButton(R.id.btn_continue).performClick()
        val login: LoginActivity = next(home)
        // Starting Login also finishes Home.
        assertTrue(home.isFinishing)
        waitFor { agents() == 0 }

        val email = login.findViewById<EditText>(R.id.ed_email_id)
        val submit = login.findViewById<Button>(R.id.btn_login)
        email.setText(EMAIL)
        submit.performClick()
        // The password is still empty, so the submit shows the empty-entry message and stays on
        // Login.
        assertTrue(shows(login, app.getString(R.string.msg_entry_empty)))
        login.findViewById<EditText>(R.id.ed_password).setText("secret")
        submit.performClick()
        // With both fields filled, the submit raises a confirmation sheet, and continuing from it
        // starts Home.
        sheetButton(R.id.btn_continue).performClick()
        assertTrue(next<Activity>(login) is HomeActivity)
    }

    @Test
    fun resumingHomeAsksPlayForAnUpdateAndStaysUsable() {
        val home = signIn()
        ShadowLog.clear()
        getInstrumentation().callActivityOnPause(home)
        getInstrumentation().callActivityOnResume(home)
        // The update request fails under Robolectric, so the test waits for PlayCore's logged
        // onError(-9) rather than for a result.
        waitFor { ShadowLog.getLogsForTag("PlayCore").any { "onError(-9)" in it.msg } }
        // No update flow was launched, neither through an intent sender nor as an activity.
        assertNull(shadowOf(home).lastIntentSenderRequest)
        assertNull(shadowOf(home).nextStartedActivity)

        home.onNavigationItemSelected(home._bindingHomeActivity.navView.menu.findItem(R.id.nav_contact_us))
        // After the failed check the drawer still swaps in a visible ContactUsFragment.
        waitFor { home.supportFragmentManager.fragments.any { it is ContactUsFragment && it.isVisible } }
    }
}
