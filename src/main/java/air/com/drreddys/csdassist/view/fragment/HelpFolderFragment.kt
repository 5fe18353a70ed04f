/*
 * Shows the folders of one help category and opens the articles of a tapped folder. onCreate reads
 * the category index from the arguments. onCreateView binds the layout and observes the
 * activity-scoped HelpDataViewModel list. Each emission copies the list into _solutionList, sets
 * the title and rebuilds the adapter. When the enter transition ends, the view model is asked to
 * load categories. A folder tap hands the category index, folder id and category name to
 * HelpArticleFragment.
 */
package air.com.drreddys.csdassist.view.fragment

import air.com.drreddys.csdassist.R
import air.com.drreddys.csdassist.databinding.FragmentHelpFolderBinding
import air.com.drreddys.csdassist.interfaces.ItemClickListener
import air.com.drreddys.csdassist.model.CategorySolutionModel
import air.com.drreddys.csdassist.view.adapter.HelpFolderAdapter
import air.com.drreddys.csdassist.viewmodel.HelpDataViewModel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

class HelpFolderFragment : BaseFragment() {
    /**
     * Local copy of the observed list. Both the title and the click handler index it by
     * categoryPosition, so it must hold more than categoryPosition entries once the observer runs.
     */
    private var _solutionList: ArrayList<CategorySolutionModel> = ArrayList()
    private lateinit var _bindingHelpFolderFragment: FragmentHelpFolderBinding
    private var categoryPosition: Int = 0
    private lateinit var viewModel: HelpDataViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Index into categorySolutionList, set by HelpFragment from the tapped row. It is read
        // here, before onCreateView needs it.
        categoryPosition = arguments!!.getInt("category_position")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _bindingHelpFolderFragment = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_help_folder,
            container,
            false
        )

        // Scoped to parentActivity, so this fragment gets the same HelpDataViewModel instance as
        // HelpFragment and the index refers to the same list.
        viewModel = ViewModelProvider(parentActivity).get(
            HelpDataViewModel::class.java
        )

        // Observed with this fragment's view as owner, so the observer ends with this view.
        viewModel.categorySolutionList.observe(viewLifecycleOwner, Observer {
            // Clearing before copying makes repeated emissions replace the contents rather than
            // append to them.
            _solutionList.clear()
            _solutionList.addAll(it)
            // For example, with category_position 2 the title becomes the name of the third
            // category in the list.
            _bindingHelpFolderFragment.tvHelpFolderTitle.text =
                _solutionList[categoryPosition].category.name
            setAdapter()
        })
        return _bindingHelpFolderFragment.root
    }

    private fun setAdapter() {
        // A new adapter is built on every emission, over the folders of the selected category
        // only, so adapter row positions are folder indices.
        _bindingHelpFolderFragment.rvHelpFolder.adapter =
            HelpFolderAdapter(_solutionList[categoryPosition].category.folders,
                object : ItemClickListener {
                    override fun onItemClick(position: Int) {
                        val fragment = HelpArticleFragment()
                        val bundle = Bundle()
                        // Passes the category index on together with the tapped folder's id;
                        // folder row 0 of category 2 sends folders[0].id of list entry 2.
                        bundle.putInt("category_position", categoryPosition)
                        bundle.putLong(
                            "folderId",
                            _solutionList[categoryPosition].category.folders[position].id
                        )
                        // The category name, not a folder name, is stored under the folder_name
                        // key.
                        bundle.putString("folder_name", _solutionList[categoryPosition].category.name)
                        fragment.arguments = bundle
                        parentActivity.replaceFragment(fragment)
                    }
                })
    }

    interface FolderClickedListener {
        fun onFolderClick(parentPosition: Int, childPosition: Int)
    }

    override fun onResume() {
        super.onResume()
        parentActivity.setScreenTitle(getString(R.string.lbl_help))
        parentActivity.showBackNavigation(false,false)
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation {
        val animation = loadTransitionAnimation(nextAnim)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {

            }

            override fun onAnimationEnd(animation: Animation?) {
                if (enter)
                    // Only entering transitions trigger a load. There is no emptiness check here,
                    // so each entry asks for the categories again and the observer redraws with
                    // whatever is emitted.
                    viewModel.getLocalSolutionCategories(parentActivity)
            }

            override fun onAnimationRepeat(animation: Animation?) {

            }
        })

        return animation
    }
}
