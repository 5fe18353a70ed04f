/*
 * Shows service categories as a list of rows: each row gets the category name plus an icon, either
 * a fixed drawable picked by a case-insensitive name match or a text icon built by
 * Utils.getCategoryTextIcon for names that match none of them. getItemCount limits how many rows
 * RecyclerView asks for, so with the limit in force only the first entries of mDataList are ever
 * bound. onBindViewHolder fills the row and wires a click that hands the bound position to the
 * ItemClickListener. Because holders are reused, every branch sets the visibility of both the
 * image and the text icon, so no row keeps the previous item's icon.
 */
package air.com.drreddys.csdassist.view.adapter

import air.com.drreddys.csdassist.R
import air.com.drreddys.csdassist.databinding.LayoutItemCategoryBinding
import air.com.drreddys.csdassist.interfaces.ItemClickListener
import air.com.drreddys.csdassist.model.ServiceCategoryModel
import air.com.drreddys.csdassist.utils.Utils

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import java.util.Locale

/**
 * isTablet and showAll only change the row count from getItemCount; binding always reads mDataList
 * by position.
 */
class CategoriesAdapter(
    private val mDataList: ArrayList<ServiceCategoryModel>,
    private val itemClickListener: ItemClickListener,
    private val isTablet: Boolean,
    private val showAll: Boolean
): RecyclerView.Adapter<CategoriesAdapter.CategoryViewHolder>() {
    /**
     * Keeps the generated binding so onBindViewHolder reaches the row's views directly.
     */
    class CategoryViewHolder(val _binding: LayoutItemCategoryBinding):RecyclerView.ViewHolder(_binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        /**
         * attachToRoot is false because RecyclerView adds the row itself; parent is still passed
         * so the row gets layout params from the list.
         */
        val binding = DataBindingUtil.inflate<LayoutItemCategoryBinding>(
            LayoutInflater.from(parent.context), R.layout.layout_item_category, parent, false)
        return CategoryViewHolder(binding)
    }

    // Unless showAll is set, only the first 8 (tablet) or 6 (phone) categories are shown
    override fun getItemCount(): Int {
            // Examples: tablet, 10 categories, showAll false gives 8; phone, 4 categories gives 4;
            // showAll true with 10 gives 10; an empty list gives 0.
            if(isTablet){
            return if(mDataList.size > 8 && !showAll)
                8
            else
                mDataList.size
        }else {
            return if (mDataList.size > 6 && !showAll)
                6
            else
                mDataList.size
        }
    }

    /**
     * RecyclerView only passes positions below getItemCount, so with the limit only indexes 0 to 5
     * (phone) or 0 to 7 (tablet) arrive here.
     */
    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        holder._binding.tvCategoryName.text = mDataList[position].name
        // A TextView set to marquee ellipsizing only scrolls while selected, so this lets long
        // names scroll.
        holder._binding.tvCategoryName.isSelected = true
        // Both sides are lowercased with the default locale, so "hr" or "Hr" still takes the HR
        // branch, but the name is not trimmed, so " HR" falls through to the text icon. The first
        // matching branch wins.
        if (mDataList[position].name.lowercase(Locale.getDefault()) == "Assets".lowercase(
                Locale.getDefault()
            )) {
            holder._binding.ivCategoryImg.visibility = View.VISIBLE
            // The binding types tvCatIcon as nullable, so these safe calls do nothing when the
            // inflated layout has no such view; clearing the text stops a reused row from keeping
            // an old letter icon.
            holder._binding.tvCatIcon?.visibility = View.GONE
            holder._binding.tvCatIcon?.text = ""
            holder._binding.ivCategoryImg.setImageResource(R.drawable.ic_assest_new)
        } else if (mDataList[position].name.lowercase(Locale.getDefault()) == "HR".lowercase(
                Locale.getDefault()
            )
        ) {
            holder._binding.ivCategoryImg.visibility = View.VISIBLE
            holder._binding.tvCatIcon?.visibility = View.GONE
            holder._binding.tvCatIcon?.text = ""
            holder._binding.ivCategoryImg.setImageResource(R.drawable.ic_hr_new)
        } else if (mDataList[position].name.lowercase(Locale.getDefault()) == "Salary & Expenses".lowercase(
                Locale.getDefault()
            )
        ) {
            holder._binding.ivCategoryImg.visibility = View.VISIBLE
            holder._binding.tvCatIcon?.visibility = View.GONE
            holder._binding.tvCatIcon?.text = ""
            holder._binding.ivCategoryImg.setImageResource(R.drawable.ic_salary_new)
        } else if (mDataList[position].name.lowercase(Locale.getDefault()) == "Miunnati".lowercase(
                Locale.getDefault()
            )
        ) {
            holder._binding.ivCategoryImg.visibility = View.VISIBLE
            holder._binding.tvCatIcon?.visibility = View.GONE
            holder._binding.tvCatIcon?.text = ""
            holder._binding.ivCategoryImg.setImageResource(R.drawable.ic_miunnati_new)
        } else if (mDataList[position].name.lowercase(Locale.getDefault()) == "Astra".lowercase(
                Locale.getDefault()
            )
        ) {
            holder._binding.ivCategoryImg.visibility = View.VISIBLE
            holder._binding.tvCatIcon?.visibility = View.GONE
            holder._binding.tvCatIcon?.text = ""
            holder._binding.ivCategoryImg.setImageResource(R.drawable.ic_astra_new)
        } else if (mDataList[position].name.lowercase(Locale.getDefault()) == "Sahyog".lowercase(
                Locale.getDefault()
            )
        ) {
            holder._binding.ivCategoryImg.visibility = View.VISIBLE
            holder._binding.tvCatIcon?.visibility = View.GONE
            holder._binding.tvCatIcon?.text = ""
            holder._binding.ivCategoryImg.setImageResource(R.drawable.ic_sahyog_new)
        } else if (mDataList[position].name.lowercase(Locale.getDefault()) == "Unnati Flash".lowercase(
                Locale.getDefault()
            )
        ) {
            holder._binding.ivCategoryImg.visibility = View.VISIBLE
            holder._binding.tvCatIcon?.visibility = View.GONE
            holder._binding.tvCatIcon?.text = ""
            holder._binding.ivCategoryImg.setImageResource(R.drawable.ic_unnati_flash_new)
        } else if (mDataList[position].name.lowercase(Locale.getDefault()) == "Utkarsh".lowercase(
                Locale.getDefault()
            )
        ) {
            holder._binding.ivCategoryImg.visibility = View.VISIBLE
            holder._binding.tvCatIcon?.visibility = View.GONE
            holder._binding.tvCatIcon?.text = ""
            holder._binding.ivCategoryImg.setImageResource(R.drawable.ic_utkarsh_new)
        } else if (mDataList[position].name.lowercase(Locale.getDefault()) == "Info-Jini".lowercase(
                Locale.getDefault()
            )
        ) {
            holder._binding.ivCategoryImg.visibility = View.VISIBLE
            holder._binding.tvCatIcon?.visibility = View.GONE
            holder._binding.tvCatIcon?.text = ""
            holder._binding.ivCategoryImg.setImageResource(R.drawable.ic_info_jini_new)
        }
        else if (mDataList[position].name.lowercase(Locale.getDefault()) == "Forgot Password".lowercase(
                Locale.getDefault()
            )
        ) {
            holder._binding.ivCategoryImg.visibility = View.VISIBLE
            holder._binding.tvCatIcon?.visibility = View.GONE
            holder._binding.tvCatIcon?.text = ""
            holder._binding.ivCategoryImg.setImageResource(R.drawable.ic_forgot_password)
        }
        else if (mDataList[position].name.lowercase(Locale.getDefault()) == "Multi-Factor Authentication".lowercase(
                Locale.getDefault()
            )
        ) {
            holder._binding.ivCategoryImg.visibility = View.VISIBLE
            holder._binding.tvCatIcon?.visibility = View.GONE
            holder._binding.tvCatIcon?.text = ""
            holder._binding.ivCategoryImg.setImageResource(R.drawable.ic_mfa)
        }
        else if (mDataList[position].name.lowercase(Locale.getDefault()) == "DocConnect Outreach".lowercase(
                Locale.getDefault()
            )
        ) {
            holder._binding.ivCategoryImg.visibility = View.VISIBLE
            holder._binding.tvCatIcon?.visibility = View.GONE
            holder._binding.tvCatIcon?.text = ""
            holder._binding.ivCategoryImg.setImageResource(R.drawable.ic_dc)
        }
        else {
            // No name matched: hide the image and show a text icon built from the name. This also
            // resets a reused row that last showed a drawable.
            holder._binding.ivCategoryImg.visibility = View.GONE
            holder._binding.tvCatIcon?.visibility = View.VISIBLE
            holder._binding.tvCatIcon?.text =
                Utils.getCategoryTextIcon(mDataList[position].name)
        }
        // The listener gets the position captured at bind time; the receiver looks the item up in
        // its own list.
        holder._binding.root.setOnClickListener {
            itemClickListener.onItemClick(position)
        }
    }
}
