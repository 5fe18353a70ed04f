/*
 * Binds the Sw720dp recent-tickets layout to a HomeViewModel, and two ObservableBoolean fields of
 * that model decide whether two containers are shown. setVmHome and the observable callbacks only
 * set bits in mDirtyFlags and schedule a rebind. executeBindings later takes those bits, re-reads
 * just the observables whose bits are set, re-registers listeners on them and applies VISIBLE or
 * GONE. Every read and write of mDirtyFlags happens under the instance lock, so a change that
 * arrives during a binding pass stays marked for the next one.
 */
package air.com.drreddys.csdassist.databinding;

import air.com.drreddys.csdassist.BR;
import air.com.drreddys.csdassist.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentRecentTicketsBindingSw720dpImpl extends FragmentRecentTicketsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids that have no binding expression to slots in the array that mapBindings
        // fills. Slots 0 to 2 hold the tagged containers, which is why the array size passed below
        // is 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.rv_recent_tickets, 4);
        sViewsWithIds.put(R.id.iv_no_tickets_found, 5);
        sViewsWithIds.put(R.id.tv_no_ticket_found, 6);
    }

    public FragmentRecentTicketsBindingSw720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentRecentTicketsBindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed fields and matches local ids 0 and 1 in
        // updateRegistration and onFieldChange. Slot 0 is the root container, stored as
        // clParentRecentTicket.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to find these views, so each tag is free for other
        // use.
        this.clNoTicket.setTag(null);
        this.clParentRecentTicket.setTag(null);
        this.clRecentTicketBody.setTag(null);
        setRootTag(root);
        // Forces a first full pass, and replaces the all-ones starting value of mDirtyFlags with
        // the single bit 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in both masks tested in executeBindings (0xd and 0xe), so this one
                // bit re-reads both observables and updates both containers.
                mDirtyFlags = 0x8L;
        }
        // requestRebind defers executeBindings instead of running it here, so several changes made
        // together are applied in one pass.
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
        // Only BR.vmHome is accepted. Any other id returns false, telling the caller the variable
        // does not belong to this layout.
        if (BR.vmHome == variableId) {
            setVmHome((air.com.drreddys.csdassist.viewmodel.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVmHome(@Nullable air.com.drreddys.csdassist.viewmodel.HomeViewModel VmHome) {
        this.mVmHome = VmHome;
        synchronized(this) {
            // Bit 0x4 is in both masks, so a new view model refreshes both containers: 0x4 & 0xd =
            // 0x4 and 0x4 & 0xe = 0x4.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vmHome);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration in executeBindings: 0 is
        // obsIsNoRecentCategoryShown and 1 is obsIsRecentCategoryParentShown. Returning true asks
        // for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmHomeObsIsNoRecentCategoryShown((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmHomeObsIsRecentCategoryParentShown((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmHomeObsIsNoRecentCategoryShown(androidx.databinding.ObservableBoolean VmHomeObsIsNoRecentCategoryShown, int fieldId) {
        // field id 0 stands for any change of the observable
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 is in mask 0xd but not in 0xe, so only clNoTicket is refreshed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHomeObsIsRecentCategoryParentShown(androidx.databinding.ObservableBoolean VmHomeObsIsRecentCategoryParentShown, int fieldId) {
        // Bit 0x2 is in mask 0xe only, so only clRecentTicketBody is refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared inside the lock, so a change that lands while views
            // are being set raises a fresh bit and starts another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmHomeObsIsNoRecentCategoryShownViewVISIBLEViewGONE = 0;
        int vmHomeObsIsRecentCategoryParentShownViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean vmHomeObsIsNoRecentCategoryShown = null;
        androidx.databinding.ObservableBoolean vmHomeObsIsRecentCategoryParentShown = null;
        air.com.drreddys.csdassist.viewmodel.HomeViewModel vmHome = mVmHome;
        boolean vmHomeObsIsNoRecentCategoryShownViewGET = false;
        boolean vmHomeObsIsRecentCategoryParentShownViewGET = false;

        // 0xf covers the four input bits. For example, dirty 0x1 enters here, takes the 0xd
        // branch, skips the 0xe branch and in the end sets only clNoTicket.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vmHome != null) {
                        // read vmHome.obsIsNoRecentCategoryShown
                        vmHomeObsIsNoRecentCategoryShown = vmHome.getObsIsNoRecentCategoryShown();
                    }
                    // Listens to the current observable under local id 0 and replaces any listener
                    // on the one observed before. With a null vmHome, null is registered.
                    updateRegistration(0, vmHomeObsIsNoRecentCategoryShown);

                    // If vmHome or its observable is null, the boolean stays false and the
                    // container ends up GONE.
                    if (vmHomeObsIsNoRecentCategoryShown != null) {
                        // read vmHome.obsIsNoRecentCategoryShown.get()
                        vmHomeObsIsNoRecentCategoryShownViewGET = vmHomeObsIsNoRecentCategoryShown.get();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(vmHomeObsIsNoRecentCategoryShownViewGET) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read vmHome.obsIsNoRecentCategoryShown.get() ? View.VISIBLE : View.GONE
                    vmHomeObsIsNoRecentCategoryShownViewVISIBLEViewGONE = ((vmHomeObsIsNoRecentCategoryShownViewGET) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vmHome != null) {
                        // read vmHome.obsIsRecentCategoryParentShown
                        vmHomeObsIsRecentCategoryParentShown = vmHome.getObsIsRecentCategoryParentShown();
                    }
                    // Same registration pattern under local id 1, matching case 1 in
                    // onFieldChange.
                    updateRegistration(1, vmHomeObsIsRecentCategoryParentShown);

                    if (vmHomeObsIsRecentCategoryParentShown != null) {
                        // read vmHome.obsIsRecentCategoryParentShown.get()
                        vmHomeObsIsRecentCategoryParentShownViewGET = vmHomeObsIsRecentCategoryParentShown.get();
                    }
                if((dirtyFlags & 0xeL) != 0) {
                    if(vmHomeObsIsRecentCategoryParentShownViewGET) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read vmHome.obsIsRecentCategoryParentShown.get() ? View.VISIBLE : View.GONE
                    vmHomeObsIsRecentCategoryParentShownViewVISIBLEViewGONE = ((vmHomeObsIsRecentCategoryParentShownViewGET) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // A view is touched only when its mask matched, so a change to one observable leaves the
        // other container's visibility as it was.
        if ((dirtyFlags & 0xdL) != 0) {

            this.clNoTicket.setVisibility(vmHomeObsIsNoRecentCategoryShownViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.clRecentTicketBody.setVisibility(vmHomeObsIsRecentCategoryParentShownViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vmHome.obsIsNoRecentCategoryShown
        flag 1 (0x2L): vmHome.obsIsRecentCategoryParentShown
        flag 2 (0x4L): vmHome
        flag 3 (0x8L): null
        flag 4 (0x10L): vmHome.obsIsRecentCategoryParentShown.get() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): vmHome.obsIsRecentCategoryParentShown.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): vmHome.obsIsNoRecentCategoryShown.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): vmHome.obsIsNoRecentCategoryShown.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
