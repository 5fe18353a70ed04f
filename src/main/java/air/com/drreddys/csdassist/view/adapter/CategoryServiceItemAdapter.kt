/*
 * Shows service categories as a tappable, searchable list: each row shows an item's name with a
 * rounded background chosen by its position, and a tap reports the row position to the supplied
 * listener. Searching goes through getFilter, which on first use copies the current items into
 * originalItems. The filter then matches against that copy and replaces items with the result
 * before redrawing. getFilter should be called only once items holds the full list, because the
 * copy is taken only while originalItems is empty.
 */
package air.com.drreddys.csdassist.view.adapter

import air.com.drreddys.csdassist.R
import air.com.drreddys.csdassist.databinding.LayoutItemServiceCategoryBinding
import air.com.drreddys.csdassist.interfaces.ItemClickListener
import air.com.drreddys.csdassist.model.ServiceCategoryItemModel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import java.util.Locale

class CategoryServiceItemAdapter(
    var items: ArrayList<ServiceCategoryItemModel>, val itemClickListener: ItemClickListener
) : RecyclerView.Adapter<CategoryServiceItemAdapter.ItemViewHolder>(), Filterable {
    /**
     * Created lazily in getFilter and reused, so every search shares one Filter instance.
     */
    private var valueFilter: ValueFilter? = null
    /**
     * Full unfiltered list that every search starts from; it stays empty until the first getFilter
     * call.
     */
    private var originalItems = ArrayList<ServiceCategoryItemModel>()

    class ItemViewHolder(val _binding: LayoutItemServiceCategoryBinding) :
        RecyclerView.ViewHolder(_binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.layout_item_service_category,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder._binding.tvCategoryName.text = items[position].name
        // Hides the divider under the last row so the list ends without a trailing line.
        holder._binding.viewDivider.visibility = if (position == itemCount - 1) View.GONE else View.VISIBLE

        // A single row gets the bottom shape. Otherwise the first row ends with the top shape, the
        // last row with the bottom shape and the rest with the middle shape, so three rows give
        // top, middle, bottom.
        if (itemCount == 1)
            holder._binding.clCategory.setBackgroundResource(R.drawable.rounded_bottom)
        else if (position == 0) {
            holder._binding.clCategory.setBackgroundResource(R.drawable.rounded_middle)
            holder._binding.clCategory.setBackgroundResource(R.drawable.rounded_top)
        } else if (position == itemCount - 1) {
            holder._binding.clCategory.setBackgroundResource(R.drawable.rounded_bottom)
        } else {
            holder._binding.clCategory.setBackgroundResource(R.drawable.rounded_middle)
        }

        holder._binding.root.setOnClickListener {
            // Reports the position given at bind time, which indexes the items currently shown,
            // possibly a filtered subset.
            itemClickListener.onItemClick(position)
        }
    }

    override fun getFilter(): Filter {
        // Takes the snapshot only once; if items was empty at this point the copy stays empty and
        // is tried again on the next call.
        if (originalItems.size == 0) {
            originalItems.addAll(items)
        }
        if (valueFilter == null) {
            valueFilter = ValueFilter()
        }

        return valueFilter as ValueFilter
    }

    private inner class ValueFilter : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val results = FilterResults()

            // Matching is a case-insensitive substring test: both sides are uppercased in the
            // default locale, so "lab" matches "Lab Tests". A null or empty constraint restores
            // the full list, and a null name throws at the !!.
            if (constraint != null && constraint.isNotEmpty()) {
                val filterResultsList = arrayListOf<ServiceCategoryItemModel>()

                for (item in originalItems) {
                    if (item.name!!.uppercase(Locale.getDefault())
                            .contains(constraint.toString().uppercase(Locale.getDefault()))
                    ) {
                        filterResultsList.add(item)
                    }
                }

                results.count = filterResultsList.size
                results.values = filterResultsList
            } else {
                results.count = originalItems.size
                results.values = originalItems
            }
            return results
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            // Runs on the UI thread after filtering. items then refers to the result list, or to
            // originalItems itself when the query was empty, and the whole list is redrawn.
            items = results.values as ArrayList<ServiceCategoryItemModel>
            notifyDataSetChanged()
        }
    }
}
