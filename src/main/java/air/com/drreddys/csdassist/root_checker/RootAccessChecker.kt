/*
 * Reports the device as rooted when the build tags contain "test-keys" or any listed su or
 * Superuser.apk path exists. A null TAGS counts as no match.
 */
package air.com.drreddys.csdassist.root_checker

import android.os.Build
import java.io.File

object RootAccessChecker {

    private val suPaths = arrayOf(
        "/system/bin/su", "/system/xbin/su", "/sbin/su", "/su/bin/su", "/system/sd/xbin/su",
        "/system/bin/failsafe/su", "/data/local/su", "/data/local/bin/su", "/data/local/xbin/su",
        "/system/app/Superuser.apk"
    )

    fun isRooted(): Boolean =
        Build.TAGS?.contains("test-keys") == true || suPaths.any { File(it).exists() }
}
