// The start command's host part: builds nothing of its own, it only launches the app as Android
// does (the launcher intent, App first) under Robolectric against the stand-ins in stubs/ with
// their sample data, lets the main looper run, then saves a PNG of the screen it reaches
// (target/start-screen.png) and prints that activity's visible texts. It is not a test.
// Run: mvn -B -q test-compile exec:exec@start   (see README)
package start

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import java.time.Duration
import kotlin.system.exitProcess
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubs.servicedesk.ServiceDeskServer

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        // Retrofit answers on the main thread only where java.vm.name is "Dalvik", as on Android.
        val vm = System.getProperty("java.vm.name")
        System.setProperty("java.vm.name", "Dalvik")
        // Loading the class here makes Platform pick its choice while the faked name is set; the
        // real name is then restored.
        Class.forName("retrofit2.Platform")
        System.setProperty("java.vm.name", vm)
        val server = ServiceDeskServer.start(File("stubs/data/servicedesk.json"))
        System.setProperty("csdassist.api.url", server.url)
        System.setProperty("csdassist.firestore.data", File("stubs/data/firestore.json").absolutePath)
        System.setProperty("csdassist.signin.email", "asha.rao@example.com")
        val app = RuntimeEnvironment.getApplication()
        var activity = launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        // 150 steps of 100 ms give 15 seconds of looper time. The real sleep lets the stub
        // server's threads answer.
        repeat(150) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
            // Each activity the current one starts is launched in turn, so the run ends on the
            // screen the app actually reaches.
            shadowOf(activity).nextStartedActivity?.let { activity = launch(it) }
        }
        val root = activity.window.decorView
        // A width or height of zero would make createBitmap throw, so each is kept at least 1.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/start-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen: ${activity.javaClass.name} (target/start-screen.png)")
        texts(root).forEach { println("  $it") }
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { dialog ->
            println("Dialog:")
            texts(dialog.window!!.decorView).forEach { println("  $it") }
        }
        server.stop()
    }

    private fun launch(intent: android.content.Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun texts(view: View): List<String> = when {
        // Hidden views and everything under them add no text.
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore.runClasses(StartApp::class.java)
            result.failures.forEach { println(it.trace) }
            // Exits with a non-zero code when the run failed, so the command reports it.
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
