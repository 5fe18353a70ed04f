/*
 * Holds typed references to the views of the request-detail layout and provides the static methods
 * that inflate or bind that layout. A concrete subclass finds the views and passes them to the
 * constructor, which stores them in public final fields. The inflate and bind methods pass
 * R.layout.fragment_request_detail to ViewDataBinding, which builds the subclass that matches the
 * layout variant inflated. No bound variables are declared, so callers fill the views themselves.
 */
package air.com.drreddys.csdassist.databinding;

import air.com.drreddys.csdassist.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentRequestDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnReply;

  @NonNull
  public final Chip chipResolutionTime;

  @NonNull
  public final TextView chipTicketStatus;

  @NonNull
  public final ConstraintLayout clDetail;

  @NonNull
  public final ConstraintLayout clReplyView;

  /**
   * FragmentRequestDetailBindingSw720dpImpl passes null for this view, so despite the annotation
   * this field can be null with that layout.
   */
  @NonNull
  public final NestedScrollView detailView;

  @NonNull
  public final ImageView ivTicketIcon;

  @NonNull
  public final LinearLayout llCustomFieldContainer;

  @NonNull
  public final TextInputEditText metReplyText;

  @NonNull
  public final RecyclerView rvAttachment;

  @NonNull
  public final RecyclerView rvConversations;

  @NonNull
  public final TextInputLayout tilReplyText;

  @NonNull
  public final TextView tvAssignTo;

  @NonNull
  public final TextView tvAttachment;

  @NonNull
  public final TextView tvCatalog;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final MaterialTextView tvComment;

  @NonNull
  public final TextView tvRequestId;

  @NonNull
  public final TextView tvResolutionTime;

  @NonNull
  public final View viewDivider;

  /**
   * _localFieldCount sizes the base class's table of observed fields.
   * FragmentRequestDetailBindingImpl and its Sw720dp counterpart both pass 0 because they observe
   * nothing.
   */
  protected FragmentRequestDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnReply, Chip chipResolutionTime, TextView chipTicketStatus,
      ConstraintLayout clDetail, ConstraintLayout clReplyView, NestedScrollView detailView,
      ImageView ivTicketIcon, LinearLayout llCustomFieldContainer, TextInputEditText metReplyText,
      RecyclerView rvAttachment, RecyclerView rvConversations, TextInputLayout tilReplyText,
      TextView tvAssignTo, TextView tvAttachment, TextView tvCatalog, TextView tvCategory,
      MaterialTextView tvComment, TextView tvRequestId, TextView tvResolutionTime, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReply = btnReply;
    this.chipResolutionTime = chipResolutionTime;
    this.chipTicketStatus = chipTicketStatus;
    this.clDetail = clDetail;
    this.clReplyView = clReplyView;
    this.detailView = detailView;
    this.ivTicketIcon = ivTicketIcon;
    this.llCustomFieldContainer = llCustomFieldContainer;
    this.metReplyText = metReplyText;
    this.rvAttachment = rvAttachment;
    this.rvConversations = rvConversations;
    this.tilReplyText = tilReplyText;
    this.tvAssignTo = tvAssignTo;
    this.tvAttachment = tvAttachment;
    this.tvCatalog = tvCatalog;
    this.tvCategory = tvCategory;
    this.tvComment = tvComment;
    this.tvRequestId = tvRequestId;
    this.tvResolutionTime = tvResolutionTime;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static FragmentRequestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless the app set one with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRequestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout by id and returns the binding built for whichever
    // variant was inflated. When attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentRequestDetailBinding>inflateInternal(inflater, R.layout.fragment_request_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentRequestDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRequestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and false, the view is created detached and without parent layout
    // parameters, and the caller must add it.
    return ViewDataBinding.<FragmentRequestDetailBinding>inflateInternal(inflater, R.layout.fragment_request_detail, null, false, bindingComponent);
  }

  public static FragmentRequestDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRequestDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a view that is already inflated instead of inflating a new tree. The cast assumes the
    // view came from fragment_request_detail.
    return (FragmentRequestDetailBinding)bind(bindingComponent, view, R.layout.fragment_request_detail);
  }
}
