/*
 * Shows a searchable list that mixes CategorySolutionModel and FolderDetailModel rows, each drawn
 * by its name in the same row layout. Rows come from items, while filtering reads originalItems,
 * matches on the category or folder name, and writes the hits back into items in place. It then
 * notifies the optional OnFilterChange listener. A click reports a kind string and a position
 * through OnClickListener, so the receiver must index the same filtered items to find the row. Any
 * element that is not a CategorySolutionModel is cast to FolderDetailModel, so the list may hold
 * only these two types.
 */
package air.com.drreddys.csdassist.view.adapter

import air.com.drreddys.csdassist.R
import air.com.drreddys.csdassist.databinding.LayoutItemServiceCategorySearchBinding
import air.com.drreddys.csdassist.model.CategorySolutionModel
import air.com.drreddys.csdassist.model.FolderDetailModel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

class SearchHelpAdapter(
    var items: ArrayList<Any>,
    val itemClickListener: OnClickListener
) : RecyclerView.Adapter<SearchHelpAdapter.ItemViewHolder>(), Filterable {

    class ItemViewHolder(val _binding: LayoutItemServiceCategorySearchBinding) :
        RecyclerView.ViewHolder(_binding.root)

    /**
     * Unfiltered snapshot, reset by notifyItemsReloaded. The filter always reads from here,
     * never from items.
     */
    private var originalItems: ArrayList<Any> = ArrayList(this.items)

    private var listener: OnFilterChange? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding: LayoutItemServiceCategorySearchBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.layout_item_service_category_search,
            parent,
            false
        )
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
        // The type is checked per row, and it picks both the shown name and the message string
        // sent on click.
        if(items[position] is CategorySolutionModel) {
            val categorySolutionModel = items[position] as CategorySolutionModel
            holder._binding.tvCategoryName.text = categorySolutionModel.category.name
            holder._binding.root.setOnClickListener {
                // The receiver tells the row kinds apart by this string: "CategorySolutionModel"
                // for categories and "SolutionFolder" for folders.
                itemClickListener.onClick(
                    "CategorySolutionModel",
                    position
                )
            }
        } else {
            val folderDetailModel = items[position] as FolderDetailModel
            holder._binding.tvCategoryName.text = folderDetailModel.folder.name
            holder._binding.root.setOnClickListener {
                itemClickListener.onClick(
                    "SolutionFolder",
                    position
                )
            }
        }

        // Only the last row hides its divider, so dividers sit between rows and never below the
        // list.
        if (position == this.itemCount - 1) {
            holder._binding.viewDivider.visibility = View.GONE
        } else
            holder._binding.viewDivider.visibility = View.VISIBLE

        // Background follows position and count: with two rows, row 0 gets rounded_top and row 1
        // gets rounded_bottom. A lone row gets rounded_bottom, and with four rows the middle two
        // get rounded_middle.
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

    }



    override fun getFilter(): Filter {
        return ValueFilter()
    }

    fun setFilterListener(listener: OnFilterChange) {
        this.listener = listener
    }

    private inner class ValueFilter : Filter() {
        /**
         * Builds a new list each time and never touches items, so the live rows stay intact until
         * publishResults. A null or empty constraint copies all of originalItems.
         */
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val results = FilterResults()
            val filterList = ArrayList<Any>()
            if (constraint == null || constraint.isEmpty()) {
                filterList.addAll(originalItems)
            } else {
                // Matching is a case-insensitive substring test of the trimmed text, so "  Pay "
                // keeps a category named "Payments". A text of only spaces trims to "", which
                // every name contains, so nothing is dropped.
                val filterPattern = constraint.toString().toLowerCase().trim()
                val tempList = ArrayList<Any>()
                for (model in originalItems) {
                    if(model is CategorySolutionModel) {
                        if (model.category.name.toLowerCase().contains(filterPattern)) {
                            tempList.add(model)
                        }
                    } else {
                        // Folders match on folder.name. An element of any third type makes this
                        // cast throw during filtering.
                        if ((model as FolderDetailModel).folder.name.toLowerCase().contains(filterPattern)) {
                            tempList.add(model)
                        }
                    }
                }
                filterList.addAll(tempList)
            }
            results.values = filterList
            return results
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            items.clear()
            // If values is null, the list is simply left empty instead of failing the cast.
            // performFiltering here always sets a list.
            if(results.values != null) {
                items.addAll(results.values as List<Any>)
            }
            notifyDataSetChanged()
            if (listener != null) {
                listener!!.filtered()
            }
        }
    }

    /**
     * Called once per published result, after items has been refilled and the adapter notified.
     */
    interface OnFilterChange {
        fun filtered()
    }

    /**
     * position is an index into the current, possibly filtered, items, not into originalItems.
     */
    interface OnClickListener {
        fun onClick(message:String,position: Int)
    }

}
