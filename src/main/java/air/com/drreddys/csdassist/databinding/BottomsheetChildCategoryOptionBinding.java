/*
 * Exposes no view fields; it only forwards the component, root view and local field count to
 * ViewDataBinding.
 */
package air.com.drreddys.csdassist.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BottomsheetChildCategoryOptionBinding extends ViewDataBinding {
  protected BottomsheetChildCategoryOptionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
