/*
 * Binding for the Sw720dp variant of the request-detail layout, which has no scroll container:
 * nineteen views are mapped into a 20-slot array and detailView is passed as null. As in the
 * default variant, no variables or observables are bound. One dirty bit marks a pending pass, and
 * executeBindings only clears it.
 */
package air.com.drreddys.csdassist.databinding;

import air.com.drreddys.csdassist.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentRequestDetailBindingSw720dpImpl extends FragmentRequestDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // R.id.detail_view has no slot here, so every index is one lower than in the default
        // variant. Slot 0 is still the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_detail, 1);
        sViewsWithIds.put(R.id.chip_ticket_status, 2);
        sViewsWithIds.put(R.id.iv_ticket_icon, 3);
        sViewsWithIds.put(R.id.tv_request_id, 4);
        sViewsWithIds.put(R.id.tv_resolution_time, 5);
        sViewsWithIds.put(R.id.tv_assign_to, 6);
        sViewsWithIds.put(R.id.chip_resolution_time, 7);
        sViewsWithIds.put(R.id.view_divider, 8);
        sViewsWithIds.put(R.id.tv_catalog, 9);
        sViewsWithIds.put(R.id.tv_category, 10);
        sViewsWithIds.put(R.id.ll_custom_field_container, 11);
        sViewsWithIds.put(R.id.tv_attachment, 12);
        sViewsWithIds.put(R.id.rv_attachment, 13);
        sViewsWithIds.put(R.id.tv_comment, 14);
        sViewsWithIds.put(R.id.rv_conversations, 15);
        sViewsWithIds.put(R.id.cl_reply_view, 16);
        sViewsWithIds.put(R.id.til_reply_text, 17);
        sViewsWithIds.put(R.id.met_reply_text, 18);
        sViewsWithIds.put(R.id.btn_reply, 19);
    }
    // views
    @Nullable
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentRequestDetailBindingSw720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: the root at 0 plus the nineteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentRequestDetailBindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // detailView is passed as null, so code shared with the default variant that reads
        // detailView must handle null for this layout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[19]
            , (com.google.android.material.chip.Chip) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.core.widget.NestedScrollView) null
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[8]
            );
        // The next line dereferences slot 0, so this layout's root must be a ConstraintLayout
        // placed in the array.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 marks the first pass as due.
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
            // Stores nothing and reports every id as accepted.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass only clears the flag, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
