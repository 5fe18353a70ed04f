/*
 * Shows a confirmation after a request form is submitted, built entirely from the fragment's
 * arguments. onCreateView reads parent_id and due_by from the arguments and formats them into two
 * string resources. Each string passes through colorString so the part after the colon shows in
 * black. The View Ticket button sets a flag on the tickets view model and swaps in
 * RequestDetailFragment with the same arguments bundle. onResume sets the title and hides home
 * navigation each time the screen becomes active.
 */
package air.com.drreddys.csdassist.view.fragment

import air.com.drreddys.csdassist.R
import air.com.drreddys.csdassist.databinding.FragmentFormSubmittedBinding
import air.com.drreddys.csdassist.utils.Utils
import air.com.drreddys.csdassist.viewmodel.TicketsViewModel

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

class FormSubmittedFragment : BaseFragment() {

    private lateinit var _bindingFragmentFormSubmitted: FragmentFormSubmittedBinding
    private lateinit var viewModelTickets: TicketsViewModel


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _bindingFragmentFormSubmitted = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_form_submitted,
            container,
            false
        )

        viewModelTickets = TicketsViewModel.create(parentActivity)
        // getInt gives 0 when parent_id is absent from the bundle.
        _bindingFragmentFormSubmitted.tvRequestId.text =
            colorString(
                parentActivity
                    .resources
                    .getString(R.string.msg_form_request_id, arguments?.getInt("parent_id").toString())
            )

        _bindingFragmentFormSubmitted.tvResolutionTime.text =
            colorString(
                parentActivity
                    .resources.getString(
                        R.string.msg_resolution_time,
                        Utils.getGMTToLocalDateConversion((arguments?.getString("due_by"))!!)
                    )
            )

        _bindingFragmentFormSubmitted.btnViewTicket.setOnClickListener(object: View.OnClickListener {
            override fun onClick(view: View) {
                viewModelTickets.isBackToHomeScreen = true
                var fragment = RequestDetailFragment()
                // The same bundle instance is handed on, so the detail screen receives parent_id
                // and due_by unchanged.
                fragment.arguments = this@FormSubmittedFragment.arguments
                parentActivity.replaceFragment(fragment)
            }
        })

        return _bindingFragmentFormSubmitted.root
    }

    override fun onResume() {
        super.onResume()
        parentActivity.setScreenTitle(
            parentActivity.resources.getString(R.string.lbl_request_form_submitted)
        )
        parentActivity.showHomeNavigation(false)
    }

    // Colors the text from the first ':' to the end black
    fun colorString(s: String): SpannableString {
        val spannable = SpannableString(s)
        // s must contain a ':', since indexOf returns -1 without one and setSpan rejects a
        // negative start. For a string such as "Request ID: 42" the span runs from index 10 to 14,
        // which covers ": 42".
        spannable.setSpan(
            ForegroundColorSpan(Color.BLACK)
            , s.indexOf(":"), s.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannable
    }
}
