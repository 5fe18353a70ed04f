/*
 * Draws a fixed list of service-category choices with no filtering. Each row shows the first
 * string of its inner list. Row shape and divider come from position alone, and a click reports
 * the bound position through ItemClickListener.
 */
package air.com.drreddys.csdassist.view.adapter

import air.com.drreddys.csdassist.R
import air.com.drreddys.csdassist.databinding.LayoutItemServiceCategorySearchBinding
import air.com.drreddys.csdassist.interfaces.ItemClickListener

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

class ServiceCategoryAdapter(private val choicesList: List<List<String>>, private val itemClickListener: ItemClickListener) : RecyclerView.Adapter<ServiceCategoryAdapter.ServiceCategoryViewHolder>() {
    class ServiceCategoryViewHolder(val _binding: LayoutItemServiceCategorySearchBinding) : RecyclerView.ViewHolder(_binding.root)

    override fun getItemCount(): Int {
        return choicesList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceCategoryViewHolder {
        val binding: LayoutItemServiceCategorySearchBinding
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.layout_item_service_category_search, parent, false)
        return ServiceCategoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ServiceCategoryViewHolder, position: Int) {
        // Each inner list must hold at least one string, or this index throws. Only element 0 is
        // read, as the shown name.
        holder._binding.tvCategoryName.text = choicesList[position][0]

        // The last row hides its divider, so lines separate rows but none trails the list.
        if (position == this.itemCount - 1) {
            holder._binding.viewDivider.visibility = View.GONE
        } else
            holder._binding.viewDivider.visibility = View.VISIBLE

        // A lone row gets rounded_full. Otherwise the first row is rounded_top, the last
        // rounded_bottom and the rest rounded_middle, so four rows give top, middle, middle,
        // bottom.
        if (this.itemCount == 1)
            holder._binding.clCategory.setBackgroundResource(R.drawable.rounded_full)
        else {
            if (position == 0)
                holder._binding.clCategory.setBackgroundResource(R.drawable.rounded_top)
            else if (position == this.itemCount - 1)
                holder._binding.clCategory.setBackgroundResource(R.drawable.rounded_bottom)
            else
                holder._binding.clCategory.setBackgroundResource(R.drawable.rounded_middle)

        }

        // The position is captured at bind time and indexes choicesList, which this adapter never
        // reorders.
        holder._binding.root.setOnClickListener { itemClickListener.onItemClick(position) }

    }

}
