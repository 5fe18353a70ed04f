/*
 * Shows a single-choice list in which each row displays the first string of its inner list and a
 * selected flag. selectedPosition starts at -1, meaning nothing is chosen; outside code can read
 * it, but only a row click changes it. A click stores the new position, redraws the old and new
 * rows, then notifies the listener.
 */
package air.com.drreddys.csdassist.view.adapter

import air.com.drreddys.csdassist.R
import air.com.drreddys.csdassist.databinding.LayoutCategoryItemChoiceBinding
import air.com.drreddys.csdassist.interfaces.ItemClickListener

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

class CategoryItemsAdapter(
    val choicesList: List<List<String>>,
    val clickListener: ItemClickListener
) : RecyclerView.Adapter<CategoryItemsAdapter.ItemAdapter>() {
    var selectedPosition = -1
        private set

    class ItemAdapter(val _binding: LayoutCategoryItemChoiceBinding) : RecyclerView.ViewHolder(_binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemAdapter {
        val binding = DataBindingUtil.inflate<LayoutCategoryItemChoiceBinding>(
            LayoutInflater.from(parent.context),
            R.layout.layout_category_item_choice,
            parent,
            false
        )
        return ItemAdapter(binding)
    }

    override fun getItemCount(): Int {
        return choicesList.size
    }

    override fun onBindViewHolder(holder: ItemAdapter, position: Int) {
        // Each inner list needs at least one element; an empty one throws
        // IndexOutOfBoundsException here.
        holder._binding.tvSomethingElse.text = choicesList[position][0]
        // Set on every bind so a reused holder drops a stale checked state.
        holder._binding.setIsSelected(selectedPosition == position)
        holder._binding.root.setOnClickListener {
            // Redraw both the previously selected and the newly selected row
            val prev = selectedPosition
            selectedPosition = position
            // Example: row 2 is selected and row 5 is tapped; rows 2 and 5 rebind, with 2
            // unchecked and 5 checked. Tapping the selected row again rebinds it twice with no
            // change.
            notifyItemChanged(prev)
            notifyItemChanged(selectedPosition)
            // This is called after the update, so the listener sees selectedPosition equal to the
            // tapped position.
            clickListener.onItemClick(position)
        }
    }
}
