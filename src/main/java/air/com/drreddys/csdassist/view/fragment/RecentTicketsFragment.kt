/*
 * Shows the ticket list sorted so the most recently updated ticket comes first, and opens a
 * ticket's detail screen when one is tapped. onCreateView inflates the binding and gets the home
 * and tickets view models from the parent activity. It hands two lists owned by the fragment to
 * RecentTicketsAdapter. The LiveData observers then refill those same list objects in place and
 * notify the adapter, so the adapter and the fragment always read the same data. Taps come back
 * through onItemClick, whose position indexes the sorted list.
 */
package air.com.drreddys.csdassist.view.fragment

import air.com.drreddys.csdassist.R
import air.com.drreddys.csdassist.databinding.FragmentRecentTicketsBinding
import air.com.drreddys.csdassist.interfaces.ItemClickListener
import air.com.drreddys.csdassist.model.Group
import air.com.drreddys.csdassist.model.TicketsModel
import air.com.drreddys.csdassist.view.adapter.RecentTicketsAdapter
import air.com.drreddys.csdassist.viewmodel.HomeViewModel
import air.com.drreddys.csdassist.viewmodel.TicketsViewModel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

class RecentTicketsFragment : BaseFragment(), ItemClickListener {

    private lateinit var _bindingFragmentRecentTickets: FragmentRecentTicketsBinding
    private lateinit var viewModelHome: HomeViewModel
    private lateinit var viewModelTickets: TicketsViewModel

    /**
     * Shared by reference with the adapter, so adapter positions match this list's sorted order.
     */
    private var sortedLists = arrayListOf<TicketsModel.Ticket>()
    private var groupList = arrayListOf<Group>()
    private lateinit var recentTicketAdapter: RecentTicketsAdapter

    /*
        Opens the request detail screen for the clicked ticket,
        passing its id and a flag in the bundle.
    */
    override fun onItemClick(position: Int) {
        // Set on the shared tickets view model before the fragment switch, so the flag is already
        // in place when the detail screen is created.
        viewModelTickets.isBackToHomeScreen = true
        val newFragment = RequestDetailFragment()
        val bundle = Bundle()
        // The adapter position maps straight to sortedLists, which holds the same ordering the
        // adapter shows.
        bundle.putInt("parent_id", sortedLists[position].id)
        bundle.putBoolean("is_from_request_submitted", true)
        newFragment.arguments = bundle
        parentActivity.replaceFragment(newFragment)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _bindingFragmentRecentTickets =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_recent_tickets,
                container,
                false
            )
        viewModelHome = HomeViewModel.create(parentActivity)

        _bindingFragmentRecentTickets.vmHome = viewModelHome
        viewModelTickets = TicketsViewModel.create(parentActivity)

        recentTicketAdapter =
            RecentTicketsAdapter(
                parentActivity,
                sortedLists,
                groupList,
                viewModelTickets, this
            )
        _bindingFragmentRecentTickets.rvRecentTickets.adapter = recentTicketAdapter

        // Observing with this fragment's view as owner ends the subscription with the view, so
        // each onCreateView has just its own observer.
        viewModelHome.recentTicketsLiveData.observe(viewLifecycleOwner, Observer { it ->
            if (it != null && !it.tickets.isNullOrEmpty()) {
                _bindingFragmentRecentTickets.clRecentTicketBody.visibility = View.VISIBLE
                // Cleared and refilled rather than reassigned, because the adapter keeps a
                // reference to this exact list object.
                sortedLists.clear()
                sortedLists.addAll(it.tickets)
                // A later updatedAt sorts first: tickets updated at 5, 9 and 7 are ordered 9, 7,
                // 5.
                sortedLists.sortWith(compareByDescending<TicketsModel.Ticket> { t -> t.updatedAt })
                recentTicketAdapter.notifyDataSetChanged()
            } else {
                // A null value or an empty ticket list only hides the body; sortedLists keeps its
                // previous contents.
                _bindingFragmentRecentTickets.clRecentTicketBody.visibility = View.GONE
            }
        })

        viewModelHome.groupsLiveData.observe(viewLifecycleOwner, Observer {
            // Replaced wholesale on each emission, in place for the same reason as sortedLists.
            groupList.clear()
            groupList.addAll(it)
            recentTicketAdapter.notifyDataSetChanged()
        })
        return _bindingFragmentRecentTickets.root
    }
}
