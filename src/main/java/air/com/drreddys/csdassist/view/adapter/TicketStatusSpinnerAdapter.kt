/*
 * Supplies dropdown rows for a list of ticket statuses, each row showing the text of one status.
 * Rows are reused. The first getView for a row creates an ItemRowHolder and stores it in the
 * view's tag. Later calls that get that view back as convertView read the holder from the tag
 * instead of searching the layout again.
 */
package air.com.drreddys.csdassist.view.adapter

import air.com.drreddys.csdassist.R
import air.com.drreddys.csdassist.database.entity.TicketStatusEntity

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

class TicketStatusSpinnerAdapter(context: Context, private var listItemsTxt:List<TicketStatusEntity>) : BaseAdapter() {

        private val mInflater: LayoutInflater =  LayoutInflater.from(context);

        override fun getCount(): Int {
            return listItemsTxt.size
        }

        override fun getItem(position: Int): Any? {
            return null
        }

        override fun getItemId(position: Int): Long {
            return 0;
        }

        private class ItemRowHolder internal constructor(row: View?) {
            val label:TextView
            init {
                // This throws if the row is null or has no view with this id, so the row layout
                // must contain txtDropDownLabel.
                label = row?.findViewById(R.id.txtDropDownLabel)?:throw TypeCastException("null cannot be cast to non-null type android.widget.TextView")
            }
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val view: View
            val viewHolder: ItemRowHolder
            if (convertView == null) {
                view = mInflater.inflate(R.layout.layout_item_ticket_status, parent, false)
                viewHolder = ItemRowHolder(view)
                view.tag = viewHolder
            } else {
                view = convertView
                viewHolder = view.tag as ItemRowHolder
            }
            val lp: ViewGroup.LayoutParams = view.layoutParams
            // The height is set again on every call, reused views included. LayoutParams height is
            // in pixels, so each row is 60 px tall on every screen.
            lp.height = 60
            view.layoutParams = lp
            viewHolder.label.text = listItemsTxt[position].status
            return view
        }

}
