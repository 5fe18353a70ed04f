/*
 * Forwards a click anywhere on the dropdown row to the bound dropdown view, so the dropdown runs
 * its own click handling.
 */
package air.com.drreddys.csdassist.view.fragment

import air.com.drreddys.csdassist.databinding.LayoutRequestFormItemDropdownBinding

import android.view.View

internal class RequestFormDropdownClickListener(private val binding: LayoutRequestFormItemDropdownBinding) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        binding.dropdown.performClick()
    }

}
