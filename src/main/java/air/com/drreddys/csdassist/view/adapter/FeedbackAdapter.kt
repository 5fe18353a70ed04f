/*
 * Shows submitted feedback as a list, with one data-bound row for each FeedbackDataModel in items.
 * onBindViewHolder copies the model's text fields, its rating and its comment into the row. A tap
 * reports the row's position to the ItemClickListener.
 */
package air.com.drreddys.csdassist.view.adapter

import air.com.drreddys.csdassist.R
import air.com.drreddys.csdassist.databinding.LayoutItemFeedbackBinding
import air.com.drreddys.csdassist.interfaces.ItemClickListener
import air.com.drreddys.csdassist.model.FeedbackDataModel
import air.com.drreddys.csdassist.view.activity.HomeActivity

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

class FeedbackAdapter(private val activity: HomeActivity,private val items:ArrayList<FeedbackDataModel>, private val itemClickListener: ItemClickListener):
    RecyclerView.Adapter<FeedbackAdapter.FeedbackViewHolder>() {




    class FeedbackViewHolder(val _binding: LayoutItemFeedbackBinding):RecyclerView.ViewHolder(_binding.root){

    }

    override fun getItemCount(): Int {
        return  items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeedbackViewHolder {
        val binding : LayoutItemFeedbackBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context)
            , R.layout.layout_item_feedback,parent,false)
        return FeedbackViewHolder(binding)
    }

    /**
     * Every field is read from items[position] on each bind, so changes to the ArrayList appear
     * only after the adapter is notified of them.
     */
    override fun onBindViewHolder(holder: FeedbackViewHolder, position: Int) {
        holder._binding.tvTicketTitle.text = items[position].feedbackTitle
        holder._binding.tvTicketType.text = items[position].feedbackHeader
        holder._binding.tvTicketDate.text = items[position].feedbackTime
        holder._binding.tvTicketId.text = items[position].feedbackName
        holder._binding.tvTicketCategory.text = items[position].feedbackPath
        holder._binding.tvTicketStatus.text = items[position].feedbackStatus
        // RatingBar.rating takes a Float, so the model's rating is converted with toFloat.
        holder._binding.ratingFeedback.rating = items[position].rating.toFloat()
        holder._binding.tiedComment.setText(items[position].comment)

        // The position is captured when the row is bound, so the listener receives that index and
        // does not look it up again at tap time.
        holder._binding.root.setOnClickListener {
            itemClickListener.onItemClick(position)
        }
    }
}
