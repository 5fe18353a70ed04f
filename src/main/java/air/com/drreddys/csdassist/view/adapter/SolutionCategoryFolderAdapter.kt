/*
 * Shows the folders of one solution category group as a list of rows, each row showing a folder's
 * name. A tap on a row reports two values to the supplied listener: the group's index, fixed when
 * the adapter is built, and the folder's index in folderList. With both, the listener can find the
 * folder across groups.
 */
package air.com.drreddys.csdassist.view.adapter

import air.com.drreddys.csdassist.R
import air.com.drreddys.csdassist.databinding.LayoutSolutionCategoryChiltRowBinding
import air.com.drreddys.csdassist.model.SolutionFolder
import air.com.drreddys.csdassist.view.fragment.HelpFolderFragment

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

class SolutionCategoryFolderAdapter(val groupPosition:Int,val folderList:List<SolutionFolder>,val clickListener: HelpFolderFragment.FolderClickedListener):
    RecyclerView.Adapter<SolutionCategoryFolderAdapter.FolderViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SolutionCategoryFolderAdapter.FolderViewHolder {
        // The row is inflated without attaching it to the parent, because RecyclerView attaches
        // the row view itself.
        val binding: LayoutSolutionCategoryChiltRowBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.layout_solution_category_chilt_row, parent, false)
        return FolderViewHolder(binding)

    }

    override fun getItemCount(): Int {
        Log.e("CSD App", "folders : " + folderList.size)
        return folderList.size
    }

    override fun onBindViewHolder(holder: SolutionCategoryFolderAdapter.FolderViewHolder, position: Int) {
        with(holder) {
            _binding.textView.text = folderList.get(position).name
            // The folder index reported is the position passed at bind time, which the lambda
            // captures.
            _binding.root.setOnClickListener { v ->
                clickListener.onFolderClick(groupPosition, position)
            }

        }
    }
    class FolderViewHolder(val _binding: LayoutSolutionCategoryChiltRowBinding):
        RecyclerView.ViewHolder(_binding.root)

}
