/*
 * Holds typed references to a navbar bottom sheet's cancel and continue MaterialButtons, an info
 * TextView and the LinearLayout container. Subclasses find the four views and supply them through
 * the constructor, which stores each in a final field that cannot be reassigned.
 */
package air.com.drreddys.csdassist.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class BottomsheetNavbarBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final LinearLayout navbarBottomsheet;

  @NonNull
  public final TextView tvInfoMessage;

  /**
   * Argument order here is not slot order; subclasses must pass the views in exactly this
   * sequence.
   */
  protected BottomsheetNavbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCancel, MaterialButton btnContinue, LinearLayout navbarBottomsheet,
      TextView tvInfoMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnContinue = btnContinue;
    this.navbarBottomsheet = navbarBottomsheet;
    this.tvInfoMessage = tvInfoMessage;
  }
}
