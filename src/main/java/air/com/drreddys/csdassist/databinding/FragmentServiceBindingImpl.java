/*
 * Drives the visibility of the service-category container, the no-category text and a ProgressBar
 * from three ObservableBoolean fields of a HomeViewModel. Bits 0 to 2 of a 64-bit dirty word stand
 * for those observables, bit 3 for the view model and bit 4 for a full invalidation. setVmHome and
 * onFieldChange set bits and request a rebind, and executeBindings snapshots and clears the word,
 * then updates only the views whose mask overlaps it. Each updated block also re-registers its
 * observable, so later changes to it report back through onFieldChange.
 */
package air.com.drreddys.csdassist.databinding;

import air.com.drreddys.csdassist.BR;
import air.com.drreddys.csdassist.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentServiceBindingImpl extends FragmentServiceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the expression-free views are listed, in slots 4 to 7; slots 0 to 3 hold the root
        // and the three views with visibility expressions, which mapBindings finds by their
        // binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_banner, 4);
        sViewsWithIds.put(R.id.tv_show_more, 5);
        sViewsWithIds.put(R.id.rv_categories, 6);
        sViewsWithIds.put(R.id.card_faq, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView3;

    public FragmentServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array of 8 covers slots 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots are reserved, matching updateRegistration indices 0, 1 and 2
        // below. Arguments follow the superclass order, so the card from slot 7 comes first.
        super(bindingComponent, root, 3
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The ProgressBar in slot 3 is not a public field, so it is kept privately for
        // executeBindings to change.
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        // Tags are cleared on the four views that were resolved by their binding tags.
        this.mboundView0.setTag(null);
        this.mboundView3.setTag(null);
        this.clServiceCategoryBody.setTag(null);
        this.tvNoServiceCategoryFound.setTag(null);
        // Stores this binding on the root view for later lookup.
        setRootTag(root);
        // Sets the invalidation bit so the first pass evaluates all three visibility expressions.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is bit 4, which all three masks include, so one invalidation refreshes
                // every bound view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vmHome id is handled; other ids return false without any change.
        if (BR.vmHome == variableId) {
            setVmHome((air.com.drreddys.csdassist.viewmodel.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 3 (0x8), which is part of masks 0x19, 0x1a and 0x1c, so replacing the model, even
     * with null, recomputes all three views and moves their registrations.
     */
    public void setVmHome(@Nullable air.com.drreddys.csdassist.viewmodel.HomeViewModel VmHome) {
        this.mVmHome = VmHome;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Listeners on this binding are told vmHome changed before the rebind is scheduled.
        notifyPropertyChanged(BR.vmHome);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A BR._all change marks that slot's bit. For example, slot 2 firing sets 0x4, which
        // overlaps only 0x1c, so only the progress bar is updated.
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
        // Copying and clearing the flags in one locked step keeps changes that arrive during the
        // pass for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read into a local once so all three blocks see the same instance.
        air.com.drreddys.csdassist.viewmodel.HomeViewModel vmHome = mVmHome;
        // 0x19 is bits 0, 3 and 4: the category-container observable, the model or a full
        // invalidation.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.ObservableBoolean vmHomeObsIsServiceCategoryParentShown = vmHome != null ? vmHome.getObsIsServiceCategoryParentShown() : null;
            // Re-registering slot 0 each pass follows the current observable, or drops the
            // listener when the model is null.
            updateRegistration(0, vmHomeObsIsServiceCategoryParentShown);
            // A null model or observable is treated as false, giving GONE.
            this.clServiceCategoryBody.setVisibility(vmHomeObsIsServiceCategoryParentShown != null && vmHomeObsIsServiceCategoryParentShown.get() ? View.VISIBLE : View.GONE);
        }
        // 0x1a is bits 1, 3 and 4: the no-category observable, the model or a full invalidation.
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.ObservableBoolean vmHomeObsIsNoServiceCategoryShown = vmHome != null ? vmHome.getObsIsNoServiceCategoryShown() : null;
            updateRegistration(1, vmHomeObsIsNoServiceCategoryShown);
            // The no-category text is VISIBLE only when the observable exists and holds true.
            this.tvNoServiceCategoryFound.setVisibility(vmHomeObsIsNoServiceCategoryShown != null && vmHomeObsIsNoServiceCategoryShown.get() ? View.VISIBLE : View.GONE);
        }
        // 0x1c is bits 2, 3 and 4: the loading observable, the model or a full invalidation.
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.ObservableBoolean vmHomeObsLoadingShown = vmHome != null ? vmHome.getObsLoadingShown() : null;
            // Slot 2 follows the loading observable so its changes set bit 0x4 through
            // onFieldChange.
            updateRegistration(2, vmHomeObsLoadingShown);
            this.mboundView3.setVisibility(vmHomeObsLoadingShown != null && vmHomeObsLoadingShown.get() ? View.GONE : View.VISIBLE);
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vmHome.obsIsServiceCategoryParentShown
        flag 1 (0x2L): vmHome.obsIsNoServiceCategoryShown
        flag 2 (0x4L): vmHome.obsLoadingShown
        flag 3 (0x8L): vmHome
        flag 4 (0x10L): null
    flag mapping end*/
}
