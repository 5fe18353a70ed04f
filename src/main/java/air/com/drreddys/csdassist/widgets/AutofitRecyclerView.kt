/*
 * Lays items out in a grid whose column count follows the view's measured width. The column width
 * comes from the styled columnWidth attribute, or 120dp when that is absent, and each measure pass
 * recomputes the span count from it.
 */
package air.com.drreddys.csdassist.widgets

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class AutofitRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {

    private val manager = GridLayoutManager(context, 1)
    private val columnWidth: Int

    init {
        val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.columnWidth))
        columnWidth = a.getDimensionPixelSize(0, (120 * resources.displayMetrics.density).toInt())
        a.recycle()
        layoutManager = manager
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        super.onMeasure(widthSpec, heightSpec)
        // Integer division drops the remainder. At density 3 the default column is 360px, so a
        // 1000px view gets 2 columns, and anything narrower than 360px is held at 1.
        manager.spanCount = maxOf(1, measuredWidth / columnWidth)
    }
}
