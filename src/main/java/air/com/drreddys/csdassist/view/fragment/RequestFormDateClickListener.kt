/*
 * Opens a date picker when a date field is clicked. The picker starts at the date held in the
 * shared Calendar reference, and RequestFormDateSetListener writes the picked date back through
 * that same reference and binding.
 */
package air.com.drreddys.csdassist.view.fragment

import air.com.drreddys.csdassist.databinding.LayoutRequestFormFieldDateBinding

import android.app.DatePickerDialog
import android.view.View

import java.util.Calendar

import kotlin.jvm.internal.Ref

internal class RequestFormDateClickListener(
    val fragment: RequestFormFragment,
    val cal: Ref.ObjectRef<Calendar>,
    val binding: LayoutRequestFormFieldDateBinding
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // Calendar.MONTH is zero-based, which is the month form DatePickerDialog expects.
        DatePickerDialog(
            fragment.parentActivity,
            RequestFormDateSetListener(this),
            cal.element.get(Calendar.YEAR),
            cal.element.get(Calendar.MONTH),
            cal.element.get(Calendar.DAY_OF_MONTH)
        ).show()
    }
}
