/*
 * Exposes the views of a left-side conversation item: sender, date, recipients, body, an
 * attachments label and an attachment list. The static inflate method builds a binding from the
 * layout_conversation_item_left resource.
 */
package air.com.drreddys.csdassist.databinding;

import air.com.drreddys.csdassist.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutConversationItemLeftBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvAttachment;

  @NonNull
  public final TextView tvAttachments;

  @NonNull
  public final TextView tvBodyText;

  @NonNull
  public final TextView tvDatetime;

  @NonNull
  public final TextView tvToMails;

  @NonNull
  public final TextView tvUsername;

  protected LayoutConversationItemLeftBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvAttachment, TextView tvAttachments, TextView tvBodyText, TextView tvDatetime, TextView tvToMails, TextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAttachment = rvAttachment;
    this.tvAttachments = tvAttachments;
    this.tvBodyText = tvBodyText;
    this.tvDatetime = tvDatetime;
    this.tvToMails = tvToMails;
    this.tvUsername = tvUsername;
  }

  /**
   * Inflates layout_conversation_item_left using the default binding component. It attaches to
   * root only when attachToRoot is true, and a null root is allowed.
   */
  @NonNull
  public static LayoutConversationItemLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutConversationItemLeftBinding>inflateInternal(inflater, R.layout.layout_conversation_item_left, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
