/*
 * photoUri is the state shared across the flow. onCreate creates it for the camera, the saved
 * bundle keeps it across recreation, and onActivityResult either returns it or deletes it. The
 * result Intent carries only a Uri. For the camera it is the inserted MediaStore entry.
 */
package air.com.drreddys.csdassist.file_picker

import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore

/**
 * Hands the choice to the system camera ("CAMERA") or document picker ("FILE") and returns the
 * picked content Uri as the result's data.
 */
class FilePickerActivity : Activity() {

    private var photoUri: Uri? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        photoUri = savedInstanceState?.getParcelable("uri")
        // A restored activity already has a picker running, so launching again would open a second
        // one.
        if (savedInstanceState != null) return
        val picker = if (intent.getBooleanExtra("CAMERA", false)) {
            photoUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues())
            Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
        } else {
            Intent(Intent.ACTION_GET_CONTENT).setType("*/*").addCategory(Intent.CATEGORY_OPENABLE)
        }
        startActivityForResult(picker, 1)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("uri", photoUri)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // When EXTRA_OUTPUT is set, the image is written to photoUri, so that Uri takes
        // precedence. A cancelled camera capture deletes the empty entry.
        if (resultCode == RESULT_OK) setResult(RESULT_OK, Intent().setData(photoUri ?: data?.data))
        else photoUri?.let { contentResolver.delete(it, null, null) }
        finish()
    }
}
