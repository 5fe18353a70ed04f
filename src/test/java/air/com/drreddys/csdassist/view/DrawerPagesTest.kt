/*
 * Drives HomeActivity's drawer pages and the splash reset-password link through AppTest's helpers.
 * It checks the clipboard, the dial intent, the web page and the dialogs each page produces. open
 * passes a menu item straight to onNavigationItemSelected instead of tapping the drawer.
 * assertResetPage is shared because the splash link and the Home tile both end on the same WebView
 * and info dialog.
 */
package air.com.drreddys.csdassist.view

import air.com.drreddys.csdassist.AppTest
import air.com.drreddys.csdassist.R
import air.com.drreddys.csdassist.utils.PrefManager
import air.com.drreddys.csdassist.view.activity.HomeActivity
import air.com.drreddys.csdassist.view.activity.SplashActivity
import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class DrawerPagesTest : AppTest() {

    private fun HomeActivity.open(id: Int) = onNavigationItemSelected(_bindingHomeActivity.navView.menu.findItem(id))

    private fun assertResetPage(activity: Activity) {
        // The WebView exists only once the page is attached, so it is awaited first. The info
        // dialog is read from ShadowDialog's latest dialog.
        waitFor { activity.findViewById<View>(R.id.wv) != null }
        assertEquals("https://myid.example", shadowOf(activity.findViewById<WebView>(R.id.wv)).lastLoadedUrl)
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains(app.getString(R.string.str_password_screen_info)))
    }

    @Test
    fun contactUsCopiesEmailAndDialsPhone() {
        val home = signIn()
        home.open(R.id.nav_contact_us)
        waitFor { home.findViewById<View>(R.id.cl_email) != null }
        home.findViewById<View>(R.id.cl_email).performClick()
        // The clip is read right after the click with no wait. The toast text below is awaited
        // instead.
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("servicedesk@example.com", clip.getItemAt(0).text)
        waitFor { shows(home, "Text copied to clipboard") }
        home.findViewById<View>(R.id.cl_phone).performClick()
        // An ACTION_DIAL intent with a tel: URI, so the test only reads the intent and nothing is
        // dialled.
        val dial = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:+911234567890", dial.dataString)
        home.finish()
    }

    @Test
    fun resetPasswordFromSplashLinkAndHomeTile() {
        // With the sign-in email cleared, the splash stays up and shows its reset link, which the
        // wait below relies on.
        System.clearProperty("csdassist.signin.email")
        PrefManager.getInstance(app)!!.isScheduledOnBoarding(true)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val link = splash.findViewById<View>(R.id.mtv_reset_password)
        waitFor { link.isShown }
        link.performClick()
        assertResetPage(splash)
        splash.finish()

        // Restored so that signIn's splash reaches Home.
        System.setProperty("csdassist.signin.email", EMAIL)
        val home = signIn()
        waitFor { shows(home, "Password") }
        // The tap goes to the grid child whose texts contain Password, not to the text view inside
        // it.
        val grid = home.findViewById<RecyclerView>(R.id.rv_categories)
        (0 until grid.childCount).map { grid.getChildAt(it) }.first { "Password" in texts(it) }.performClick()
        assertResetPage(home)
        home.finish()
    }

    @Test
    fun drawerFeedbackShowsFeedbackList() {
        val home = signIn()
        home.open(R.id.nav_feedback)
        // Both feedback entries must arrive before the title is checked.
        waitFor { shows(home, "SR468") && shows(home, "SR467") }
        assertTrue(shows(home, app.getString(R.string.menu_feedback)))
        home.finish()
    }
}
