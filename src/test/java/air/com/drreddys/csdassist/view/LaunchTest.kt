/*
 * Drives the launch flow from SplashActivity under Robolectric. It covers onboarding on first run,
 * the rooted-device block, sign-in ending on HomeActivity, and the failure paths: error views, the
 * unauthorized and access-denied sheets, and no-network retries. Each test first sets its
 * condition through shared preferences, system properties, build tags or shadowed connectivity,
 * then builds the splash and waits on what it shows. Robolectric starts activities but does not
 * deliver their results, so results between activities are handed back by hand through the
 * activity shadows.
 */
package air.com.drreddys.csdassist.view

import air.com.drreddys.csdassist.AppTest
import air.com.drreddys.csdassist.R
import air.com.drreddys.csdassist.utils.PrefManager
import air.com.drreddys.csdassist.view.activity.HomeActivity
import air.com.drreddys.csdassist.view.activity.OnBoardingActivity
import air.com.drreddys.csdassist.view.activity.SplashActivity
import air.com.drreddys.csdassist.webservices.ApiService
import air.com.drreddys.csdassist.webservices.Requester
import air.com.drreddys.csdassist.webservices.RetrofitCallback
import android.app.Activity
import android.net.ConnectivityManager
import android.net.NetworkInfo.DetailedState
import android.net.NetworkInfo.State
import android.view.View
import android.widget.Button
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo
import retrofit2.Response

class LaunchTest : AppTest() {
    /**
     * Fetched again on each access; the !! makes a test fail at once if the preference manager
     * cannot be obtained.
     */
    private val prefs get() = PrefManager.getInstance(app)!!

    /**
     * Marks onboarding as already done before the splash is built, so the splash goes on to
     * sign-in instead of starting OnBoardingActivity.
     */
    private fun returningSplash(): SplashActivity {
        prefs.isScheduledOnBoarding(true)
        return Robolectric.buildActivity(SplashActivity::class.java).setup().get()
    }

    @Test
    fun firstRunShowsOnBoardingThenGetStartedStartsSignIn() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val onBoarding: OnBoardingActivity = next(splash)

        onBoarding.findViewById<Button>(R.id.btn_get_started).performClick()
        assertTrue(prefs.isScheduledOnBoarding())
        assertEquals(Activity.RESULT_OK, shadowOf(onBoarding).resultCode)
        // Feeds OnBoarding's RESULT_OK back to the splash, using the intent the splash started for
        // result; this is what lets the splash move on.
        shadowOf(splash).receiveResult(shadowOf(splash).nextStartedActivityForResult.intent, Activity.RESULT_OK, null)

