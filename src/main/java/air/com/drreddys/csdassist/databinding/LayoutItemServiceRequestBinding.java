/*
 * Base binding for a service-request item that exposes no views, which only forwards the
 * component, the root and the local field count to ViewDataBinding.
 */
package air.com.drreddys.csdassist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutItemServiceRequestBinding extends ViewDataBinding {
  protected LayoutItemServiceRequestBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
