/*
 * Lists the user's service-request tickets, lets a status spinner filter them, and opens a detail
 * screen when a ticket is tapped. onCreateView inflates the binding, creates TicketsViewModel,
 * asks it for all tickets, sets up the adapter and the dropdown, then requests groups. Tickets and
 * groups arrive through LiveData observers that refill the adapter. Spinner labels come from a
 * database callback: position 0 restores the full ticket list, and any other position filters by
 * that status's numeric value. The three show methods set four views so that only one of the list,
 * the no-ticket view or the no-filter-match view is visible.
 */
package air.com.drreddys.csdassist.view.fragment

import air.com.drreddys.csdassist.R
import air.com.drreddys.csdassist.database.DatabaseCallBack
import air.com.drreddys.csdassist.database.entity.TicketStatusEntity
import air.com.drreddys.csdassist.databinding.FragmentServiceRequestBinding
import air.com.drreddys.csdassist.interfaces.ItemClickListener
import air.com.drreddys.csdassist.model.Group
import air.com.drreddys.csdassist.model.TicketsModel
import air.com.drreddys.csdassist.view.adapter.TicketsAdapter
import air.com.drreddys.csdassist.viewmodel.TicketsViewModel
import air.com.drreddys.csdassist.webservices.NetworkConnectionInterceptor

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ServiceRequestFragment : BaseFragment() {

    private lateinit var _bindingFragmentServiceRequest: FragmentServiceRequestBinding
    private lateinit var viewModelTickets: TicketsViewModel
    private lateinit var ticketAdapter: TicketsAdapter
    /**
     * Status entities in database order; ticketStatus is built in the same order, so a spinner
     * position indexes both lists.
     */
    var ticketStatusLists: List<TicketStatusEntity> = mutableListOf()
    private var ticketStatus: ArrayList<String> = arrayListOf()
    /**
     * TicketsAdapter keeps this exact list object, so the groups observer changes it in place and
     * never reassigns it.
     */
    private var groupList: ArrayList<Group> = ArrayList()
    /**
     * The first onItemSelected call is ignored, so the spinner's initial selection neither
     * refilters the list nor overwrites filterPosition.
     */
    var isFirstTime: Boolean = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _bindingFragmentServiceRequest = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_service_request,
            container,
            false
        )

        viewModelTickets =
            TicketsViewModel.create(
                parentActivity
            )
        _bindingFragmentServiceRequest.vmTickets = viewModelTickets

        // Get All Tickets
        viewModelTickets.getAllTickets(parentActivity, this)
        // init start
        initAdapter()
        initDropdown()
        viewModelTickets.getGroupDDB()
        // Each groups update clears and refills the shared groupList, then redraws every row.
        viewModelTickets.groupsLiveData.observe(viewLifecycleOwner,
            Observer<List<Group>> { groups ->
                groupList.clear()
                groupList.addAll(groups)
                ticketAdapter.notifyDataSetChanged()
            })

        return _bindingFragmentServiceRequest.root
    }


    private fun initDropdown() {
        // On success the labels are rebuilt and the position stored in the view model is selected
        // again, so an earlier filter choice is restored.
        viewModelTickets.getAllTicketStatus(object : DatabaseCallBack<List<TicketStatusEntity>> {
            override fun onSuccess(item: List<TicketStatusEntity>) {
                ticketStatusLists = item
                ticketStatus.clear()
                for (tickets in ticketStatusLists) {
                    ticketStatus.add(tickets.status)
                }
                // Spinner Adapter
                val dataAdapter = ArrayAdapter(
                    parentActivity, android.R.layout.simple_spinner_item,
                    ticketStatus
                )
                // Drop down layout style
                dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

                // attaching data adapter to spinner
                _bindingFragmentServiceRequest.spnStatus.adapter = dataAdapter
                _bindingFragmentServiceRequest.spnStatus.setSelection(
                    viewModelTickets.filterPosition,
                    true
                )
            }

            // If loading fails, the spinner gets no adapter and shows no statuses.
            override fun onFailure() {

            }

        })
        _bindingFragmentServiceRequest.spnStatus.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
                    if (isFirstTime) {
                        isFirstTime = false
                        return
                    }

                    // The position is saved before filtering, so setSelection in initDropdown can
                    // restore it later.
                    viewModelTickets.filterPosition = pos
                    val selectedItem = ticketStatus[parent!!.selectedItemPosition]
                    // If no entity label matches, statusValue stays -1 and the filter receives
                    // "-1".
                    var statusValue = -1
                    for (tickets in ticketStatusLists) {
                        // The match ignores case, and the first matching entity wins when labels
                        // repeat.
                        if (tickets.status.equals(selectedItem, ignoreCase = true)) {
                            statusValue = tickets.value
                            break
                        }
                    }
                    // Position 0 means all tickets: the adapter is refilled from the full list
                    // instead of being filtered. This requires ticketsLists to already hold a
                    // value.
                    if (pos == 0) {
                        ticketAdapter.clear()
                        ticketAdapter.addAll(viewModelTickets.ticketsLists.value!!.tickets)
                    } else {
                        // For example, a status whose entity value is 3 is passed to the filter as
                        // the string "3". Filter.filter publishes its results asynchronously.
                        ticketAdapter.filter.filter(statusValue.toString())
                    }
                    // The item count is checked after 200 ms so the asynchronous filter has time
                    // to publish before the empty or list view is chosen.
                    Handler().postDelayed({
                        if (ticketAdapter.itemCount == 0) {
                            showNoFilterDataFoundView()

                        } else {
                            showAllDataFoundView()

                        }
                    }, 200)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            }
    }

    private fun initAdapter() {
        ticketAdapter = TicketsAdapter(parentActivity, groupList,
            viewModelTickets,
            object : ItemClickListener {
                override fun onItemClick(position: Int) {
                    // Navigation happens only when a connection is detected; when offline, an
                    // error is shown and the list stays.
                    if (NetworkConnectionInterceptor(parentActivity).isConnected) {
                        viewModelTickets.isBackToHomeScreen = true
                        val fragment = RequestDetailFragment()
                        val bundle = Bundle()
                        // dataLists is the adapter's current, possibly filtered, data, so position
                        // matches the row that was tapped.
                        bundle.putInt("parent_id", ticketAdapter.dataLists[position].id)
                        bundle.putBoolean("is_from_request_submitted", true)
                        fragment.arguments = bundle

                        parentActivity.replaceFragment(fragment)
                    } else {
                        parentActivity.showErrorMessage()
                    }
                }
            })

        _bindingFragmentServiceRequest.rvTickets.layoutManager =
            LinearLayoutManager(parentActivity, RecyclerView.VERTICAL, false)
        _bindingFragmentServiceRequest.rvTickets.adapter = ticketAdapter

        // A non-empty update replaces the adapter contents with the full list and does not reapply
        // the spinner filter. A null or empty value shows the no-ticket view.
        viewModelTickets.ticketsLists.observe(
            viewLifecycleOwner,
            Observer<TicketsModel> { ticketsModel ->
                if (viewModelTickets.ticketsLists.value != null) {
                    if (viewModelTickets.ticketsLists.value!!.tickets.isNotEmpty()) {

                        ticketAdapter.clear()
                        ticketAdapter.addAll(ticketsModel.tickets)

                        showAllDataFoundView()
                    } else {
                        showNoDataFoundView()
                    }
                } else {
                    showNoDataFoundView()
                }
            })
    }

    /**
     * No ticket matches the chosen status: the status card stays visible so another status can be
     * picked.
     */
    fun showNoFilterDataFoundView() {
        _bindingFragmentServiceRequest.clNoTicket.visibility = View.GONE
        _bindingFragmentServiceRequest.mcardStatus.visibility = View.VISIBLE
        _bindingFragmentServiceRequest.clNoData.visibility = View.VISIBLE
        _bindingFragmentServiceRequest.rvTickets.visibility = View.GONE
    }

    /**
     * There are no tickets at all: the status card becomes INVISIBLE, so it keeps its layout space
     * while hidden.
     */
    fun showNoDataFoundView() {
        _bindingFragmentServiceRequest.clNoTicket.visibility = View.VISIBLE
        _bindingFragmentServiceRequest.mcardStatus.visibility = View.INVISIBLE
        _bindingFragmentServiceRequest.clNoData.visibility = View.GONE
        _bindingFragmentServiceRequest.rvTickets.visibility = View.GONE
    }

    fun showAllDataFoundView() {
        _bindingFragmentServiceRequest.clNoTicket.visibility = View.GONE
        _bindingFragmentServiceRequest.mcardStatus.visibility = View.VISIBLE
        _bindingFragmentServiceRequest.clNoData.visibility = View.GONE
        _bindingFragmentServiceRequest.rvTickets.visibility = View.VISIBLE
    }

    /**
     * The title and home navigation are set on every resume, including on return from the detail
     * screen.
     */
    override fun onResume() {
        super.onResume()
        parentActivity.setScreenTitle(getString(R.string.title_my_service_requests))
        parentActivity.showHomeNavigation(false)
    }
}
