/*
 * Lists solution categories by name, with one row for each CategorySolutionModel, and reports the
 * tapped row's position to the ItemClickListener. A divider separates the rows and is hidden under
 * the last one.
 */
package air.com.drreddys.csdassist.view.adapter

import air.com.drreddys.csdassist.R
import air.com.drreddys.csdassist.databinding.LayoutItemHelpBinding
import air.com.drreddys.csdassist.interfaces.ItemClickListener
import air.com.drreddys.csdassist.model.CategorySolutionModel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

class HelpAdapter(val solutionCategories:List<CategorySolutionModel>, val itemClickListener: ItemClickListener):RecyclerView.Adapter<HelpAdapter.HelpViewHolder>() {


    class HelpViewHolder(val _binding:LayoutItemHelpBinding):RecyclerView.ViewHolder(_binding.root){
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HelpViewHolder {
        val binding:LayoutItemHelpBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context)
            ,R.layout.layout_item_help,parent,false)
        return HelpViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return solutionCategories.size
    }

    override fun onBindViewHolder(holder: HelpViewHolder, position: Int) {
        holder._binding.tvItemName.text = solutionCategories[position].category.name
        holder._binding.root.setOnClickListener {
            itemClickListener.onItemClick(position)
        }
        // The divider shows on every row except the last. With 3 items, positions 0 and 1 show it
        // and position 2 hides it. A single item is at position 0, which equals size-1, so it is
        // hidden as well. Both branches set the visibility, so a recycled row never keeps its old
        // divider state.
        if(!(itemCount ==1 || position == solutionCategories.size-1)){
            holder._binding.viewDivider.visibility = View.VISIBLE
        }else{
            holder._binding.viewDivider.visibility = View.GONE
        }
    }
}
