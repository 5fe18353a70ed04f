/*
 * Shows the service categories in a grid, fed by HomeViewModel's serviceCategoryLiveData. On each
 * non-empty update the observer refills _dataList in place, sorts it, lets Utils add an extra
 * category and tells categoryAdapter to redraw. An empty update hides the grid instead. A tap
 * opens ServiceCategoryItemsFragment for a real category, or the reset-password page for an entry
 * whose id is below zero.
 */
package air.com.drreddys.csdassist.view.fragment

import air.com.drreddys.csdassist.R
import air.com.drreddys.csdassist.databinding.FragmentCategoriesBinding
import air.com.drreddys.csdassist.interfaces.ItemClickListener
import air.com.drreddys.csdassist.model.ServiceCategoryModel
import air.com.drreddys.csdassist.utils.MiddleDividerItemDecoration
import air.com.drreddys.csdassist.utils.Utils
import air.com.drreddys.csdassist.view.adapter.CategoriesAdapter
import air.com.drreddys.csdassist.viewmodel.HomeViewModel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager

import java.util.ArrayList

class CategoriesFragment : BaseFragment(), ItemClickListener {
    private lateinit var binding: FragmentCategoriesBinding
    private lateinit var categoryAdapter: CategoriesAdapter
    private lateinit var viewModelHome: HomeViewModel
    /**
     * This list is handed to categoryAdapter at creation. The observer refills this same object
     * and calls notifyDataSetChanged rather than building a new list.
     */
    private var _dataList: ArrayList<ServiceCategoryModel> = ArrayList()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCategoriesBinding.inflate(inflater, container, false)

        viewModelHome = HomeViewModel.create(parentActivity)


        val isTablet:Boolean = resources.getBoolean(R.bool.isTablet)
        categoryAdapter = CategoriesAdapter(_dataList, this, isTablet, true)
        binding.rvCategories.adapter = categoryAdapter

        // Tablets get four columns and phones three. For example, ten entries fill four rows on a
        // phone (3+3+3+1) and three rows on a tablet (4+4+2).
        val columns = if (resources.getBoolean(R.bool.isTablet)) 4 else 3


        // There is one decoration per orientation, both with the same drawable, so dividers appear
        // between cells in both directions.
        val dividerItemDecoration = MiddleDividerItemDecoration(parentActivity, MiddleDividerItemDecoration.HORIZONTAL)
        dividerItemDecoration.setDrawable(resources.getDrawable(R.drawable.category_item_divider))
        binding.rvCategories.addItemDecoration(dividerItemDecoration)


        val dividerItemDecorationV = MiddleDividerItemDecoration(context!!, MiddleDividerItemDecoration.VERTICAL)
        dividerItemDecorationV.setDrawable(resources.getDrawable(R.drawable.category_item_divider))
        binding.rvCategories.addItemDecoration(dividerItemDecorationV)
        binding.rvCategories.layoutManager = GridLayoutManager(parentActivity,columns)

        // Observing with this fragment's view as owner ends this observer with the view, so each
        // onCreateView has just its own.
        viewModelHome.serviceCategoryLiveData.observe(viewLifecycleOwner, object:Observer<List<ServiceCategoryModel>>{
            override fun onChanged(serviceCategories: List<ServiceCategoryModel>) {
                // An empty list only hides the grid. _dataList and the adapter keep their last
                // contents.
                if(serviceCategories.isNotEmpty()){
                    binding.rvCategories.visibility = View.VISIBLE
                    // Clearing first keeps a repeated emission, for example after the view is
                    // recreated, from doubling the entries.
                    _dataList.clear()
                    _dataList.addAll(serviceCategories)
                    // Sorting runs before the extra category is added, so that entry's place is
                    // set by addForgotPasswordCategory and not by the sort.
                    Utils.sortServiceList(_dataList)
                    Utils.addForgotPasswordCategory(isTablet,_dataList)
                    categoryAdapter.notifyDataSetChanged()
                }else{
                    binding.rvCategories.visibility = View.GONE
                }
            }
        })

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The title and back-navigation state are set on every resume, so they are reapplied
        // whenever this screen comes back to the front.
        parentActivity.setScreenTitle(parentActivity.getString(R.string.lbl_service_categories))
        parentActivity.showBackNavigation(false, false)
    }

    /**
     * Show child items for selected service category
     *
     * @param position
     */
    override fun onItemClick(position: Int) {
        // A negative id marks an entry that is not a real category. It opens the reset-password
        // page instead of an items list.
        if((_dataList.get(position).id)<0L){
            parentActivity.loadResetPassword("https://myid.example")
        }else{
            // The category's name and id go into the new fragment's arguments under the keys title
            // and parent_id. The fragment is then handed to the activity to show.
            val fragment = ServiceCategoryItemsFragment()
            val bundle = Bundle()
            bundle.putString("title", _dataList.get(position).name)
            bundle.putLong("parent_id", _dataList.get(position).id)
            fragment.arguments = bundle

            parentActivity.replaceFragment(fragment)
        }
    }
}
