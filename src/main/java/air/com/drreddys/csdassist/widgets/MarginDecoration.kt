/*
 * Pads every RecyclerView item by the dp_4 dimension on all four sides. Neighbouring items
 * therefore end up two margins apart, and the list edges get one margin.
 */
package air.com.drreddys.csdassist.widgets

import air.com.drreddys.csdassist.R

import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class MarginDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val margin = context.resources.getDimensionPixelSize(R.dimen.dp_4)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(margin, margin, margin, margin)
    }
}
