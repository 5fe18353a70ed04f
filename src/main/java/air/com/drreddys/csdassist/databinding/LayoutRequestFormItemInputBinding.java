/*
 * Base binding type for a text input field layout, holding a TextInputEditText and its
 * TextInputLayout as public final fields. Concrete bindings fill both from the mapped view array
 * and pass the root and local field count to ViewDataBinding.
 */
package air.com.drreddys.csdassist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class LayoutRequestFormItemInputBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText edInput;

  @NonNull
  public final TextInputLayout tilDynamicInput;

  protected LayoutRequestFormItemInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText edInput,
      TextInputLayout tilDynamicInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edInput = edInput;
    this.tilDynamicInput = tilDynamicInput;
  }
}
