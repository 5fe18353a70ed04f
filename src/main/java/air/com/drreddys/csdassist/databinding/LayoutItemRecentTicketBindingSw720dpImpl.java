/*
 * Binds a recent-ticket item just as LayoutItemRecentTicketBindingImpl does, with the
 * MaterialCardView root serving as mcvRoot and six child views found by id. Construction casts the
 * views, tags the root with this binding and requests a rebind. The layout has no variables, so
 * rebinding only resets the dirty flag.
 */
package air.com.drreddys.csdassist.databinding;

import air.com.drreddys.csdassist.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutItemRecentTicketBindingSw720dpImpl extends LayoutItemRecentTicketBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These slots drive the indexes read below, and the root occupies slot 0, so seven slots
        // are requested.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_ticket_id, 1);
        sViewsWithIds.put(R.id.tv_ticket_category, 2);
        sViewsWithIds.put(R.id.tv_assign_to, 3);
        sViewsWithIds.put(R.id.tv_ticket_date, 4);
        sViewsWithIds.put(R.id.tv_ticket_status_recent, 5);
        sViewsWithIds.put(R.id.view_divider, 6);
    }

    public LayoutItemRecentTicketBindingSw720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutItemRecentTicketBindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass field order, so tv_ticket_status_recent, slot 5, lands
        // in tvTicketStatusRecent.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            );
        // Clears the card's tag, and then setRootTag records this binding on the same root view.
        this.mcvRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One flag stands for the whole layout, and it is set under the lock before a
                // rebind is scheduled.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is all a rebind does, after which hasPendingBindings reports
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
