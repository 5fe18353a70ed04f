/*
 * Base binding type for a single-button dialog layout, exposing a MaterialButton, a LinearLayout
 * and a TextView as public final fields. Concrete bindings pull each view from the mapped array
 * and pass it here, after the root and local field count go to ViewDataBinding.
 */
package air.com.drreddys.csdassist.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class LayoutSingleButtonDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnExit;

  @NonNull
  public final LinearLayout loginBottomsheet;

  @NonNull
  public final TextView tvInfoMessage;

  protected LayoutSingleButtonDialogBinding(Object _bindingComponent, View _root, int
      _localFieldCount, MaterialButton btnExit, LinearLayout loginBottomsheet, TextView
      tvInfoMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExit = btnExit;
    this.loginBottomsheet = loginBottomsheet;
    this.tvInfoMessage = tvInfoMessage;
  }
}
