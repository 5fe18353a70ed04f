/*
 * Lists help categories from HelpDataViewModel and opens HelpFolderFragment for a tapped row.
 * onCreateView sets an adapter over the empty _dataList first, then observes categorySolutionList
 * and rebuilds the adapter on every emission. The load itself starts only after the enter
 * transition ends. It also starts only while _dataList is empty, so an instance that already holds
 * data does not fetch again.
 */
package air.com.drreddys.csdassist.view.fragment

import air.com.drreddys.csdassist.R
import air.com.drreddys.csdassist.databinding.FragmentHelpBinding
import air.com.drreddys.csdassist.interfaces.ItemClickListener
import air.com.drreddys.csdassist.model.CategorySolutionModel
import air.com.drreddys.csdassist.view.adapter.HelpAdapter
import air.com.drreddys.csdassist.viewmodel.HelpDataViewModel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

class HelpFragment : BaseFragment() {
    private lateinit var _bindingHelpFragment: FragmentHelpBinding
    /**
     * This same list instance is passed to each HelpAdapter. Its indices become the
     * category_position sent to HelpFolderFragment.
     */
    private var _dataList: ArrayList<CategorySolutionModel> = ArrayList()
    private lateinit var viewModel: HelpDataViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _bindingHelpFragment =
            DataBindingUtil.inflate(inflater, R.layout.fragment_help, container, false)

        viewModel = ViewModelProvider(parentActivity).get(
            HelpDataViewModel::class.java
        )

        // Sets an adapter over the still empty list, so the RecyclerView has one before any data
        // arrives.
        setAdapter()
        // Observer is tied to this fragment's view, so it stops with the view.
        viewModel.categorySolutionList.observe(viewLifecycleOwner, Observer {
            // Replacing the contents rather than the list object keeps _dataList the single
            // reference that each new adapter receives.
            _dataList.clear()
            _dataList.addAll(it)
            setAdapter()
        })
        return _bindingHelpFragment.root
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation {
        val animation = loadTransitionAnimation(nextAnim)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {

            }

            override fun onAnimationEnd(animation: Animation?) {
                // Skips the progress indicator and the reload when this instance already holds
                // data from an earlier emission.
                if (enter && _dataList.isEmpty()) {
                    parentActivity.showProgress()
                    viewModel.getLocalSolutionCategories(parentActivity)
                }
            }

            override fun onAnimationRepeat(animation: Animation?) {

            }
        })
        return animation
    }

    private fun setAdapter() {
        _bindingHelpFragment.rvHelp.adapter =
            HelpAdapter(_dataList, object : ItemClickListener {
                override fun onItemClick(position: Int) {
                    val fragment = HelpFolderFragment()
                    val bundle = Bundle()
                    // The row position is the index into categorySolutionList, which
                    // HelpFolderFragment reads back in its onCreate.
                    bundle.putInt("category_position", position)
                    fragment.arguments = bundle
                    parentActivity.replaceFragment(fragment)
                }
            })
    }

    override fun onResume() {
        super.onResume()
        parentActivity.setScreenTitle(getString(R.string.lbl_help))
        parentActivity.showBackNavigation(false,false)
    }
}
