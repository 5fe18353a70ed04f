/*
 * Abstract binding for the status-info popup layout, exposing its one TextView, tvStatusInfo,
 * which the concrete subclass passes in through the protected constructor.
 */
package air.com.drreddys.csdassist.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutStatusInfoPopupBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvStatusInfo;

  protected LayoutStatusInfoPopupBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvStatusInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvStatusInfo = tvStatusInfo;
  }
}
