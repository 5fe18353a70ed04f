/*
 * Handles a date picked in the request form's date field. It stores the date in the Calendar
 * shared with RequestFormDateClickListener, so the next dialog opens on it. It also writes the
 * date into the field's tag and its visible text.
 */
package air.com.drreddys.csdassist.view.fragment

import air.com.drreddys.csdassist.R

import android.app.DatePickerDialog
import android.widget.DatePicker

import java.util.Calendar

internal class RequestFormDateSetListener(private val owner: RequestFormDateClickListener) :
    DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, day: Int) {
        owner.cal.element[Calendar.YEAR] = year
        owner.cal.element[Calendar.MONTH] = month
        owner.cal.element[Calendar.DAY_OF_MONTH] = day
        // DatePicker months start at 0, so one is added: month 0 is shown as 1. The tag holds
        // year, month, day, while the visible text uses day, month, year.
        owner.binding.edDate.tag =
            String.format(owner.fragment.getString(R.string.text_date, year, (month + 1), day))
        owner.binding.edDate.setText(
            String.format(owner.fragment.getString(R.string.text_date, day, (month + 1), year)))
        // The text turns black once a date has been picked.
        owner.binding.edDate.setTextColor(owner.fragment.parentActivity.getColorStateList(R.color.colorBlack));
    }
}
