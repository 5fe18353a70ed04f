/*
 * Abstract binding for the form-submitted layout. It exposes the view-ticket button and the
 * request-id and resolution-time text views. Each layout subclass casts these from its mapped view
 * array and passes them to this constructor in that order.
 */
package air.com.drreddys.csdassist.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class FragmentFormSubmittedBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnViewTicket;

  @NonNull
  public final TextView tvRequestId;

  @NonNull
  public final TextView tvResolutionTime;

  protected FragmentFormSubmittedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnViewTicket,
      TextView tvRequestId,
      TextView tvResolutionTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnViewTicket = btnViewTicket;
    this.tvRequestId = tvRequestId;
    this.tvResolutionTime = tvResolutionTime;
  }
}
