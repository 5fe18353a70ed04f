/*
 * Gives typed access to a login bottom sheet's cancel and continue MaterialButtons and its
 * LinearLayout container. Subclasses locate the three views and pass them to the constructor,
 * which fixes them in final fields.
 */
package air.com.drreddys.csdassist.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class BottomsheetLoginBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final LinearLayout loginBottomsheet;

  protected BottomsheetLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCancel, MaterialButton btnContinue, LinearLayout loginBottomsheet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnContinue = btnContinue;
    this.loginBottomsheet = loginBottomsheet;
  }
}
