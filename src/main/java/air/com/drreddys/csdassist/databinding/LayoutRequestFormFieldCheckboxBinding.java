/*
 * Base binding type for a layout holding one CheckBox, exposed as a public final field that
 * concrete bindings fill from the mapped view array before the root goes to ViewDataBinding.
 */
package air.com.drreddys.csdassist.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutRequestFormFieldCheckboxBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  protected LayoutRequestFormFieldCheckboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
  }
}
