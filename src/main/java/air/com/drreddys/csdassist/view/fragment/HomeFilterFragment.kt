/*
 * Lists service categories, category items and help entries together on one search screen, and
 * narrows all three as the user types. Each list is a field that its adapter also holds, and the
 * LiveData observers set up in onCreateView clear and refill those same lists in place before
 * telling the adapter to reload. Loading from local storage starts only when the enter animation
 * ends, and only for lists that are still empty, so lists kept from an earlier view are reused.
 * Every query change from the toolbar SearchView goes to all three adapter filters, whose
 * callbacks show or hide each section. Tapping a result replaces this fragment with a detail
 * fragment through parentActivity.
 */
package air.com.drreddys.csdassist.view.fragment

import air.com.drreddys.csdassist.R
import air.com.drreddys.csdassist.databinding.FragmentHomeFilterBinding
import air.com.drreddys.csdassist.interfaces.ItemClickListener
import air.com.drreddys.csdassist.model.CategorySolutionModel
import air.com.drreddys.csdassist.model.FolderDetailModel
import air.com.drreddys.csdassist.model.ServiceCategoryItemModel
import air.com.drreddys.csdassist.model.ServiceCategoryModel
import air.com.drreddys.csdassist.utils.Utils
import air.com.drreddys.csdassist.view.adapter.SearchCategoriesAdapter
import air.com.drreddys.csdassist.view.adapter.SearchCategoryServiceItemAdapter
import air.com.drreddys.csdassist.view.adapter.SearchHelpAdapter
import air.com.drreddys.csdassist.viewmodel.HelpDataViewModel
import air.com.drreddys.csdassist.viewmodel.HomeFilterViewModel
import air.com.drreddys.csdassist.viewmodel.HomeViewModel

import android.app.SearchManager
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.ImageView

import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

class HomeFilterFragment : BaseFragment() {

    private lateinit var _bindingHomeFilterFragment: FragmentHomeFilterBinding
    private lateinit var _homeFilterViewModel: HomeFilterViewModel
    private lateinit var searchServiceCategoryAdapter: SearchCategoriesAdapter
    private lateinit var searchCategoryItemsAdapter: SearchCategoryServiceItemAdapter
    private lateinit var searchFAQAdapter: SearchHelpAdapter
    private lateinit var faqViewModel: HelpDataViewModel
    /**
     * The same list object is given to searchServiceCategoryAdapter, and the observer in
     * onCreateView refills it in place with clear and addAll.
     */
    private var serviceCategoryLists: ArrayList<ServiceCategoryModel> = ArrayList()
    private var categoriesLists: ArrayList<ServiceCategoryItemModel> = ArrayList()
    /**
     * Holds mixed item types; the observer and the click handler tell them apart as
     * CategorySolutionModel or FolderDetailModel.
     */
    private var faqLists: ArrayList<Any> = ArrayList()
    /**
     * Category ids of the CategorySolutionModel entries in faqLists, in list order, so that
     * indexOf can turn a folder's category id into a category position.
     */
    private var catIndexList: ArrayList<Long> = ArrayList()
    /**
     * Maps each category id to its name, filled in the same pass as catIndexList, and gives the
     * folder name when a folder result is tapped.
     */
    private var catNameMap: HashMap<Long, String> = HashMap()
    private lateinit var viewModelHome: HomeViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        arguments?.let {

        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _bindingHomeFilterFragment = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_home_filter,
            container,
            false
        )

        viewModelHome = HomeViewModel.create(parentActivity)

        _homeFilterViewModel = HomeFilterViewModel.create(parentActivity)

        // Obtained through ViewModelProvider on the activity, so the instance is scoped to the
        // activity rather than to this fragment; here it is only asked to load solution
        // categories.
        faqViewModel = ViewModelProvider(parentActivity).get(HelpDataViewModel::class.java)

        searchServiceCategoryAdapter =
            SearchCategoriesAdapter(serviceCategoryLists, object : ItemClickListener {
                override fun onItemClick(position: Int) {
                    // A negative id opens the password reset page instead of a category; any other
                    // entry opens its items, with its name and id passed as title and parent_id.
                    if (serviceCategoryLists[position].id < 0) {
                        parentActivity.loadResetPassword("https://myid.example")
                    } else {
                        val serviceCategoryItemsFragment =
                            ServiceCategoryItemsFragment()
                        val bundle = Bundle()
                        bundle.putString("title", serviceCategoryLists[position].name)
                        bundle.putLong("parent_id", serviceCategoryLists[position].id)
                        serviceCategoryItemsFragment.arguments = bundle
                        parentActivity.replaceFragment(serviceCategoryItemsFragment)
                    }
                }

            })

