/*
 * Lists the articles of one help folder and opens a web view for the article tapped. onCreate
 * reads the category position, folder id and folder name from the arguments. onCreateView binds
 * the title and starts observing two LiveData values of an activity-scoped HelpDataViewModel: one
 * is copied into _solutionList and the other is rendered by folderDetailObserver. The load waits
 * until the enter animation ends, when the view and its observers already exist, and then asks the
 * view model for the folder by folderId. Each folder update either shows the list with a fresh
 * adapter or, when the folder has no articles, shows the no-data text.
 */
package air.com.drreddys.csdassist.view.fragment

import air.com.drreddys.csdassist.R
import air.com.drreddys.csdassist.databinding.FragmentHelpArticleBinding
import air.com.drreddys.csdassist.interfaces.ItemClickListener
import air.com.drreddys.csdassist.model.CategorySolutionModel
import air.com.drreddys.csdassist.model.FolderArticle
import air.com.drreddys.csdassist.model.FolderDetailModel
import air.com.drreddys.csdassist.view.adapter.HelpArticleAdapter
import air.com.drreddys.csdassist.viewmodel.HelpDataViewModel

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration

class HelpArticleFragment : BaseFragment() {

    private var categoryPosition: Int = 0
    private var folderId: Long = 0
    private lateinit var _bindingHelpArticleFragment: FragmentHelpArticleBinding
    private var folderName: String = ""
    private var _articleList = ArrayList<FolderArticle>()
    private var _solutionList = ArrayList<CategorySolutionModel>()
    private lateinit var viewModel: HelpDataViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The arguments bundle must be set or the !! throws; missing numeric keys read as 0.
        categoryPosition = arguments!!.getInt("category_position")
        folderId = arguments!!.getLong("folderId")
        folderName = arguments!!.getString("folder_name").toString()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _bindingHelpArticleFragment = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_help_article,
            container,
            false
        )

        // Obtained from the activity's provider, so every fragment of that activity that requests
        // HelpDataViewModel gets the same instance and its data.
        viewModel =
            ViewModelProvider(parentActivity).get(HelpDataViewModel::class.java)
        _bindingHelpArticleFragment.tvHelpArticleTitle.text = folderName
        // Observed for as long as this view lives. `categoryPosition` indexes into this list.
        viewModel.categorySolutionList.observe(viewLifecycleOwner, Observer {
            // Clearing first keeps the list equal to the latest emission instead of appending to
            // earlier ones.
            _solutionList.clear()
            _solutionList.addAll(it)
        })


        viewModel.folderDetail.observe(viewLifecycleOwner, folderDetailObserver)

        return _bindingHelpArticleFragment.root
    }

    /**
     * Registered with viewLifecycleOwner, so it stops receiving updates once the view is
     * destroyed, and when it is registered on a new view it receives the current value again.
     */
    val folderDetailObserver: Observer<FolderDetailModel> = object : Observer<FolderDetailModel> {
        override fun onChanged(value: FolderDetailModel) {
            _articleList.clear()
            // _articleList is the list handed to the adapter, so it is refilled in place rather
            // than replaced.
            _articleList.addAll(value.folder.articles)
            if (value.folder.articles.isNotEmpty()) {
                _bindingHelpArticleFragment.rvHelpArticle.visibility = View.VISIBLE
                _bindingHelpArticleFragment.tvNoData.visibility = View.GONE
                // A new adapter with a new click listener is set on each non-empty update.
                setAdapter()
            } else {
                _bindingHelpArticleFragment.rvHelpArticle.visibility = View.GONE
                _bindingHelpArticleFragment.tvNoData.visibility = View.VISIBLE
            }
        }
    }

    private fun setAdapter() {
        // The divider decoration is added once to the RecyclerView.
        if (_bindingHelpArticleFragment.rvHelpArticle.itemDecorationCount == 0) _bindingHelpArticleFragment.rvHelpArticle.addItemDecoration(
            DividerItemDecoration(
                parentActivity,
                DividerItemDecoration.VERTICAL
            )
        )
        _bindingHelpArticleFragment.rvHelpArticle.adapter = HelpArticleAdapter(
            _articleList,
            object : ItemClickListener {
                override fun onItemClick(position: Int) {
                    val fragment = WebViewFragment()
                    val bundle = Bundle()
                    // Only the tapped position is passed, and the bundle carries no article data.
                    bundle.putInt("article_position", position)
                    fragment.arguments = bundle
                    parentActivity.addFragment(fragment)
                }
            }
        )
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        // With no `nextAnim` requested an instant animation stands in, because the fetch below
        // depends on the listener attached to this animation.
        val anim = loadTransitionAnimation(nextAnim)
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {

            }

            override fun onAnimationEnd(animation: Animation?) {
                // Exit transitions also end here, but only an entering transition starts a load.
                if (enter) {
                    parentActivity.showProgress()
                    // _solutionList must hold more than categoryPosition entries by now, or get
                    // throws IndexOutOfBoundsException.
                    var categoryId = _solutionList.get(categoryPosition).category.id
                    var path = "/categories/$categoryId/folders/$folderId.json"
                    Log.e("CSD APP", "Path: $path")
                    // The load is keyed by folderId only, and the screen shows its result only
                    // when viewModel.folderDetail emits to folderDetailObserver.
                    viewModel.getLocalFolderDetails(
                        parentActivity,
                        this@HelpArticleFragment,
                        folderId
                    )
                }
            }

            override fun onAnimationStart(animation: Animation?) {
            }
        })
        return anim
    }

    override fun onResume() {
        super.onResume()
        parentActivity.setScreenTitle(
            getString(R.string.lbl_help)
        )
        parentActivity.showBackNavigation(false, false)
    }
}
