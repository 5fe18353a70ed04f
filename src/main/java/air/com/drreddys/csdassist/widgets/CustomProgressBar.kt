/*
 * A modal dialog with no title that shows the progress_bar layout on a transparent window. Back
 * presses cannot cancel it, so whoever shows it must also dismiss it.
 */
package air.com.drreddys.csdassist.widgets

import air.com.drreddys.csdassist.R
import android.app.Dialog
import android.content.Context
import android.view.Window

class CustomProgressBar private constructor(context: Context) : Dialog(context) {

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.progress_bar)
        setCancelable(false)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    companion object {
        /**
         * Builds a new dialog on every call.
         */
        fun getInstance(context: Context) = CustomProgressBar(context)
    }
}
