/*
 * RecyclerView adapter that lists service categories and narrows them through a text search. Two
 * lists work together: `items` is what the rows show and is emptied and refilled in place by the
 * filter, while `originalItems` is the unfiltered copy the filter always searches. Each bound row
 * gets a picture for a set of known names or a text icon otherwise, plus a background shape based
 * on its position. Code that changes `items` directly should call `notifyItemsReloaded` so that
 * later searches start from the new contents.
 */
package air.com.drreddys.csdassist.view.adapter

import air.com.drreddys.csdassist.R
import air.com.drreddys.csdassist.databinding.LayoutItemCategoryHBinding
import air.com.drreddys.csdassist.interfaces.ItemClickListener
import air.com.drreddys.csdassist.model.ServiceCategoryModel
import air.com.drreddys.csdassist.utils.Utils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale

class SearchCategoriesAdapter(
    private val items: ArrayList<ServiceCategoryModel>,
    private val itemClickListener: ItemClickListener
) :
    RecyclerView.Adapter<SearchCategoriesAdapter.CategoryViewHolder>(), Filterable {

    /**
     * Base list for every search. Because searches read from here and not from `items`, a
     * narrowing search followed by a wider one brings hidden entries back.
     */
    private var originalItems = ArrayList<ServiceCategoryModel>()
    /**
     * Stays null until `setFilterListener` is called; `publishResults` then skips the callback.
     */
    private var listener: OnFilterChange? = null

    // Takes the currently shown items as the new unfiltered list.
    fun notifyItemsReloaded() {
        // If this runs while a search is active, the filtered subset becomes the new base, and
        // clearing the search will not bring back entries hidden at that moment.
        originalItems = ArrayList(items)
        notifyDataSetChanged()
    }

    init {
        // A separate shallow copy is needed because `publishResults` clears `items`; sharing one
        // instance would empty the base on the first search.
        originalItems = items.clone() as ArrayList<ServiceCategoryModel>
    }


    class CategoryViewHolder(val _binding: LayoutItemCategoryHBinding) :
        RecyclerView.ViewHolder(_binding.root) {
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        // `attachToRoot` is false because the RecyclerView adds the row view itself.
        val binding: LayoutItemCategoryHBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.layout_item_category_h, parent, false
        )
        return CategoryViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // Counts the currently filtered rows, not `originalItems`.
        return items.size
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val context = holder._binding.root.context
        val resources = context.resources
        holder._binding.tvCategoryName.text = items.get(position).name
        holder._binding.tvCategoryName.isSelected = true
        // Names are compared after lowercasing with the default locale, so "hr" or "Hr" both take
        // the HR branch. Every matched branch shows the image, then hides and blanks the text
        // icon. This matters because holders are recycled, and one that last showed a text icon
        // would otherwise keep its old text. `tvCatIcon` is reached with `?.`, so nothing fails
        // when the binding has no such view.
        if (items.get(position).name.lowercase(Locale.getDefault()) ==
            "Assets".lowercase(
                Locale.getDefault()
            )
        ) {
            holder._binding.ivCategoryImg.visibility = View.VISIBLE
            holder._binding.tvCatIcon?.visibility = View.GONE
            holder._binding.tvCatIcon?.text = ""
            holder._binding.ivCategoryImg.setImageResource(R.drawable.ic_assest_new)
        } else if (items.get(position).name.lowercase(Locale.getDefault()) ==
            "HR".lowercase(
                Locale.getDefault()
            )
        ) {
            holder._binding.ivCategoryImg.visibility = View.VISIBLE
            holder._binding.tvCatIcon?.visibility = View.GONE
            holder._binding.tvCatIcon?.text = ""
            holder._binding.ivCategoryImg.setImageResource(R.drawable.ic_hr_new)
        } else if (items.get(position).name.lowercase(Locale.getDefault()) ==
            "Salary & Expenses".lowercase(
                Locale.getDefault()
            )
        ) {
            holder._binding.ivCategoryImg.visibility = View.VISIBLE
            holder._binding.tvCatIcon?.visibility = View.GONE
            holder._binding.tvCatIcon?.text = ""
            holder._binding.ivCategoryImg.setImageResource(R.drawable.ic_salary_new)
        } else if (items.get(position).name.lowercase(Locale.getDefault()) ==
            "Miunnati".lowercase(
                Locale.getDefault()
            )
        ) {
            holder._binding.ivCategoryImg.visibility = View.VISIBLE
            holder._binding.tvCatIcon?.visibility = View.GONE
            holder._binding.tvCatIcon?.text = ""
            holder._binding.ivCategoryImg.setImageResource(R.drawable.ic_miunnati_new)
        } else if (items.get(position).name.lowercase(Locale.getDefault()) ==
            "Astra".lowercase(
                Locale.getDefault()
            )
        ) {
            holder._binding.ivCategoryImg.visibility = View.VISIBLE
            holder._binding.tvCatIcon?.visibility = View.GONE
            holder._binding.tvCatIcon?.text = ""
            holder._binding.ivCategoryImg.setImageResource(R.drawable.ic_astra_new)
        } else if (items.get(position).name.lowercase(Locale.getDefault()) ==
            "Sahyog".lowercase(
                Locale.getDefault()
            )
        ) {
            holder._binding.ivCategoryImg.visibility = View.VISIBLE
            holder._binding.tvCatIcon?.visibility = View.GONE
            holder._binding.tvCatIcon?.text = ""
            holder._binding.ivCategoryImg.setImageResource(R.drawable.ic_sahyog_new)
        } else if (items.get(position).name.lowercase(Locale.getDefault()) ==
            "Unnati Flash".lowercase(
                Locale.getDefault()
            )
        ) {
            holder._binding.ivCategoryImg.visibility = View.VISIBLE
            holder._binding.tvCatIcon?.visibility = View.GONE
            holder._binding.tvCatIcon?.text = ""
            holder._binding.ivCategoryImg.setImageResource(R.drawable.ic_unnati_flash_new)
        } else if (items.get(position).name.lowercase(Locale.getDefault()) ==
            "Utkarsh".lowercase(
                Locale.getDefault()
            )
        ) {
            holder._binding.ivCategoryImg.visibility = View.VISIBLE
            holder._binding.tvCatIcon?.visibility = View.GONE
            holder._binding.tvCatIcon?.text = ""
            holder._binding.ivCategoryImg.setImageResource(R.drawable.ic_utkarsh_new)
        } else if (items.get(position).name.lowercase(Locale.getDefault()) ==
            "Info-Jini".lowercase(
                Locale.getDefault()
            )
        ) {
            holder._binding.ivCategoryImg.visibility = View.VISIBLE
            holder._binding.tvCatIcon?.visibility = View.GONE
            holder._binding.tvCatIcon?.text = ""
            holder._binding.ivCategoryImg.setImageResource(R.drawable.ic_info_jini_new)
        } else if (items.get(position).name.lowercase(Locale.getDefault()) ==
            "Forgot Password".lowercase(
                Locale.getDefault()
            )
        ) {
            holder._binding.ivCategoryImg.visibility = View.VISIBLE
            holder._binding.tvCatIcon?.visibility = View.GONE
            holder._binding.tvCatIcon?.text = ""
            holder._binding.ivCategoryImg.setImageResource(R.drawable.ic_forgot_password)
        } else if (items.get(position).name.lowercase(Locale.getDefault()) ==
            "Multi-Factor Authentication".lowercase(
                Locale.getDefault()
            )
        ) {
            holder._binding.ivCategoryImg.visibility = View.VISIBLE
            holder._binding.tvCatIcon?.visibility = View.GONE
            holder._binding.tvCatIcon?.text = ""
            holder._binding.ivCategoryImg.setImageResource(R.drawable.ic_mfa)
        } else if (items.get(position).name.lowercase(Locale.getDefault()) ==
            "DocConnect Outreach".lowercase(
                Locale.getDefault()
            )
        ) {
            holder._binding.ivCategoryImg.visibility = View.VISIBLE
            holder._binding.tvCatIcon?.visibility = View.GONE
            holder._binding.tvCatIcon?.text = ""
            holder._binding.ivCategoryImg.setImageResource(R.drawable.ic_dc)
        } else {
            // Fallback for any name not listed above: the image is hidden and the text from
            // `Utils.getCategoryTextIcon` is shown instead.
            holder._binding.ivCategoryImg.visibility = View.GONE
            holder._binding.tvCatIcon?.visibility = View.VISIBLE
            holder._binding.tvCatIcon?.text =
                Utils.getCategoryTextIcon(items.get(position).name)
        }

        // Shapes follow the filtered count. A single row gets `rounded_1`. With three rows,
        // positions 0, 1 and 2 get `rounded_left`, plain white and `rounded_right`. After each
        // search `notifyDataSetChanged` rebinds every row, so the end shapes move to the new first
        // and last rows.
        if (itemCount == 1) {
            holder._binding.llRoot.setBackgroundResource(R.drawable.rounded_1)
        } else if (position == 0) {
            holder._binding.llRoot.setBackgroundResource(R.drawable.rounded_left)
        } else if (position == itemCount - 1) {
            holder._binding.llRoot.setBackgroundResource(R.drawable.rounded_right)
        } else {
            holder._binding.llRoot.setBackgroundColor(
                resources.getColor(
                    R.color.colorWhite
                )
            )
        }

        // The reported position is captured at bind time and indexes `items`, the filtered list,
        // not `originalItems`. The listener must look the entry up in the list as currently shown.
        holder._binding.root.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                itemClickListener.onItemClick(position)
            }
        })
    }

    override fun getFilter(): Filter {
        // The same filter object is returned on every call.
        return categoryFilter
    }

    private val categoryFilter: Filter = object : Filter() {
        // `android.widget.Filter` runs this on a worker thread, so it only reads `originalItems`
        // and builds a new list. An empty constraint returns everything. Otherwise the text is
        // lowercased and trimmed, then matched as a substring. For example, "na" keeps "Miunnati"
        // and "Unnati Flash". A constraint of only spaces is not empty but trims to "", which
        // every name contains, so all entries are kept.
        protected override fun performFiltering(constraint: CharSequence): FilterResults {
            val filteredList = ArrayList<ServiceCategoryModel>()
            if (constraint.isEmpty()) {
                filteredList.addAll(originalItems)
            } else {
                val filterPattern = constraint.toString().lowercase(Locale.getDefault()).trim()
                // Entries are collected in their `originalItems` order, so the filtered rows keep
                // the base ordering.
                val matchingCategories = mutableListOf<ServiceCategoryModel>()
                originalItems.forEach { category ->
                    if (category.name.lowercase(Locale.getDefault())
                            .contains(filterPattern)
                    )
                        matchingCategories.add(category)
                }
                filteredList.addAll(matchingCategories)
            }
            val results = FilterResults()
            results.values = filteredList
            return results
        }

        protected override fun publishResults(constraint: CharSequence, results: FilterResults) {
            // Runs on the UI thread. `items` is the list instance passed to the constructor, so
            // the caller's list is changed in place as well.
            items.clear()
            items.addAll(results.values as List<ServiceCategoryModel>)
            notifyDataSetChanged()
            // The callback fires only after the new rows are in place and notified, so a listener
            // that reads `itemCount` sees the filtered size.
            listener?.filtered()
        }
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    fun setFilterListener(listener: OnFilterChange) {
        this.listener = listener;
    }

    /**
     * Called once after each search result is applied, including when the query is empty.
     */
    interface OnFilterChange {
        fun filtered()
    }
}
