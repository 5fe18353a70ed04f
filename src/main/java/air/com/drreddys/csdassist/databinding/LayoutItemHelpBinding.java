/*
 * Holds the two views of a help list item, a TextView and a divider View, as public final fields
 * that a subclass constructor fills once.
 */
package air.com.drreddys.csdassist.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutItemHelpBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final View viewDivider;

  protected LayoutItemHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvItemName, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItemName = tvItemName;
    this.viewDivider = viewDivider;
  }
}