        assertTrue(next<Activity>(splash) is HomeActivity)
        // After the first run reaches Home, nine ticket statuses must be stored.
        assertEquals(9, db { it.ticketStatusDao().getAllTicketStatuses().size })
    }

    @Test
    fun rootedDeviceGetsOnlyTheBlockingSheet() {
        // A build tag of "test-keys" is the condition the splash treats as a rooted device.
        ShadowBuild.setTags("test-keys")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val sheet = sheet()
        assertTrue(texts(sheet.window!!.decorView).contains(app.getString(R.string.root_error)))

        sheet.findViewById<Button>(R.id.btn_exit).performClick()
        assertTrue(splash.isFinishing)
        // Runs the looper for three seconds so any delayed navigation would have fired; none may
        // start once Exit has finished the splash.
        settle(3000)
        assertNull(shadowOf(splash).nextStartedActivity)
    }

    @Test
    fun signInStoresKeyAndRequesterThenOpensHome() {
        signIn()
        assertEquals("sample-api-key", prefs.getApiKey())
        assertEquals("1001", prefs.getRequesterId())
        assertEquals(EMAIL, db { it.requesterDao().getRequester(1001) }!!.primaryEmail)
    }

    @Test
    fun failedSignInShowsErrorRetryAndResetPassword() {
        // With no sign-in email property set, sign-in fails and the splash must show its inline
        // error, retry and reset-password views.
        System.clearProperty("csdassist.signin.email")
        val splash = returningSplash()
        waitFor { splash.findViewById<View>(R.id.mtv_retry).isShown }
        assertTrue(splash.findViewById<View>(R.id.mtv_error_view).isShown)
        assertTrue(splash.findViewById<View>(R.id.mtv_reset_password).isShown)
    }

    @Test
    fun unknownRequesterGetsTheUnauthorizedSheet() {
        // This address is absent from the stub data, so the requester lookup finds nobody.
        System.setProperty("csdassist.signin.email", "nobody@example.com")
        val splash = returningSplash()
        assertTrue(texts(sheet().window!!.decorView).contains(app.getString(R.string.unauthorized_requester)))
        assertNull(shadowOf(splash).nextStartedActivity)
    }

    @Test
    fun accessDeniedClearsTheKeyAndAsksForRestart() {
        // The stub service refuses this stored key. The splash must clear it to an empty string
        // and show only the configuration-change and restart texts.
        prefs.setApiKey("revoked-key")
        val splash = returningSplash()
        val sheet = sheet()
        assertEquals(listOf(app.getString(R.string.config_change), app.getString(R.string.restart)), texts(sheet.window!!.decorView))
        assertEquals("", prefs.getApiKey())

        // Exit restarts the app by starting SplashActivity again.
        sheet.findViewById<Button>(R.id.btn_exit).performClick()
        assertEquals(SplashActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }

    @Test
    fun noNetworkOffersRetryThatResumesSignIn() {
        val networks = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        val wifi = ConnectivityManager.TYPE_WIFI
        // Both mobile and Wi-Fi are reported disconnected, so the connectivity check fails before
        // any request is sent.
        for (type in listOf(ConnectivityManager.TYPE_MOBILE, wifi))
            networks.setNetworkInfo(type, ShadowNetworkInfo.newInstance(DetailedState.DISCONNECTED, type, 0, false, State.DISCONNECTED))
        val splash = returningSplash()
        waitFor { shows(splash, app.getString(R.string.no_internet)) }
        assertFalse(splash.isFinishing)

        // Reconnecting only Wi-Fi is enough. The snackbar's action button then retries, and
        // sign-in runs through to Home.
        networks.setNetworkInfo(wifi, ShadowNetworkInfo.newInstance(DetailedState.CONNECTED, wifi, 0, true, State.CONNECTED))
        splash.findViewById<View>(com.google.android.material.R.id.snackbar_action).performClick()
        assertTrue(next<Activity>(splash) is HomeActivity)
    }

    @Test
    fun failedRequesterLookupOffersRetry() {
        // The network stays listed as connected but carries no transport the API client accepts.
        val networks = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(networks).setNetworkCapabilities(networks.activeNetwork, ShadowNetworkCapabilities.newInstance())
        val splash = returningSplash()
        // The offline message is matched as literal text here, alongside the localized retry
        // label.
        waitFor { shows(splash, "No Internet Connection") }
        assertTrue(shows(splash, app.getString(R.string.lbl_retry)))
    }

    @Test
    fun requesterAnswerWithoutAnyBodyAndAOneWordGivenNameAreHandled() {
        System.clearProperty("csdassist.signin.email")
        val requester = Requester(returningSplash())
        // Hands a 204 with a null body straight to the callback without executing the call; the
        // splash must treat it as an unknown requester.
        RetrofitCallback(requester).onResponse(ApiService.getService().getRequester(EMAIL), Response.success<String>(204, null))
        assertTrue(texts(sheet().window!!.decorView).contains(app.getString(R.string.unauthorized_requester)))
        // The name has only givenName and no other parts; the test passes as long as create
        // returns without throwing.
        requester.create(JSONObject("""{"name": {"givenName": "Asha"}, "emails": [{"value": "$EMAIL"}],
            "urn:scim:schemas:extension:workspace:tenant:uatdrl:1.0": {"mobile": "9800000001", "postalAddress": "Hyderabad"}}"""))
    }
}
