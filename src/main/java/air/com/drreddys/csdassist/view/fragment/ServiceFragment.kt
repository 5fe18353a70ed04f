/*
 * Shows a grid of service categories and an auto-scrolling banner carousel, both filled from
 * LiveData on a shared HomeViewModel. Category taps open a category's items, and banner taps open
 * an FAQ folder, the in-app reset-password screen or an external viewer, depending on the banner's
 * action fields. Each non-empty banner delivery starts a repeating main-thread Handler cycle if
 * one is not already running, and reloads cached solution categories in the background. Those
 * categories turn a banner's FAQ id into a folder position. onDestroyView cancels the banner cycle
 * so it never scrolls a discarded view.
 */
package air.com.drreddys.csdassist.view.fragment

import air.com.drreddys.csdassist.App
import air.com.drreddys.csdassist.R
import air.com.drreddys.csdassist.database.AppDatabase
import air.com.drreddys.csdassist.database.entity.ApiDataEntity
import air.com.drreddys.csdassist.database.repository.ApiDataRepository
import air.com.drreddys.csdassist.databinding.FragmentServiceBinding
import air.com.drreddys.csdassist.interfaces.ItemClickListener
import air.com.drreddys.csdassist.model.BannerModel
import air.com.drreddys.csdassist.model.CategorySolutionModel
import air.com.drreddys.csdassist.model.ServiceCategoryModel
import air.com.drreddys.csdassist.utils.MiddleDividerItemDecoration
import air.com.drreddys.csdassist.utils.Utils
import air.com.drreddys.csdassist.view.adapter.BannerAdapter
import air.com.drreddys.csdassist.view.adapter.CategoriesAdapter
import air.com.drreddys.csdassist.viewmodel.HomeViewModel

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ServiceFragment : BaseFragment(),
    ItemClickListener {
    /**
     * Set in onCreate from the host activity, which throws if the fragment is not attached at that
     * point.
     */
    private lateinit var mContext: Context
    private lateinit var _bindingFragmentService: FragmentServiceBinding
    private lateinit var categoryAdapter: CategoriesAdapter
    private lateinit var bannerAdapter: BannerAdapter

    private lateinit var viewModelHome: HomeViewModel

    /**
     * The adapter holds this same list object, so updates clear and refill it in place; assigning
     * a new list would leave the adapter showing the old one.
     */
    private var _dataList = arrayListOf<ServiceCategoryModel>()
    /**
     * Replaced as a whole from a background coroutine in loadSolutionCategories, and read by
     * banner clicks; it stays empty until the first load succeeds.
     */
    private var _helpDataList = arrayListOf<CategorySolutionModel>()
    private var _bannerList = arrayListOf<BannerModel>()

    /**
     * True while moveBannerRunnable is queued or repeating; prevents duplicate scroll cycles.
     */
    private var isHandlerRunning = false
    private var mainHandler = Handler(Looper.getMainLooper())
    /**
     * Advances the carousel by one banner per interval and wraps to the start. With 4 banners and
     * position 3 fully visible, the next position is 0; with position 1, it is 2. If no banner is
     * fully visible, the position is -1, which is below 3, so it scrolls to 0.
     */
    private val moveBannerRunnable = object : Runnable {
        override fun run() {
            // bannerInterval is in seconds, so 5 gives a 5000 ms delay; zero or less stops the
            // cycle and clears the flag, so a later banner delivery can restart it.
            if (viewModelHome.bannerInterval.get() > 0) {
                val firstVisiblePosition =
                    (_bindingFragmentService.rvBanner.layoutManager as LinearLayoutManager)
                        .findFirstCompletelyVisibleItemPosition()
                val nextPosition: Int
                if (firstVisiblePosition < (bannerAdapter.itemCount - 1)) {
                    nextPosition = firstVisiblePosition + 1
                } else {
                    nextPosition = 0
                }
                _bindingFragmentService.rvBanner.smoothScrollToPosition(nextPosition)
                // Re-run this handler after given time
                mainHandler.postDelayed(
                    this,
                    viewModelHome.bannerInterval.get().toLong() * 1000
                )
            } else isHandlerRunning = false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = activity ?: throw NullPointerException()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _bindingFragmentService = DataBindingUtil.inflate(
            inflater, R.layout.fragment_service,
            container, false
        )

        // Exposed to the layout as the data-binding variable vmHome.
        viewModelHome = HomeViewModel.create(parentActivity)
        _bindingFragmentService.vmHome = viewModelHome

        val isTablet = resources.getBoolean(R.bool.isTablet)

        categoryAdapter = CategoriesAdapter(
            _dataList,
            this, isTablet, false
        )
        _bindingFragmentService.rvCategories.adapter = categoryAdapter

        // Four columns on tablets and three on phones; the show-more thresholds below are two rows
        // of these.
        var grid = 0
        if (isTablet) {
            grid = 4
        } else {
            grid = 3
        }

        // Two decorations are added, one per orientation, each with the same divider drawable, so
        // dividers appear in both directions of the grid.
        val horizontalDividerItemDecoration = MiddleDividerItemDecoration(
            parentActivity,
            MiddleDividerItemDecoration.HORIZONTAL
        )
        val horizontalDivider = resources.getDrawable(
            R.drawable.category_item_divider
        )
        horizontalDividerItemDecoration.setDrawable(horizontalDivider)
        _bindingFragmentService.rvCategories.addItemDecoration(horizontalDividerItemDecoration)


        val verticalDividerItemDecoration = MiddleDividerItemDecoration(
            context ?: throw NullPointerException(),
            MiddleDividerItemDecoration.VERTICAL
        )
        val verticalDivider = resources.getDrawable(
            R.drawable.category_item_divider
        )
        verticalDividerItemDecoration.setDrawable(verticalDivider)
        _bindingFragmentService.rvCategories.addItemDecoration(verticalDividerItemDecoration)

        _bindingFragmentService.rvCategories.layoutManager = GridLayoutManager(
            mContext,
            grid
        )

        // The observer is bound to this fragment's view, so it stops when this view is torn down.
        viewModelHome.serviceCategoryLiveData.observe(
            viewLifecycleOwner,
            Observer<List<ServiceCategoryModel>> { categories ->
                if (categories.isNotEmpty()) {
                    _bindingFragmentService.clServiceCategoryBody.visibility = View.VISIBLE
                    // The list is refilled in place, then sorted, and the extra category is
                    // appended only after sorting.
                    _dataList.clear()
                    _dataList.addAll(categories)
                    Utils.sortServiceList(_dataList)
                    Utils.addForgotPasswordCategory(isTablet, _dataList)
                    categoryAdapter.notifyDataSetChanged()
                    // The count is taken after Utils.addForgotPasswordCategory, so any entry it
                    // adds counts; a phone with 7 entries shows "show more", one with 6 does not.
                    if (isTablet) {
                        if (_dataList.size > 8) {
                            _bindingFragmentService.tvShowMore?.visibility = View.VISIBLE
                        } else {
                            _bindingFragmentService.tvShowMore?.visibility = View.GONE
                        }
                    } else {
                        if (_dataList.size > 6) {
                            _bindingFragmentService.tvShowMore?.visibility = View.VISIBLE
                        } else {
                            _bindingFragmentService.tvShowMore?.visibility = View.GONE
                        }
                    }
                } else {
                    // An empty delivery hides the whole category section rather than an empty
                    // grid.
                    _bindingFragmentService.clServiceCategoryBody.visibility = View.GONE
                }
            })

        _bindingFragmentService.tvShowMore?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // "Show more" opens the full CategoriesFragment list.
                parentActivity.replaceFragment(CategoriesFragment())
            }
        })

        //banner configuration
        bannerAdapter =
            BannerAdapter(_bannerList, object : BannerAdapter.OnClickListener {
                override fun onClick(position: Int) {
                    val bannerItem = _bannerList[position]
                    // A tap does nothing unless both action_type and action_value are non-empty.
                    if (bannerItem.action_type?.isNullOrEmpty() == false && bannerItem.action_type?.length ?: 0 > 0 && bannerItem.action_value?.isNullOrEmpty() == false && bannerItem.action_value?.length ?: 0 > 0) {
                        // For "faq", action_value must parse as a Long, since it is converted with
                        // toLong.
                        if (bannerItem.action_type == "faq") {
                            val bundle = Bundle()
                            bundle.putLong("id", bannerItem.action_value?.toLong()!!)
                            val fragment = HelpFragment()
                            fragment.arguments = bundle

                            // Linear search for the solution category with that id. If the ids are
                            // [7, 12, 3] and the value is 12, index is 1. With no match, index
                            // ends equal to the list size, and an empty list gives 0.
                            var index = 0
                            for (item in _helpDataList) {
                                if (item.category.id == bannerItem.action_value?.toLong()) {
                                    break
                                }
                                index++
                            }
                            showFAQFolder(index)
                        } else if (bannerItem.in_app) {
                            parentActivity.loadResetPassword(bannerItem.action_value)
                        } else {
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(bannerItem.action_value))
                            startActivity(intent)
                        }
                    }
                }
            })

        // Snaps scrolling to one banner, so findFirstCompletelyVisibleItemPosition in the runnable
        // finds a whole item.
        val snapHelper = LinearSnapHelper()
        snapHelper.attachToRecyclerView(_bindingFragmentService.rvBanner);
        _bindingFragmentService.rvBanner.adapter = bannerAdapter

        viewModelHome.bannerLiveData.observe(
            viewLifecycleOwner,
            Observer<List<BannerModel>> { banners ->
                if (banners.isNotEmpty()) {
                    _bindingFragmentService.rvBanner?.visibility = View.VISIBLE
                    _bannerList.clear()
                    _bannerList.addAll(banners)
                    bannerAdapter.notifyDataSetChanged()
                    // Guards against stacking several copies of the runnable when banner data is
                    // delivered more than once. The flag is cleared when the cycle stops, so a
                    // later delivery starts it again.
                    if (!isHandlerRunning) {
                        isHandlerRunning = true
                        mainHandler.postDelayed(
                            moveBannerRunnable,
                            viewModelHome.bannerInterval.get().toLong() * 1000
                        )
                    }

                    // Runs on every non-empty banner delivery, refreshing the list that FAQ banner
                    // taps search.
                    loadSolutionCategories()
                } else {
                    // An empty banner list hides the carousel but leaves any running cycle to stop
                    // or continue by the interval check.
                    _bindingFragmentService.rvBanner?.visibility = View.GONE
                }
            })

        // Opens HelpFragment with no arguments, unlike the FAQ banner path.
        _bindingFragmentService.cardFaq.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                parentActivity.replaceFragment(HelpFragment())
            }
        })

        // Tapping the empty-state text asks the view model to repeat its network fetch.
        _bindingFragmentService.tvNoServiceCategoryFound.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                viewModelHome.networkOperation(parentActivity)
            }
        })

        return _bindingFragmentService.root
    }


    /**
     * Removing queued callbacks stops the runnable from touching the old binding. Clearing the
     * flag lets the next banner delivery for a new view start a fresh cycle.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mainHandler.removeCallbacks(moveBannerRunnable)
        isHandlerRunning = false
    }

    private fun loadSolutionCategories() {
        // The coroutine is not tied to this fragment's lifecycle and runs off the main thread,
        // reading the cached response stored under "solution_category".
        GlobalScope.launch {
            val data: ApiDataEntity?
            val db = AppDatabase.getDatabase(App.getContext())
            val apiDataRepository = ApiDataRepository(db!!.apiDataDao())
            data = apiDataRepository.getApiDataByRequest("solution_category")
            try {
                val myType = object : TypeToken<List<CategorySolutionModel>>() {

                }.type
                // With no cached row, Gson returns null and the cast throws; that and any parse
                // error are caught, leaving _helpDataList unchanged.
                _helpDataList = Gson().fromJson(data?.api_response, myType) as ArrayList<CategorySolutionModel>
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }


    override fun onItemClick(position: Int) {
        // A negative id marks a category that is not backed by the server. Tapping it opens the
        // reset-password screen with a fixed URL instead of a category page.
        if (_dataList[position].id < 0) {
            parentActivity.loadResetPassword("https://myid.example")
        } else {
            // The target fragment receives the category name as "title" and its id as "parent_id".
            val fragment = ServiceCategoryItemsFragment()
            val bundle = Bundle()
            bundle.putString("title", _dataList[position].name)
            bundle.putLong("parent_id", _dataList[position].id)
            fragment.arguments = bundle
            parentActivity.replaceFragment(fragment)
        }
    }

    /**
     * position is an index into the solution-category list, passed as "category_position" for
     * HelpFolderFragment to read.
     */
    private fun showFAQFolder(position: Int) {
        val fragment = HelpFolderFragment()
        val bundle = Bundle()
        bundle.putInt("category_position", position)
        fragment.arguments = bundle
        parentActivity.replaceFragment(fragment)
    }

}
