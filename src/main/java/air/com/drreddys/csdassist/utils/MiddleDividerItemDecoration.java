/*
 * The RecyclerView must use a GridLayoutManager, since hasNext casts to it. hasNext decides from
 * the adapter position, span count and item count whether a neighbour follows. getItemOffsets
 * reserves the divider's intrinsic height below, or width to the right, only for such items, and
 * onDraw paints the drawable into that strip. setDrawable must be called before layout, because
 * mDivider is only assigned there.
 */
package air.com.drreddys.csdassist.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Divider lines between the cells of a grid only, never on its outer edges: VERTICAL draws the
 * lines between rows, HORIZONTAL the lines between columns.
 */
public class MiddleDividerItemDecoration extends RecyclerView.ItemDecoration {
    public static final int HORIZONTAL = LinearLayout.HORIZONTAL;
    public static final int VERTICAL = LinearLayout.VERTICAL;

    private final int mOrientation;
    private Drawable mDivider;
    private final Rect mBounds = new Rect();

    public MiddleDividerItemDecoration(Context context, int orientation) {
        mOrientation = orientation;
    }

    /**
     * The drawable's intrinsic height or width sets the divider's thickness.
     */
    public void setDrawable(@NonNull Drawable drawable) {
        mDivider = drawable;
    }

    // Whether the cell at this position has a neighbour after it in the decoration's direction.
    private boolean hasNext(RecyclerView parent, int position) {
        int span = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        int count = parent.getAdapter().getItemCount();
        if (mOrientation == VERTICAL) {
            // Compares row indexes. In a 3-span grid of 8 items, position 4 is in row 1 and the
            // last row is (8-1)/3 = 2, so it has a row below. Positions 6 and 7 are in row 2 and
            // get none.
            return position / span < (count - 1) / span;
        }
        // A column divider is needed unless the item is in the last column or is the last item.
        // With span 3, position 5 gets none because 5 % 3 = 2.
        return position % span < span - 1 && position < count - 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Views without an adapter position get no offset, like items with no neighbour.
        if (position == RecyclerView.NO_POSITION || !hasNext(parent, position)) {
            outRect.setEmpty();
        } else if (mOrientation == VERTICAL) {
            outRect.set(0, 0, 0, mDivider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, mDivider.getIntrinsicWidth(), 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || !hasNext(parent, position)) {
                continue;
            }
            // These bounds include the offset added in getItemOffsets, so their last
            // intrinsic-height (or intrinsic-width) pixels are the reserved strip.
            parent.getDecoratedBoundsWithMargins(child, mBounds);
            if (mOrientation == VERTICAL) {
                // Adding the translation keeps the divider with a child that is being animated.
                int bottom = mBounds.bottom + Math.round(child.getTranslationY());
                mDivider.setBounds(mBounds.left, bottom - mDivider.getIntrinsicHeight(), mBounds.right, bottom);
            } else {
                int right = mBounds.right + Math.round(child.getTranslationX());
                mDivider.setBounds(right - mDivider.getIntrinsicWidth(), mBounds.top, right, mBounds.bottom);
            }
            mDivider.draw(c);
        }
    }
}
