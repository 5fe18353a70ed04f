/*
 * Exposes an attachment card, its icon, its name text and its size text as fields. Subclasses pass
 * in the mapped views through the constructor.
 */
package air.com.drreddys.csdassist.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutConversationAttachmentBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardview;

  @NonNull
  public final ImageView imgAttachmentIcon;

  @NonNull
  public final TextView tvAttachmentName;

  @NonNull
  public final TextView tvAttachmentSize;

  /**
   * The CardView is the root in the matching Impl; the three views are stored as given.
   */
  protected LayoutConversationAttachmentBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardview, ImageView imgAttachmentIcon, TextView tvAttachmentName, TextView tvAttachmentSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardview = cardview;
    this.imgAttachmentIcon = imgAttachmentIcon;
    this.tvAttachmentName = tvAttachmentName;
    this.tvAttachmentSize = tvAttachmentSize;
  }
}
