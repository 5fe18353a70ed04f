/*
 * Binds a category choice row by copying the isSelected variable onto the checked state of its
 * CheckedTextView. setIsSelected stores the value, sets bit 0x1 and requests a rebind.
 * executeBindings then applies the value when that bit or the invalidate-all bit 0x2 is set.
 */
package air.com.drreddys.csdassist.databinding;

import air.com.drreddys.csdassist.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutCategoryItemChoiceBindingImpl extends LayoutCategoryItemChoiceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public LayoutCategoryItemChoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 is the array size; slot 0 is the CheckedTextView, which is also the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LayoutCategoryItemChoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckedTextView) bindings[0]
            );
        // Clears the mapping tag; setRootTag then ties this binding to the root view.
        this.tvSomethingElse.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 makes the first bind apply mIsSelected, even if setIsSelected was never
                // called.
                mDirtyFlags = 0x2L;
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
        if (BR.isSelected == variableId) {
            // Unboxes the argument, so a null variable throws NullPointerException.
            setIsSelected((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsSelected(boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            // The value is stored before the bit is set, so the next bind applies the latest
            // value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isSelected);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so a later setIsSelected call sets a
            // fresh bit.
            mDirtyFlags = 0;
        }
        // 0x3 is isSelected (0x1) or invalidate-all (0x2); either one reapplies the checked state.
        if ((dirtyFlags & 0x3L) != 0) {
            // Reads the field at bind time, so only the value set last before the bind takes
            // effect.
            this.tvSomethingElse.setChecked(mIsSelected);
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSelected
        flag 1 (0x2L): null
    flag mapping end*/
}
