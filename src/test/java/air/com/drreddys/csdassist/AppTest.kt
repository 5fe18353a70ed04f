package air.com.drreddys.csdassist

import air.com.drreddys.csdassist.database.AppDatabase
import air.com.drreddys.csdassist.utils.PrefManager
import air.com.drreddys.csdassist.view.activity.HomeActivity
import air.com.drreddys.csdassist.view.activity.SplashActivity
import android.app.Activity
import android.app.Dialog
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import okhttp3.Credentials
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubs.servicedesk.ServiceDeskServer

/**
 * Base of the job tests: a fresh app state, the stand-ins from stubs/ on their sample data, and
 * waits that let the network threads and the main looper (with its clock) run.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
abstract class AppTest {
    lateinit var server: ServiceDeskServer
    val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun startStandIns() {
        // Must run before anything loads Retrofit, because its platform is chosen only once.
        onAndroidMainThread()
        // The app keeps these singletons in statics, which outlive one test's Application.
        AppDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.run {
            (get(null) as AppDatabase?)?.close()
            set(null, null)
        }
        // Cleared so preferences are read again from this test's Application.
        PrefManager::class.java.getDeclaredField("sSharedPrefs").apply { isAccessible = true }.set(null, null)
        // Cleared too, so no object keeps the previous test's context.
        App.setContext(null)
        // Android starts the providers the manifest declares (Picasso's among them); Robolectric does not.
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.setupContentProvider(Class.forName(it.name) as Class<ContentProvider>, it.authority)
        }
        // The server starts first because the property below needs its URL.
        server = ServiceDeskServer.start(File("stubs/data/servicedesk.json"))
        System.setProperty("csdassist.api.url", server.url)
        System.setProperty("csdassist.firestore.data", File("stubs/data/firestore.json").absolutePath)
        System.setProperty("csdassist.signin.email", EMAIL)
    }

    /** Answers to calls still out when the server stops reach the main looper here, not in the next test. */
    @After
    fun stopStandIns() {
        server.stop()
        settle(500)
    }

    /** Runs the main looper, moving its clock on, until [done] holds. */
    fun waitFor(seconds: Int = 30, done: () -> Boolean) {
        // Wall-clock deadline of 30 seconds by default, checked before each step.
        val end = System.currentTimeMillis() + seconds * 1000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            // idleFor moves the paused looper's clock on by 100 ms so delayed posts fire. The
            // sleep gives network threads time to post their results.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /** Lets queued and delayed work run for a while. */
    fun settle(millis: Long = 1500) {
        val end = System.currentTimeMillis() + millis
        // This goes through waitFor's 30-second limit, so millis over 30000 fails with "timed
        // out".
        waitFor { System.currentTimeMillis() > end }
    }

    fun <T : Activity> launch(intent: Intent): T {
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()
    }

    /** The next activity [from] started, once it has started one. */
    fun <T : Activity> next(from: Activity): T {
        var intent: Intent? = null
        // nextStartedActivity takes the intent off the queue, so it is kept on the first read that
        // is not null.
        waitFor { shadowOf(from).nextStartedActivity?.also { intent = it } != null }
        return launch(intent!!)
    }

    /** Signs in through the splash as a returning user and opens Home as the app does. */
    fun signIn(): HomeActivity {
        PrefManager.getInstance(app)!!.isScheduledOnBoarding(true)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        return next(splash)
    }

    /** Runs a Room query off the main thread, as Room requires. */
    fun <T> db(query: (AppDatabase) -> T): T =
        Executors.newSingleThreadExecutor().submit(Callable { query(AppDatabase.getDatabase(app)) }).get()

    /** The response the app cached in Room for [request], if any. */
    fun cached(request: String) = db { it.apiDataDao().getApiData(request)?.api_response }

    /** GETs [path] from the replacement service with the sample API key; null unless 200. */
    fun served(path: String): JsonObject? {
        val connection = URL(server.url + path).openConnection() as HttpURLConnection
        connection.setRequestProperty("Authorization", Credentials.basic("sample-api-key", "."))
        // Any other status returns null without reading the body.
        return if (connection.responseCode == 200) JsonParser.parseString(connection.inputStream.reader().readText()).asJsonObject else null
    }

    /** The bottom sheet or dialog showing last, once one shows. */
    fun sheet(): Dialog {
        // The latest dialog may already be dismissed, so its showing state is checked.
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        return ShadowDialog.getLatestDialog()
    }

    fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    fun texts(view: View): List<String> = when {
        // A hidden view hides its whole subtree, so none of its text is collected.
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Substring match, so "Password" also matches "Passwords".
     */
    fun shows(activity: Activity, text: String) = texts(activity.window.decorView).any { text in it }

    companion object {
        const val EMAIL = "asha.rao@example.com"

        /**
         * Retrofit picks its callback thread once, from java.vm.name: on Android ("Dalvik") it
         * answers on the main thread, as the app expects. Robolectric's JVM is not Dalvik, so the
         * host names it that while Retrofit sets itself up, and only then.
         */
        fun onAndroidMainThread() {
            val vm = System.getProperty("java.vm.name")
            System.setProperty("java.vm.name", "Dalvik")
            try {
                // Loading the class runs its static setup while the property reads "Dalvik".
                Class.forName("retrofit2.Platform")
            } finally {
                // Restored in finally so later code sees the real name, even if loading fails.
                System.setProperty("java.vm.name", vm)
            }
        }
    }
}
