/*
 * Lists solution folders by name in the shared help row layout, colours each name with
 * color_ticket_detail, and reports the tapped row's position to the ItemClickListener.
 */
package air.com.drreddys.csdassist.view.adapter

import air.com.drreddys.csdassist.R
import air.com.drreddys.csdassist.databinding.LayoutItemHelpBinding
import air.com.drreddys.csdassist.interfaces.ItemClickListener
import air.com.drreddys.csdassist.model.SolutionFolder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

class HelpFolderAdapter(private val dataList: List<SolutionFolder>,val itemClickListener: ItemClickListener):RecyclerView.Adapter<HelpFolderAdapter.HelpViewHolder>() {

    class HelpViewHolder(val _binding: LayoutItemHelpBinding):RecyclerView.ViewHolder(_binding.root){
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HelpViewHolder {
        val binding:LayoutItemHelpBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context)
            ,R.layout.layout_item_help,parent,false)
        return HelpViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: HelpViewHolder, position: Int) {
        holder._binding.tvItemName.text = dataList[position].name
        // The colour is resolved from the row's own context on every bind. Each row gets the same
        // colour, so recycled rows stay consistent with freshly created ones.
        holder._binding.tvItemName.setTextColor(
            holder._binding.root.context.resources.getColor(
                R.color.color_ticket_detail
            )
        )
        // The position is captured at bind time and is an index into dataList.
        holder._binding.root.setOnClickListener {
            itemClickListener.onItemClick(position)
        }
    }
}
