/*
 * Holds typed references to the views of the request-form layout, such as a container for fields
 * added at run time and an attachment list, and provides static methods that inflate or bind that
 * layout. A concrete subclass passes the views to the constructor, which stores them. The inflate
 * and bind methods pass R.layout.fragment_request_form to ViewDataBinding, which builds that
 * subclass for the variant inflated. No bound variables are declared, so the calling code sets all
 * content.
 */
package air.com.drreddys.csdassist.databinding;

import air.com.drreddys.csdassist.R;
import air.com.drreddys.csdassist.widgets.AutofitRecyclerView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentRequestFormBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final CardView cardAttachment;

  @NonNull
  public final TextInputEditText edRequester;

  @NonNull
  public final ImageView ivAddAttachment;

  @NonNull
  public final ImageView ivAttachment;

  @NonNull
  public final TextInputLayout layoutRequester;

  @NonNull
  public final LinearLayout llDynamicViewContainer;

  @NonNull
  public final NestedScrollView nsvRequestForm;

  @NonNull
  public final AutofitRecyclerView rvAttachment;

  @NonNull
  public final TextView tvAttachmentCount;

  @NonNull
  public final TextView tvAttachmentName;

  @NonNull
  public final MaterialTextView tvFormDescription;

  @NonNull
  public final MaterialTextView tvFormTitle;

  /**
   * _localFieldCount goes to the base class, where it sizes the table of observed fields.
   */
  protected FragmentRequestFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSubmit, CardView cardAttachment, TextInputEditText edRequester,
      ImageView ivAddAttachment, ImageView ivAttachment, TextInputLayout layoutRequester,
      LinearLayout llDynamicViewContainer, NestedScrollView nsvRequestForm,
      AutofitRecyclerView rvAttachment, TextView tvAttachmentCount, TextView tvAttachmentName,
      MaterialTextView tvFormDescription, MaterialTextView tvFormTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.cardAttachment = cardAttachment;
    this.edRequester = edRequester;
    this.ivAddAttachment = ivAddAttachment;
    this.ivAttachment = ivAttachment;
    this.layoutRequester = layoutRequester;
    this.llDynamicViewContainer = llDynamicViewContainer;
    this.nsvRequestForm = nsvRequestForm;
    this.rvAttachment = rvAttachment;
    this.tvAttachmentCount = tvAttachmentCount;
    this.tvAttachmentName = tvAttachmentName;
    this.tvFormDescription = tvFormDescription;
    this.tvFormTitle = tvFormTitle;
  }

  @NonNull
  public static FragmentRequestFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Calls the overload below with the default component, which is null unless one was set
    // through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRequestFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller adds the
    // view later.
    return ViewDataBinding.<FragmentRequestFormBinding>inflateInternal(inflater, R.layout.fragment_request_form, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentRequestFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRequestFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the root view gets no parent layout parameters and is not
    // attached.
    return ViewDataBinding.<FragmentRequestFormBinding>inflateInternal(inflater, R.layout.fragment_request_form, null, false, bindingComponent);
  }

  public static FragmentRequestFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRequestFormBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps a view already inflated from fragment_request_form instead of inflating a new tree.
    // The cast assumes the view came from that layout.
    return (FragmentRequestFormBinding)bind(bindingComponent, view, R.layout.fragment_request_form);
  }
}
