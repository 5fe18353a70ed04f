/*
 * Abstract binding for the short label/value row. RequestDetailFragment fills tvLabel and tvValue
 * for custom-field values of 30 characters or fewer.
 */
package air.com.drreddys.csdassist.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutTicketDetailCustomFieldBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvValue;

  protected LayoutTicketDetailCustomFieldBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvLabel, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLabel = tvLabel;
    this.tvValue = tvValue;
  }
}
