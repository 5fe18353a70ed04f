/*
 * Exposes the views of a feedback item: a RatingBar, an editable Material text input and six
 * TextViews named for ticket fields. The constructor stores each in a final NonNull field once
 * ViewDataBinding's constructor has run.
 */
package air.com.drreddys.csdassist.databinding;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class LayoutItemFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final RatingBar ratingFeedback;

  @NonNull
  public final TextInputEditText tiedComment;

  @NonNull
  public final TextView tvTicketCategory;

  @NonNull
  public final TextView tvTicketDate;

  @NonNull
  public final TextView tvTicketId;

  @NonNull
  public final TextView tvTicketStatus;

  @NonNull
  public final TextView tvTicketTitle;

  @NonNull
  public final TextView tvTicketType;

  /**
   * A subclass must pass views in exactly this order; swapping two TextView arguments would still
   * compile but put the wrong view behind a field.
   */
  protected LayoutItemFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RatingBar ratingFeedback, TextInputEditText tiedComment, TextView tvTicketCategory,
      TextView tvTicketDate, TextView tvTicketId, TextView tvTicketStatus, TextView tvTicketTitle,
      TextView tvTicketType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ratingFeedback = ratingFeedback;
    this.tiedComment = tiedComment;
    this.tvTicketCategory = tvTicketCategory;
    this.tvTicketDate = tvTicketDate;
    this.tvTicketId = tvTicketId;
    this.tvTicketStatus = tvTicketStatus;
    this.tvTicketTitle = tvTicketTitle;
    this.tvTicketType = tvTicketType;
  }
}
