/*
 * Exposes the views of a recent-ticket list item, a MaterialCardView, five TextViews and a
 * divider, as public final fields that a subclass constructor sets once.
 */
package air.com.drreddys.csdassist.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class LayoutItemRecentTicketBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView mcvRoot;

  @NonNull
  public final TextView tvAssignTo;

  @NonNull
  public final TextView tvTicketCategory;

  @NonNull
  public final TextView tvTicketDate;

  @NonNull
  public final TextView tvTicketId;

  @NonNull
  public final TextView tvTicketStatusRecent;

  @NonNull
  public final View viewDivider;

  /**
   * Parameters arrive in field order, so a subclass must pass each view in the matching position.
   */
  protected LayoutItemRecentTicketBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView mcvRoot, TextView tvAssignTo, TextView tvTicketCategory, TextView tvTicketDate, TextView tvTicketId, TextView tvTicketStatusRecent, View viewDivider) {
    // The superclass takes only the component, the root and the local field count, and each view
    // argument is simply stored in its field.
    super(_bindingComponent, _root, _localFieldCount);
    this.mcvRoot = mcvRoot;
    this.tvAssignTo = tvAssignTo;
    this.tvTicketCategory = tvTicketCategory;
    this.tvTicketDate = tvTicketDate;
    this.tvTicketId = tvTicketId;
    this.tvTicketStatusRecent = tvTicketStatusRecent;
    this.viewDivider = viewDivider;
  }
}
