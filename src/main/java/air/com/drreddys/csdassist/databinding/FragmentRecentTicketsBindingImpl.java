/*
 * Drives the visibility of two container views in the recent-tickets layout from two
 * ObservableBoolean fields of a HomeViewModel. A 64-bit dirty word tracks what changed: bit 0 and
 * bit 1 are the two observables, bit 2 is the view model itself and bit 3 is a full invalidation.
 * setVmHome and onFieldChange set bits and request a rebind, and executeBindings snapshots and
 * clears the word, then updates only the views whose mask overlaps the snapshot. Each pass also
 * re-registers the current observables so later changes call back into onFieldChange.
 */
package air.com.drreddys.csdassist.databinding;

import air.com.drreddys.csdassist.BR;
import air.com.drreddys.csdassist.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentRecentTicketsBindingImpl extends FragmentRecentTicketsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only views that have ids and no expressions are listed here, in slots 3 to 6; slots 0 to
        // 2 are the views with bound expressions, which mapBindings locates by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.rv_recent_tickets, 4);
        sViewsWithIds.put(R.id.iv_no_tickets_found, 5);
        sViewsWithIds.put(R.id.tv_no_ticket_found, 6);
    }

    public FragmentRecentTicketsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 covers slots 0 through 6 read by the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentRecentTicketsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots are reserved, matching updateRegistration indices 0 and 1 in
        // executeBindings. Slot 2 becomes clNoTicket, slot 0 (the root) clParentRecentTicket and
        // slot 1 clRecentTicketBody.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // The three expression-bearing views have their tags cleared once they are resolved.
        this.clParentRecentTicket.setTag(null);
        this.clNoTicket.setTag(null);
        this.clRecentTicketBody.setTag(null);
        // Stores this binding on the root so it can be looked up from that view.
        setRootTag(root);
        // Sets the invalidation bit so the first pass evaluates both visibility expressions.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is bit 3; both masks in executeBindings include it, so one invalidation
                // refreshes both views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is set, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vmHome id is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BR.vmHome == variableId) {
            setVmHome((air.com.drreddys.csdassist.viewmodel.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replacing the view model sets bit 2 (0x4). Both masks 0xd and 0xe contain it, so a new or
     * null model refreshes both views and swaps their registrations.
     */
    public void setVmHome(@Nullable air.com.drreddys.csdassist.viewmodel.HomeViewModel VmHome) {
        this.mVmHome = VmHome;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of this binding that the vmHome property changed before scheduling
        // the rebind.
        notifyPropertyChanged(BR.vmHome);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a change reported as BR._all marks the slot dirty; any other field id is declined.
        // For example, slot 1 firing sets bit 0x2, which matches 0xe but not 0xd, so only the
        // ticket body's visibility is recomputed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step, so a change arriving during the
        // pass sets bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read into a local once, so both blocks below work from the same view model.
        air.com.drreddys.csdassist.viewmodel.HomeViewModel vmHome = mVmHome;
        // 0xd is bits 0, 2 and 3: the no-ticket observable, the view model or a full invalidation.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.ObservableBoolean vmHomeObsIsNoRecentCategoryShown = vmHome != null ? vmHome.getObsIsNoRecentCategoryShown() : null;
            // Re-registering slot 0 on every pass moves the listener to the current observable, or
            // removes it when the model is null.
            updateRegistration(0, vmHomeObsIsNoRecentCategoryShown);
            // A null model or observable counts as false, so the view becomes GONE rather than
            // keeping its last state.
            this.clNoTicket.setVisibility(vmHomeObsIsNoRecentCategoryShown != null && vmHomeObsIsNoRecentCategoryShown.get() ? View.VISIBLE : View.GONE);
        }
        // 0xe is bits 1, 2 and 3: the body observable, the view model or a full invalidation.
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.ObservableBoolean vmHomeObsIsRecentCategoryParentShown = vmHome != null ? vmHome.getObsIsRecentCategoryParentShown() : null;
            // Slot 1 tracks the body observable so its changes set bit 0x2 through onFieldChange.
            updateRegistration(1, vmHomeObsIsRecentCategoryParentShown);
            // The body is VISIBLE only when the model and observable exist and the value is true;
            // otherwise it is GONE.
            this.clRecentTicketBody.setVisibility(vmHomeObsIsRecentCategoryParentShown != null && vmHomeObsIsRecentCategoryParentShown.get() ? View.VISIBLE : View.GONE);
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vmHome.obsIsNoRecentCategoryShown
        flag 1 (0x2L): vmHome.obsIsRecentCategoryParentShown
        flag 2 (0x4L): vmHome
        flag 3 (0x8L): null
    flag mapping end*/
}
