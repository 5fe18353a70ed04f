/*
 * Builds the home screen. It binds HomeViewModel to the layout, starts its local category read and
 * network operation, and fills two containers with child fragments for services and recent
 * tickets. A button resets the tickets filter and opens the full request list. A search menu item
 * opens HomeFilterFragment.
 */
package air.com.drreddys.csdassist.view.fragment

import air.com.drreddys.csdassist.R
import air.com.drreddys.csdassist.databinding.FragmentHomeBinding
import air.com.drreddys.csdassist.viewmodel.HomeViewModel
import air.com.drreddys.csdassist.viewmodel.TicketsViewModel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

class HomeFragment : BaseFragment() {

    private lateinit var _bindingHomeFragment: FragmentHomeBinding
    private lateinit var viewModelHome: HomeViewModel
    private lateinit var viewModelTickets: TicketsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Required for the framework to call onCreateOptionsMenu and onOptionsItemSelected on this
        // fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _bindingHomeFragment =
            DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false)

        viewModelHome = HomeViewModel.create(parentActivity)
        viewModelTickets = TicketsViewModel.create(parentActivity)

        // Gives the layout's data-binding variable this view model so bound expressions can read
        // from it.
        _bindingHomeFragment.vmHome = viewModelHome
        // The flag is set before the two loading calls below run.
        viewModelHome.isHomeFragmentLoaded = true
        viewModelHome.getLocalCategory()
        viewModelHome.networkOperation(parentActivity)
        // Runs on every view creation. Because replace is used, any child fragment already in each
        // container is swapped out instead of another being stacked on top.
        addServiceCategories()
        addRecentTicket()

        _bindingHomeFragment.btnViewAllTicket.setOnClickListener {
            // Filter index 0 is stored on the tickets view model before ServiceRequestFragment is
            // shown.
            viewModelTickets.filterPosition = 0
            parentActivity.replaceFragment(ServiceRequestFragment())
        }

        return _bindingHomeFragment.root
    }

    override fun onResume() {
        super.onResume()
        parentActivity.setScreenTitle(getString(R.string.lbl_home))
        parentActivity.showBackNavigation(true)
    }

    private fun addServiceCategories() {
        childFragmentManager.beginTransaction().replace(R.id.fl_services, ServiceFragment())
            .commit()
    }

    private fun addRecentTicket() {
        childFragmentManager.beginTransaction()
            .replace(R.id.fl_recent_tickets, RecentTicketsFragment()).commit()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.search_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_search -> {
                // After navigating, the method still returns the superclass result.
                parentActivity.replaceFragment(HomeFilterFragment())
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
