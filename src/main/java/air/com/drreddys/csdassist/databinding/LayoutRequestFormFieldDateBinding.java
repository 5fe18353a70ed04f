/*
 * Base binding type for a date field layout, holding a TextInputEditText and its TextInputLayout
 * as public final fields. Concrete bindings supply both from the mapped view array and pass the
 * root and local field count on to ViewDataBinding.
 */
package air.com.drreddys.csdassist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class LayoutRequestFormFieldDateBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText edDate;

  @NonNull
  public final TextInputLayout tilDynamicDateInput;

  protected LayoutRequestFormFieldDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText edDate,
      TextInputLayout tilDynamicDateInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edDate = edDate;
    this.tilDynamicDateInput = tilDynamicDateInput;
  }
}
