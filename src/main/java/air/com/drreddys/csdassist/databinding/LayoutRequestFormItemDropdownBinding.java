/*
 * Base binding type for a dropdown field layout, exposing a Spinner, a TextInputEditText, a
 * LinearLayout and a TextInputLayout as public final fields. The concrete bindings pick each view
 * from the mapped array by index and hand them to this constructor. The constructor stores them
 * after passing the root and local field count to ViewDataBinding.
 */
package air.com.drreddys.csdassist.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class LayoutRequestFormItemDropdownBinding extends ViewDataBinding {
  @NonNull
  public final Spinner dropdown;

  @NonNull
  public final TextInputEditText edDropdownItem;

  @NonNull
  public final LinearLayout llCustomfieldSubcontainer;

  @NonNull
  public final TextInputLayout tilDynamicDateInput;

  protected LayoutRequestFormItemDropdownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Spinner dropdown,
      TextInputEditText edDropdownItem,
      LinearLayout llCustomfieldSubcontainer,
      TextInputLayout tilDynamicDateInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dropdown = dropdown;
    this.edDropdownItem = edDropdownItem;
    this.llCustomfieldSubcontainer = llCustomfieldSubcontainer;
    this.tilDynamicDateInput = tilDynamicDateInput;
  }
}
