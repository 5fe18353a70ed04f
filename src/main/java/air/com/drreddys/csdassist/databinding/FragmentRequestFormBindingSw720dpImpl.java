/*
 * Binds a LinearLayout-rooted request form layout to the same thirteen views, slot numbers and
 * constructor argument order as FragmentRequestFormBindingImpl, sharing its abstract superclass.
 * The public constructor maps the views once, clears the root tag, stores itself on the root and
 * calls invalidateAll. invalidateAll sets a single dirty bit and asks for a rebind, and
 * executeBindings clears the bit without writing any view. hasPendingBindings reports true from
 * construction until that first pass.
 */
package air.com.drreddys.csdassist.databinding;

import air.com.drreddys.csdassist.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentRequestFormBindingSw720dpImpl extends FragmentRequestFormBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps ids to slots 1 through 13, leaving slot 0 for the root; the private constructor
        // relies on exactly these indices.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nsv_request_form, 1);
        sViewsWithIds.put(R.id.tv_form_title, 2);
        sViewsWithIds.put(R.id.tv_form_description, 3);
        sViewsWithIds.put(R.id.layout_requester, 4);
        sViewsWithIds.put(R.id.ed_requester, 5);
        sViewsWithIds.put(R.id.ll_dynamic_view_container, 6);
        sViewsWithIds.put(R.id.card_attachment, 7);
        sViewsWithIds.put(R.id.iv_attachment, 8);
        sViewsWithIds.put(R.id.tv_attachment_name, 9);
        sViewsWithIds.put(R.id.tv_attachment_count, 10);
        sViewsWithIds.put(R.id.iv_add_attachment, 11);
        sViewsWithIds.put(R.id.rv_attachment, 12);
        sViewsWithIds.put(R.id.btn_submit, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentRequestFormBindingSw720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 14 holds the root plus thirteen mapped views; adding an id requires
        // raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentRequestFormBindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so the indices run 13, 7, 5, 11, 8, 4,
        // 6, 1, 12, 10, 9, 3, 2. Changing the slot table without changing these casts would assign
        // the wrong views.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (air.com.drreddys.csdassist.widgets.AutofitRecyclerView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // The root view from slot 0 is held privately.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding on the root view for later lookup.
        setRootTag(root);
        // Marks the layout dirty and requests the initial bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with the only flag used here.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any bit remains set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so field changes are never acted on.
        return false;
    }


    @Override
    protected void executeBindings() {
        // The pass only resets the dirty flag under the lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
