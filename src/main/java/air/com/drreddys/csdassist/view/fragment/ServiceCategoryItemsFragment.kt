/*
 * Shows the service items of one category as a searchable list and opens a request form for the
 * tapped item. The view model is built in onCreate. onViewCreated binds an adapter over
 * categoriesLists, asks the view model for items by parent_id only while that list is empty, and
 * refills the list from the view model's LiveData. Search text goes to the adapter's filter, and a
 * tap passes the category title and the row's name and display_id to RequestFormFragment.
 */
package air.com.drreddys.csdassist.view.fragment

import air.com.drreddys.csdassist.R
import air.com.drreddys.csdassist.databinding.FragmentServiceCategoryBinding
import air.com.drreddys.csdassist.interfaces.ItemClickListener
import air.com.drreddys.csdassist.model.ServiceCategoryItemModel
import air.com.drreddys.csdassist.view.adapter.CategoryServiceItemAdapter
import air.com.drreddys.csdassist.viewmodel.ServiceCategoryItemViewModel

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

class ServiceCategoryItemsFragment : BaseFragment(), ItemClickListener {

    private lateinit var _bindingService: FragmentServiceCategoryBinding
    private lateinit var _serviceCategoryItemViewModel: ServiceCategoryItemViewModel
    private lateinit var adapter: CategoryServiceItemAdapter

    /**
     * This list belongs to the fragment, not the view, so it survives a view rebuild; after
     * returning from the form it still holds items and the reload is skipped.
     */
    private var categoriesLists : ArrayList<ServiceCategoryItemModel> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _serviceCategoryItemViewModel = ServiceCategoryItemViewModel.create(parentActivity)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _bindingService = DataBindingUtil.inflate(inflater, R.layout.fragment_service_category, container, false)
        _bindingService.tvServiceCategories.text = arguments?.getString("title")
        return _bindingService.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.e("CSD Assist", "categoriesLists.size--> "+categoriesLists.size)
        adapter = CategoryServiceItemAdapter(categoriesLists, this)
        _bindingService.rvRequests.adapter = adapter

        if (categoriesLists.size == 0) {
            parentActivity.showProgress()
            // arguments!! throws if the fragment has no arguments, and a missing parent_id key
            // reads as 0.
            _serviceCategoryItemViewModel.getLocalCategoryItems(parentActivity, arguments!!.getLong("parent_id"))
        }

        // Observes with the fragment view's lifecycle, so the registration ends with this view.
        _serviceCategoryItemViewModel.categoriesListsLiveData.observe(viewLifecycleOwner, Observer {
            categoriesLists ->
            if (!categoriesLists.isEmpty()) {
                // The search listener reads the adapter field on each keystroke, so later queries
                // filter this new adapter.
                adapter = CategoryServiceItemAdapter(this.categoriesLists, this)
                _bindingService.rvRequests.adapter = adapter
                // The rows are copied into the same list object the adapter holds, so it sees
                // them; an empty result is ignored and the old rows stay.
                this.categoriesLists.clear()
                this.categoriesLists.addAll(categoriesLists)
                adapter.notifyDataSetChanged()
            }
        })

        _bindingService.svCategories.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // Returning false leaves SearchView to do its default handling.
                adapter.getFilter().filter(newText);
                return false
            }
        })
    }

    override fun onItemClick(position: Int) {
        val requestFormFragment = RequestFormFragment();
        val bundle = Bundle()
        bundle.putString("catalog_title", arguments?.getString("title"))
        // The position indexes the adapter's items, the rows shown after any search filter.
        bundle.putString("title", adapter.items.get(position).name)
        bundle.putInt("display_id", adapter.items.get(position).display_id)
        requestFormFragment.arguments = bundle
        this.parentActivity.replaceFragment(requestFormFragment)
    }

    override fun onResume() {
        super.onResume()
        // The title is the resource string formatted with an empty argument, with every hyphen
        // removed.
        parentActivity.setScreenTitle(parentActivity.resources.getString(R.string.lbl_requests_form, "").replace("-",""))
        parentActivity.showBackNavigation(false, false)
    }
}
