/*
 * Fills a list with at most three of the given tickets, each row showing the formatted id,
 * subject, assigned group name, local update date and a status style that the view model looks up
 * asynchronously. The rows are styled to look like one stacked card: every bind resets the corners
 * and divider, then rounds the corners at the ends of the list. Label texts go through
 * colorString, which blackens everything from the colon onwards. Tapping a row passes its position
 * to the click listener.
 */
package air.com.drreddys.csdassist.view.adapter

import air.com.drreddys.csdassist.R
import air.com.drreddys.csdassist.database.DatabaseCallBack
import air.com.drreddys.csdassist.database.entity.TicketStatusEntity
import air.com.drreddys.csdassist.databinding.LayoutItemRecentTicketBinding
import air.com.drreddys.csdassist.interfaces.ItemClickListener
import air.com.drreddys.csdassist.model.Group
import air.com.drreddys.csdassist.model.TicketsModel
import air.com.drreddys.csdassist.utils.Utils
import air.com.drreddys.csdassist.view.activity.HomeActivity
import air.com.drreddys.csdassist.viewmodel.TicketsViewModel

import android.content.res.Resources
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

class RecentTicketsAdapter(
    private val activity : HomeActivity,
    private val dataLists: List<TicketsModel.Ticket>,
    private val groupList : List<Group>,
    private val ticketsViewModel: TicketsViewModel,
    private val itemClickListener: ItemClickListener)
    : RecyclerView.Adapter<RecentTicketsAdapter.TicketViewAdapter>() {

    /**
     * Keeps the row's binding so each bind can reach its views; the binding's root is the row
     * view.
     */
    class TicketViewAdapter(val _binding: LayoutItemRecentTicketBinding) : RecyclerView.ViewHolder(_binding.root)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TicketViewAdapter {
        /**
         * attachToRoot is false because the RecyclerView attaches the row itself.
         */
        return TicketViewAdapter(DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.layout_item_recent_ticket,
            parent, false))
    }
    /**
     * Caps the list at three rows, so five tickets give 3 rows and two tickets give 2.
     */
    override fun getItemCount(): Int {
        return if(dataLists.size > 3){
            3
        }else{
            dataLists.size
        }
    }
    override fun onBindViewHolder(holder: TicketViewAdapter, position: Int) {
        val context = holder._binding.root.context
        val resource: Resources = context.resources

        // The id is placed into the label resource before coloring, so the black part starts at
        // the colon in that resource text.
        holder._binding.tvTicketId.text = colorString(resource.getString(R.string.lbl_requests_id, dataLists[position].id))
        holder._binding.tvTicketCategory.text = colorString(dataLists[position].subject)
        if(groupList.isNotEmpty()){
            // Hidden first, so a recycled row shows no other ticket's group; the loop below shows
            // the label when a group's id matches the ticket's groupId.
            holder._binding.tvAssignTo?.visibility = View.GONE
        }
        // The loop has no break, so if several groups share the ticket's groupId, the last one's
        // name is shown.
        groupList.forEach {
            if (it.id == dataLists[position].groupId){
                holder._binding.tvAssignTo?.visibility = View.VISIBLE
                holder._binding.tvAssignTo?.text = colorString(resource.getString(R.string.lbl_assign_to, it.name))
            }
        }
        holder._binding.tvTicketDate.text = Utils.getGMTToLocalDateConversion(dataLists[position].updatedAt)
        // The status is looked up by the ticket's status value and styled in the callback.
        // onFailure does nothing, so the status view keeps whatever it showed before.
        ticketsViewModel.getTicketStatusById(dataLists[position].status, object : DatabaseCallBack<TicketStatusEntity> {
            override fun onSuccess(item: TicketStatusEntity) {
                Utils.ticketStatusDecorativeColor(item, holder._binding.tvTicketStatusRecent)
            }
            override fun onFailure() {
            }
        })
        // The position is captured at bind time, and a click reports that index into dataLists.
        holder._binding.root.setOnClickListener {
            itemClickListener.onItemClick(position)
        }
        // The dimension is read in pixels and used as the corner radius.
        val margin = resource.getDimension(R.dimen.dp_4)
        // Holders are recycled, so every row starts square with its divider shown; the first and
        // last rows then round their outer corners.
        holder._binding.mcvRoot?.shapeAppearanceModel = holder._binding.mcvRoot!!.shapeAppearanceModel.toBuilder().setAllCornerSizes(0f).build()
        holder._binding.viewDivider?.visibility = View.VISIBLE
        // With three tickets, row 0 rounds only its top, row 1 stays square with its divider, and
        // row 2 rounds its bottom and hides its divider.
        if (position == 0) {
            holder._binding.mcvRoot?.shapeAppearanceModel = holder._binding.mcvRoot!!.shapeAppearanceModel.toBuilder()
                .setTopLeftCornerSize(margin)
                .setTopRightCornerSize(margin)
                .setBottomLeftCornerSize(0f)
                .setBottomRightCornerSize(0f)
                .build()
            holder._binding.viewDivider?.visibility = View.VISIBLE
        }
        // itemCount is the capped count, so with ten tickets row 2 is treated as the last row.
        if (position == itemCount-1) {
            holder._binding.mcvRoot?.shapeAppearanceModel = holder._binding.mcvRoot!!.shapeAppearanceModel.toBuilder()
                .setTopLeftCornerSize(0f)
                .setTopRightCornerSize(0f)
                .setBottomLeftCornerSize(margin)
                .setBottomRightCornerSize(margin)
                .build()
            // INVISIBLE keeps the divider's space, so the last row has the same height as the
            // others.
            holder._binding.viewDivider?.visibility = View.INVISIBLE
        }
        // With a single ticket, row 0 is both first and last. This block runs after those two and
        // rounds all four corners.
        if (dataLists.size == 1) {
            holder._binding.mcvRoot?.shapeAppearanceModel = holder._binding.mcvRoot!!.shapeAppearanceModel.toBuilder()
                .setTopLeftCornerSize(margin)
                .setTopRightCornerSize(margin)
                .setBottomLeftCornerSize(margin)
                .setBottomRightCornerSize(margin)
                .build()
            holder._binding.viewDivider?.visibility = View.INVISIBLE
        }
    }
    // Colors the part of the text from the ':' onwards black.
    fun colorString(string: String): SpannableString {
        val color: ForegroundColorSpan
        val spannable = SpannableString(string)
        // If the text has no colon, indexOf gives -1 and setSpan throws. The catch then returns
        // the text uncolored.
        try {
            val iIndex = string.indexOf(':')
            val iEnd =string.length
            color = ForegroundColorSpan(Color.BLACK)
            spannable.setSpan(color, iIndex, iEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return spannable
    }
}
