/*
 * Exposes a category choice row whose single CheckedTextView is the root. It also holds a bindable
 * selection flag that subclasses apply to that view.
 */
package air.com.drreddys.csdassist.databinding;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutCategoryItemChoiceBinding extends ViewDataBinding {
  @NonNull
  public final CheckedTextView tvSomethingElse;

  /**
   * Read by getIsSelected and by the subclass's executeBindings; its default is false.
   */
  @Bindable
  protected boolean mIsSelected;

  protected LayoutCategoryItemChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckedTextView tvSomethingElse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSomethingElse = tvSomethingElse;
  }

  public abstract void setIsSelected(boolean isSelected);

  public boolean getIsSelected() {
    return mIsSelected;
  }
}
