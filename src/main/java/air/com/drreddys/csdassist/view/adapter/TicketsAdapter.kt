/*
 * Lists tickets as rounded card rows and narrows them by status text. dataLists holds the rows on
 * screen; addAll appends to it, and clear empties it along with originalItems, the unfiltered
 * snapshot. getFilter takes that snapshot on its first call after a clear, and the single
 * ValueFilter matches against the snapshot and swaps its result into dataLists. Each bound row
 * also looks up its status entry through the view model, names its assigned group from groupList
 * and shapes its card corners by its place in the list.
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

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import java.util.Locale

class TicketsAdapter(private val activity: HomeActivity, private val groupList: List<Group>,
                     private val ticketsViewModel: TicketsViewModel,private val itemClickListener: ItemClickListener) :
    RecyclerView.Adapter<TicketsAdapter.TicketViewAdapter>(), Filterable {

    private var valueFilter: ValueFilter? = null
    /**
     * These are the rows on screen. Filtering assigns a new list to this property rather than
     * changing the old list.
     */
    var dataLists: ArrayList<TicketsModel.Ticket> = arrayListOf()
    private var originalItems: ArrayList<TicketsModel.Ticket> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TicketViewAdapter {
        val binding: LayoutItemRecentTicketBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context),R.layout.layout_item_recent_ticket, parent, false)
        return TicketViewAdapter(binding)
    }

    override fun getItemCount(): Int {
        Log.e("Filter", "Count: ${dataLists.size}")
        return dataLists.size
    }

    fun clear()
    {
        // originalItems is emptied too, so the next getFilter call takes a fresh snapshot from the
        // reloaded data.
        dataLists.clear()
        originalItems.clear()
        notifyDataSetChanged()
    }

    private fun add(filterItem:TicketsModel.Ticket)
    {
        dataLists.add(filterItem)
        // Each appended row gets its own insert notice, and addAll then follows with a full
        // refresh.
        notifyItemInserted(dataLists.size-1)
    }

    fun addAll(filterResultList:List<TicketsModel.Ticket>?)
    {
            filterResultList?.forEach {
                add(it)
            }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: TicketViewAdapter, position: Int) {
        with(holder) {
            val resource = _binding.root.context.resources
            _binding.tvTicketId.text =
                _binding.root.context.resources.getString(
                    R.string.lbl_requests_id,
                    dataLists[position].id
                )
            _binding.tvTicketCategory.text = dataLists[position].subject
            _binding.tvTicketDate.text = Utils.getGMTToLocalDateConversion(
                dataLists[position].updatedAt
            )
            // The status label is colored inside onSuccess, using the looked-up entry. If
            // onFailure is called instead, the label keeps whatever styling this holder last had.
            ticketsViewModel.getTicketStatusById(
                dataLists[position].status,
                object :
                    DatabaseCallBack<TicketStatusEntity> {
                    override fun onFailure() {
                    }

                    override fun onSuccess(item: TicketStatusEntity) {


                        Utils.ticketStatusDecorativeColor(
                            item,
                            _binding.tvTicketStatusRecent


                        )

                    }

                })

            // The label is hidden first, so a recycled row does not keep an old assignee. It is
            // shown only if some group's id equals the ticket's groupId; if several groups match,
            // the last match's name remains.
            _binding.tvAssignTo?.visibility = View.GONE
            groupList.forEach {
                if (it.id == dataLists[position].groupId) {
                    _binding.tvAssignTo?.visibility = View.VISIBLE
                    _binding.tvAssignTo?.apply {
                        text = colorString(resource.getString(R.string.lbl_assign_to,it.name))
                    }
                }
            }

            _binding.root.setOnClickListener {
                // The position passed on is the value at bind time, which the listener captures.
                itemClickListener.onItemClick(position)
            }


            val rad = resource.getDimension(R.dimen.dp_4)
            // A recycled row starts square with its divider shown, as a middle row is.
            _binding.mcvRoot?.apply { shapeAppearanceModel = shapeAppearanceModel.toBuilder().setAllCornerSizes(0f).build() }
            _binding.viewDivider?.visibility = View.VISIBLE

            // With 3 rows, row 0 gets rounded top corners, row 2 gets rounded bottom corners and
            // no divider, and row 1 keeps the square default. With a single row, both the
            // first-row block and the last-row block run, and the second one squares the top
            // again. That is why the size-one block below rounds all four corners.
            if (position == 0){
                _binding.mcvRoot?.apply {
                    shapeAppearanceModel = _binding.mcvRoot.shapeAppearanceModel.toBuilder()
                    .setTopLeftCornerSize(rad)
                    .setTopRightCornerSize(rad)
                    .setBottomLeftCornerSize(0f)
                    .setBottomRightCornerSize(0f)
                    .build()
                }
                _binding.viewDivider?.visibility=View.VISIBLE
            }

            if (position == dataLists.size - 1) {
                _binding.mcvRoot?.apply {
                    shapeAppearanceModel = _binding.mcvRoot.shapeAppearanceModel.toBuilder()
                    .setTopLeftCornerSize(0f)
                    .setTopRightCornerSize(0f)
                    .setBottomLeftCornerSize(rad)
                    .setBottomRightCornerSize(rad)
                    .build()
                }
                _binding.viewDivider?.visibility=View.INVISIBLE

            }

            if(dataLists.size==1)
            {
                _binding.mcvRoot?.apply {
                    shapeAppearanceModel = _binding.mcvRoot.shapeAppearanceModel.toBuilder()
                    .setTopLeftCornerSize(rad)
                    .setTopRightCornerSize(rad)
                    .setBottomLeftCornerSize(rad)
                    .setBottomRightCornerSize(rad)
                    .build()
                }
                _binding.viewDivider?.visibility=View.INVISIBLE
            }
        }
    }

    /**
     * originalItems is copied from dataLists only while it is empty, so the first call after a
     * load (clear empties it) fixes the snapshot that later filter passes use; one ValueFilter is
     * created and reused.
     */
    override fun getFilter(): Filter {


        if ( originalItems.size==0){
            originalItems.addAll(dataLists)
        }

        if (valueFilter == null) {
            valueFilter = ValueFilter()
        }
        return valueFilter!!
    }
    /**
     * Colors the text black from the first colon to the end and leaves the part before the colon
     * in its existing color. The string must contain a colon, because indexOf gives -1 without one
     * and setSpan needs a non-negative start.
     */
    fun colorString(s:String) : SpannableString {
        val sb = SpannableString(s)
        val colorSpan = ForegroundColorSpan(Color.BLACK)
        sb.setSpan(colorSpan, s.indexOf(":"), s.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return sb
    }

    private inner class ValueFilter : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {

            val results = FilterResults()
            // A null or empty constraint returns the whole snapshot, which undoes any earlier
            // filter.
            if (constraint != null && constraint.isNotEmpty()) {
                val temp = arrayListOf<TicketsModel.Ticket>()
                originalItems.forEach {
                    // Matching is a case-insensitive substring test on the status's text form,
                    // using the default locale. For example, a constraint of 2 keeps tickets whose
                    // status text is 2 or 12.
                    val txtStatus = constraint.toString().uppercase(Locale.getDefault())
                    if (it.status.toString().uppercase(Locale.getDefault()).contains(txtStatus)) {
                        temp?.add(it)
                    }
                }
                results.count = temp.size
                results.values = temp
            } else {
                results.count = originalItems.size
                results.values = originalItems
            }
            return results

        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            // The list built by performFiltering becomes the displayed list. With no constraint,
            // that list is originalItems itself.
            dataLists = results.values as ArrayList<TicketsModel.Ticket>
            notifyDataSetChanged()
        }
    }

    class TicketViewAdapter(val _binding:LayoutItemRecentTicketBinding) : RecyclerView.ViewHolder(_binding.root)

}
