/*
 * Shows a list of feedback entries in a RecyclerView. The binding is inflated in onCreateView.
 * onViewCreated then builds a list of two fixed FeedbackDataModel entries and attaches a
 * FeedbackAdapter that receives the activity, the list and this fragment as click listener. Each
 * resume resets the screen title and back navigation.
 */
package air.com.drreddys.csdassist.view.fragment

import air.com.drreddys.csdassist.R
import air.com.drreddys.csdassist.databinding.FragmentFeedbackBinding
import air.com.drreddys.csdassist.interfaces.ItemClickListener
import air.com.drreddys.csdassist.model.FeedbackDataModel
import air.com.drreddys.csdassist.view.adapter.FeedbackAdapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import java.util.ArrayList

class FeedbackFragment : BaseFragment(), ItemClickListener {

    private lateinit var feedbackLists: ArrayList<FeedbackDataModel>
    private lateinit var _bindingFeedback: FragmentFeedbackBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        _bindingFeedback = DataBindingUtil.inflate(inflater, R.layout.fragment_feedback, container, false)

        return _bindingFeedback.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A fresh list is built each time the view is created, so coming back to this screen does
        // not add the two entries again.
        feedbackLists = ArrayList()

        // Each entry takes eight positional arguments, so their order must match
        // FeedbackDataModel's constructor.
        feedbackLists.add(
            FeedbackDataModel(
                "Rate your IT experience for the ticket", "New", "17 Sep 2019 1:24 PM", "SR468",
                "Assets/iPad | Transfer", "Approved", 4.0, "Loren ipsum is an example template"
            )
        )
        feedbackLists.add(
            FeedbackDataModel(
                "Rate your IT experience for the ticket", "New", "12 Sep 2019 11:32 PM", "SR467",
                "HR/Benefits | Leaves", "Pending", 2.0, ""
            )
        )

        // The adapter is attached here because feedbackLists is only initialised just above. It
        // needs the binding from onCreateView to exist already.
        _bindingFeedback.rvFeedback.adapter = FeedbackAdapter(parentActivity, feedbackLists, this)
    }

    override fun onResume() {
        super.onResume()

        // This runs on every resume, so the feedback title and hidden back navigation are restored
        // after returning from another screen.
        parentActivity.setScreenTitle(parentActivity.getResources().getString(R.string.menu_feedback))
        parentActivity.showBackNavigation(false, false)
    }

    override fun onItemClick(position: Int) {}


}
