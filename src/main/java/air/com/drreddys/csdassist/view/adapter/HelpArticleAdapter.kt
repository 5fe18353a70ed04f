/*
 * Lists folder articles by title in the shared help row layout and reports the tapped row's
 * position to the ItemClickListener.
 */
package air.com.drreddys.csdassist.view.adapter

import air.com.drreddys.csdassist.R
import air.com.drreddys.csdassist.databinding.LayoutItemHelpBinding
import air.com.drreddys.csdassist.interfaces.ItemClickListener
import air.com.drreddys.csdassist.model.FolderArticle

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

class HelpArticleAdapter(private val dataList: List<FolderArticle>,val itemClickListener: ItemClickListener):
    RecyclerView.Adapter<HelpArticleAdapter.HelpViewHolder>() {

    class HelpViewHolder(val _binding: LayoutItemHelpBinding):RecyclerView.ViewHolder(_binding.root){
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HelpViewHolder {
        val binding: LayoutItemHelpBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context)
            ,R.layout.layout_item_help,parent,false)
        return HelpViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Only the title and the click listener are bound here. The row's divider keeps whatever the
     * layout declares, whereas the category list hides it on the last row.
     */
    override fun onBindViewHolder(holder: HelpViewHolder, position: Int) {
        holder._binding.tvItemName.text = dataList[position].title
        holder._binding.root.setOnClickListener {
            // The position is captured at bind time and is an index into dataList.
            itemClickListener.onItemClick(position)
        }
    }
}