        searchCategoryItemsAdapter =
            SearchCategoryServiceItemAdapter(categoriesLists, object : ItemClickListener {
                override fun onItemClick(position: Int) {
                    // The item's category_id is turned into a catalog title through viewModelHome;
                    // the item's name and display_id are passed along so the request form knows
                    // which item it is for.
                    val requestFormFragment =
                        RequestFormFragment()
                    val bundle = Bundle()
                    bundle.putString(
                        "catalog_title",
                        viewModelHome.getCategoryName(categoriesLists[position].category_id)
                    )

                    bundle.putString("title", categoriesLists[position].name)
                    bundle.putInt("display_id", categoriesLists[position].display_id)
                    requestFormFragment.arguments = bundle
                    parentActivity.replaceFragment(requestFormFragment)
                }

            })

        searchFAQAdapter =
            SearchHelpAdapter(faqLists, object : SearchHelpAdapter.OnClickListener {
                override fun onClick(message: String, position: Int) {
                    // The adapter reports which kind of entry was tapped with a type-name string,
                    // and any other string does nothing.
                    if (message.equals("SolutionFolder")) {
                        val folderDetailModel = faqLists[position] as FolderDetailModel
                        val helpArticleFragment =
                            HelpArticleFragment()
                        val bundle = Bundle()
                        // indexOf gives the folder's category position in catIndexList. For
                        // example, if faqLists holds categories with ids 7 and then 3, a folder
                        // whose categoryId is 3 gets 1, and an id not in the list gets -1.
                        bundle.putInt(
                            "category_position",
                            catIndexList.indexOf(folderDetailModel.folder.categoryId)
                        )
                        bundle.putLong("folderId", folderDetailModel.folder.id)
                        // The name is looked up in catNameMap, so an unknown category id stores a
                        // null folder_name.
                        bundle.putString(
                            "folder_name",
                            catNameMap[folderDetailModel.folder.categoryId]
                        )
                        helpArticleFragment.arguments = bundle
                        parentActivity.replaceFragment(helpArticleFragment)

                    } else if (message.equals("CategorySolutionModel")) {
                        val helpFolderFragment = HelpFolderFragment()
                        val bundle = Bundle()
                        // The position reported by the adapter is passed straight through as
                        // category_position.
                        bundle.putInt("category_position", position)
                        helpFolderFragment.arguments = bundle
                        parentActivity.replaceFragment(helpFolderFragment)
                    }
                }
            })


        _bindingHomeFilterFragment.rvCategory.adapter = searchServiceCategoryAdapter
        _bindingHomeFilterFragment.rvCategoryItems.adapter = searchCategoryItemsAdapter
        _bindingHomeFilterFragment.rvHelp.adapter = searchFAQAdapter

        // Each filter callback shows its section while the backing list held here has any items,
        // and hides the section when that list is empty.
        searchServiceCategoryAdapter.setFilterListener(object : SearchCategoriesAdapter.OnFilterChange{
            override fun filtered() {
                if (!serviceCategoryLists.isNullOrEmpty()) {
                    _bindingHomeFilterFragment.clServiceCategory.visibility = View.VISIBLE
                } else {
                    _bindingHomeFilterFragment.clServiceCategory.visibility = View.GONE
                }
            }
        })

        searchCategoryItemsAdapter.setFilterListener(object : SearchCategoryServiceItemAdapter.OnFilterChange{
            override fun filtered() {
                if (!categoriesLists.isNullOrEmpty()) {
                    _bindingHomeFilterFragment.clServiceCategoryItems.visibility = View.VISIBLE
                } else {
                    _bindingHomeFilterFragment.clServiceCategoryItems.visibility = View.GONE
                }
            }
        })

        searchFAQAdapter.setFilterListener(object : SearchHelpAdapter.OnFilterChange{
            override fun filtered() {
                if (!faqLists.isNullOrEmpty()) {
                    _bindingHomeFilterFragment.clFaq.visibility = View.VISIBLE
                } else {
                    _bindingHomeFilterFragment.clFaq.visibility = View.GONE
                }
            }
        })

        /**
         *   above event is handling visibility of sections on searching
         * */

        /**
         * below event is observing about the list of service categories from the database
         * */
        _homeFilterViewModel.serviceCategoryListsLiveData.observe(viewLifecycleOwner, Observer {
            // Observers are tied to viewLifecycleOwner, so they stop when this view is destroyed
            // and are added again with each new view. The list is sorted before the
            // forgot-password category is added, so the sort does not decide where that entry
            // goes.
            serviceCategoryLists.clear()
            serviceCategoryLists.addAll(it)
            Utils.sortServiceList(serviceCategoryLists)
            Utils.addForgotPasswordCategory(false, serviceCategoryLists)
            searchServiceCategoryAdapter.notifyItemsReloaded()

        })

