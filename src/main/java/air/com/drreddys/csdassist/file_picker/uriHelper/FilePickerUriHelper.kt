package air.com.drreddys.csdassist.file_picker.uriHelper

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.provider.OpenableColumns

import java.io.File

object FilePickerUriHelper {

    /**
     * A file Uri is returned as its file; a content Uri is copied into the cache dir under its
     * display name, so picking the same content twice gives the same path.
     */
    fun getFile(context: Context, data: Intent): File {
        // Throws if the Intent carries no Uri.
        val uri = data.data!!
        if (uri.scheme == ContentResolver.SCHEME_FILE) return File(uri.path!!)
        val name = context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
            ?.use { if (it.moveToFirst()) it.getString(0) else null } ?: uri.lastPathSegment!!
        val file = File(context.cacheDir, name)
        // Overwrites any cached file with the same name.
        context.contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
        return file
    }
}
