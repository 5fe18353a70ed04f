/*
 * Concrete binding for the home layout. It drives the button's visibility from an
 * ObservableBoolean on the HomeViewModel. setVmHome and changes in the observable each set a bit
 * in mDirtyFlags and request a rebind. executeBindings then re-reads the observable, moves the
 * listener registration to it and sets VISIBLE or GONE.
 */
package air.com.drreddys.csdassist.databinding;

import air.com.drreddys.csdassist.BR;
import air.com.drreddys.csdassist.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There is no id table, so mapBindings finds the root and the button through their binding
     * tags. The constructor then clears those tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares 1 observable field slot. Slot 0 is registered later for the view model's
        // ObservableBoolean.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[1]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.btnViewAllTicket.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit from the flag mapping. It falls inside
                // executeBindings' 0x7 mask, so invalidation always re-evaluates the button.
                mDirtyFlags = 0x4L;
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
        // Only the vmHome id is accepted. Any other id returns false, so callers can tell that the
        // variable is not part of this layout.
        if (BR.vmHome == variableId) {
            setVmHome((air.com.drreddys.csdassist.viewmodel.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets the 0x2 flag for the model, notifies property listeners and then schedules the rebind.
     * A null model is allowed and leads to the button being hidden.
     */
    public void setVmHome(@Nullable air.com.drreddys.csdassist.viewmodel.HomeViewModel VmHome) {
        this.mVmHome = VmHome;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vmHome);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Maps the field slot to its dirty bit. Slot 0 gives 1L << 0 = 0x1, the
                    // observable's flag. Changes reported with any fieldId other than BR._all are
                    // ignored.
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots the flags and clears them under the lock. A change arriving during the
            // pass sets fresh bits and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        air.com.drreddys.csdassist.viewmodel.HomeViewModel vmHome = mVmHome;
        // 0x7 covers the observable (0x1), the model (0x2) and full refresh (0x4). For example,
        // after setVmHome the flags are 0x2, and 0x2 & 0x7 is nonzero, so the block runs.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.ObservableBoolean vmHomeObsIsRecentCategoryParentShown = vmHome != null ? vmHome.getObsIsRecentCategoryParentShown() : null;
            // Re-points slot 0's listener to the current observable, so later set calls on it
            // reach onFieldChange. Passing null drops the old registration.
            updateRegistration(0, vmHomeObsIsRecentCategoryParentShown);
            // The button is VISIBLE only when the observable exists and holds true. For example, a
            // null model or a false value gives GONE.
            this.btnViewAllTicket.setVisibility(vmHomeObsIsRecentCategoryParentShown != null && vmHomeObsIsRecentCategoryParentShown.get() ? View.VISIBLE : View.GONE);
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vmHome.obsIsRecentCategoryParentShown
        flag 1 (0x2L): vmHome
        flag 2 (0x4L): null
    flag mapping end*/
}
