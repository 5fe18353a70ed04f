/*
 * Abstract binding for a layout that exposes no view fields and no variables; it only forwards the
 * component, root view and local field count to ViewDataBinding.
 */
package air.com.drreddys.csdassist.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentItemChoiceBinding extends ViewDataBinding {
  protected FragmentItemChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
