/*
 * Binds a layout whose root is a NestedScrollView to typed references for three ConstraintLayouts
 * and three RecyclerViews, with no variables or observed fields behind them. The public
 * constructor resolves every view once through mapBindings, hands them to the superclass in its
 * parameter order, tags the root and calls invalidateAll. invalidateAll sets one dirty bit and
 * requests a rebind, and executeBindings only clears that bit without touching any view.
 * hasPendingBindings stays true until that first pass runs.
 */
package air.com.drreddys.csdassist.databinding;

import air.com.drreddys.csdassist.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentHomeFilterBindingImpl extends FragmentHomeFilterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array returned by mapBindings; slot 0 holds the
        // root, so the ids take slots 1 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_service_category, 1);
        sViewsWithIds.put(R.id.rv_category, 2);
        sViewsWithIds.put(R.id.cl_service_category_items, 3);
        sViewsWithIds.put(R.id.rv_category_items, 4);
        sViewsWithIds.put(R.id.cl_faq, 5);
        sViewsWithIds.put(R.id.rv_help, 6);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentHomeFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 must cover every slot read below (0 through 6); a smaller count would make
        // the higher-index casts fail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentHomeFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass parameter order, not slot order: the first argument
        // is slot 5 (cl_faq) and the fourth is slot 2 (rv_category). The local field count is 0
        // because nothing here is observed.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        // Slot 0 is the root view itself, kept as the private scroll container.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view so the binding can be found again from
        // that view.
        setRootTag(root);
        // Requests the first bind pass; the dirty word then holds 0x1 until executeBindings clears
        // it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The dirty word is only read or written while holding this object's monitor.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value before the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered here, so a change callback is never acted on.
        return false;
    }


    @Override
    protected void executeBindings() {
        // Clearing the word is the whole pass, because no expression in this layout depends on a
        // variable.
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
