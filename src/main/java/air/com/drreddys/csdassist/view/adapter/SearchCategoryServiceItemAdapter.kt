/*
 * Lists service categories by name in a RecyclerView and filters them by search text. Rows are
 * drawn from items, while every filter pass reads originalItems, a copy taken at construction.
 * publishResults empties items and refills it in place with the matches, so the caller's list
 * object changes too. If the caller edits items itself, it must call notifyItemsReloaded so the
 * next search covers the new contents rather than the old copy. After each published result the
 * optional OnFilterChange listener is told.
 */
package air.com.drreddys.csdassist.view.adapter

import air.com.drreddys.csdassist.R
import air.com.drreddys.csdassist.databinding.LayoutItemServiceCategorySearchBinding
import air.com.drreddys.csdassist.interfaces.ItemClickListener
import air.com.drreddys.csdassist.model.ServiceCategoryItemModel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

class SearchCategoryServiceItemAdapter(
        var items: ArrayList<ServiceCategoryItemModel>,
        val itemClickListener: ItemClickListener
) : RecyclerView.Adapter<SearchCategoryServiceItemAdapter.ItemViewHolder>(), Filterable {

    class ItemViewHolder(val _binding: LayoutItemServiceCategorySearchBinding) : RecyclerView.ViewHolder(_binding.root)

    /**
     * Copied rather than shared, so filtering items never shrinks it; an empty search restores
     * every row from here.
     */
    private var originalItems: ArrayList<ServiceCategoryItemModel> = ArrayList(this.items)

    private var listener: OnFilterChange? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding: LayoutItemServiceCategorySearchBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.layout_item_service_category_search, parent, false)
        return ItemViewHolder(binding)
    }

    // Takes the current items as the new unfiltered source before refreshing.
    fun notifyItemsReloaded() {
        this.originalItems = ArrayList(this.items)
        this.notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return this.items.size
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder._binding.tvCategoryName.text = items[position].name

        // Only the last row hides its divider, so dividers appear between rows and not below the
        // list.
        if (position == this.itemCount - 1) {
            holder._binding.viewDivider.visibility = View.GONE
        } else
            holder._binding.viewDivider.visibility = View.VISIBLE

        // Background follows position and count: with three rows, row 0 is rounded_top, row 1
        // rounded_middle and row 2 rounded_bottom; a lone row gets rounded_bottom.
        if (this.itemCount == 1)
            holder._binding.clCategory.setBackgroundResource(R.drawable.rounded_bottom)
        else {
            if (position == 0) {
                holder._binding.clCategory.setBackgroundResource(R.drawable.rounded_middle)
                holder._binding.clCategory.setBackgroundResource(R.drawable.rounded_top)
            } else if (position == this.itemCount - 1)
                holder._binding.clCategory.setBackgroundResource(R.drawable.rounded_bottom)
            else
                holder._binding.clCategory.setBackgroundResource(R.drawable.rounded_middle)

        }

        // The listener receives the position the row had when it was bound, which is an index into
        // the current, possibly filtered, items.
        holder._binding.root.setOnClickListener { itemClickListener.onItemClick(position) }
    }

    override fun getFilter(): Filter {
        return ValueFilter()
    }

    fun setFilterListener(listener: OnFilterChange) {
        this.listener = listener
    }

    /**
     * Matches are a case-insensitive substring test of the trimmed text against each name, so "
     * Net " keeps "Network". A null or empty constraint returns all of originalItems. A text of
     * only spaces is not empty, but it trims to "", and every name contains that, so all rows
     * stay.
     */
    private inner class ValueFilter : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val results = FilterResults()
            val filterList = ArrayList<ServiceCategoryItemModel>()
            if (constraint == null || constraint.isEmpty()) {
                filterList.addAll(originalItems)
            } else {
                val filterPattern = constraint.toString().toLowerCase().trim()
                val tempList = ArrayList<ServiceCategoryItemModel>()
                for (model in originalItems) {
                    if (model.name.toLowerCase().contains(filterPattern)) {
                        tempList.add(model)
                    }
                }
                filterList.addAll(tempList)
            }
            results.values = filterList
            return results
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            // Filter calls this on the main thread. items is cleared and refilled rather than
            // replaced, so any reference the caller holds sees the filtered rows.
            items.clear()
            items.addAll(results.values as List<ServiceCategoryItemModel>)
            notifyDataSetChanged()
            if (listener != null) {
                listener!!.filtered()
            }
        }
    }

    interface OnFilterChange {
        fun filtered()
    }

}