        /**
         * below event is observing about the list of categories from the database
         * */
        _homeFilterViewModel.categoriesListsLiveData.observe(viewLifecycleOwner, Observer {
            categoriesLists.clear()
            categoriesLists.addAll(it)
            searchCategoryItemsAdapter.notifyItemsReloaded()
        })

        /**
         * below event is observing about the list of faqs from the database
         * */
        _homeFilterViewModel.faqListsLiveData.observe(viewLifecycleOwner, Observer {
            faqLists.clear()
            faqLists.addAll(it)
            // catIndexList and catNameMap are rebuilt from scratch on each update, so the folder
            // lookups in the click handler always match the current faqLists.
            catIndexList.clear()
            catNameMap.clear()
            for (item in faqLists) {
                Log.e("", "")
                when (item) {
                    is CategorySolutionModel -> {
                        catIndexList.add(item.category.id)
                        catNameMap[item.category.id] = item.category.name
                    }
                    else -> {
                    }
                }
            }
            searchFAQAdapter.notifyItemsReloaded()
        })
        return _bindingHomeFilterFragment.root
    }

    /**
     * The loads run in onAnimationEnd, so nothing is fetched until the enter transition finishes,
     * and an exit transition (enter false) fetches nothing.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation {
        // When nextAnim is 0 no animation was requested for this transition, and an instant one
        // stands in so the loads below still start.
        var anim: Animation? = loadTransitionAnimation(nextAnim)
        anim?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(finishedAnimation: Animation?) {
                if (enter) {

                    // Solution categories are requested on every enter, but the three lists below
                    // are loaded only while they are still empty. For example, on returning to a
                    // fragment that kept its data, only this call runs.
                    faqViewModel.getLocalSolutionCategories(parentActivity)

                    if (serviceCategoryLists.size == 0) {
                        _homeFilterViewModel.getLocalCategory(parentActivity)
                    }

                    if (categoriesLists.size == 0) {
                        _homeFilterViewModel.getAllLocalCategoryItems(parentActivity)
                    }

                    if (faqLists.size == 0) {
                        _homeFilterViewModel.getAllLocalFAQ(parentActivity)
                    }
                }
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }

        })

        return anim!!
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clear the menu first
        menu.clear()
        // Inflate the menu
        inflater.inflate(R.menu.home, menu)
        // Associate searchable configuration with the SearchView
        val searchManager =
            parentActivity.getSystemService(Context.SEARCH_SERVICE) as SearchManager
        // The SearchView is the action view of action_search in R.menu.home, and its searchable
        // info comes from the activity's component.
        val searchViewItem = menu.findItem(R.id.action_search)
        val searchView = searchViewItem.actionView as SearchView
        searchView.maxWidth = Integer.MAX_VALUE
        searchView.setSearchableInfo(searchManager.getSearchableInfo(parentActivity.componentName))
        // close button
        val closeButton =
            searchView.findViewById(R.id.search_close_btn) as ImageView
        closeButton.setImageResource(R.drawable.ic_close_white)

        // search icon
        val iconSearch =
            searchView.findViewById(R.id.search_mag_icon) as ImageView
        // Hiding and clearing the magnifier icon, together with setIconifiedByDefault(false),
        // keeps the field always expanded and shows no icon.
        iconSearch.visibility = View.GONE
        iconSearch.setImageDrawable(null)
        searchView.setIconifiedByDefault(false)

        //edittext
        val editText =
            searchView.findViewById(R.id.search_src_text) as SearchView.SearchAutoComplete
        editText.hint = "Search here"
        editText.setHintTextColor(parentActivity.getColor(R.color.colorWhite))
        editText.setTextColor(parentActivity.getColor(R.color.colorWhite))
        editText.requestFocus()
        // Listen to search queries
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning false leaves the handling of a submitted query to the SearchView itself.
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            // One query drives all three adapter filters, and their filtered callbacks then set
            // the visibility of each section.
            override fun onQueryTextChange(newText: String?): Boolean {
                searchServiceCategoryAdapter.filter.filter(newText)
                searchCategoryItemsAdapter.filter.filter(newText)
                searchFAQAdapter.filter.filter(newText)
                return false
            }
        })
        // Drops the focus that editText.requestFocus asked for above.
        searchView.clearFocus()
        super.onCreateOptionsMenu(menu, inflater)
    }


    override fun onResume() {
        super.onResume()
        // While this screen is shown the title is blank and the navigation menu is hidden; onPause
        // shows the menu again for the screen that follows.
        parentActivity.setScreenTitle("")
        parentActivity.showNavigationMenu(false)

    }

    override fun onPause() {
        super.onPause()
        parentActivity.showNavigationMenu(true)

    }
}
