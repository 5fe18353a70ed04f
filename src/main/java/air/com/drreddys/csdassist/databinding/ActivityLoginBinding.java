/*
 * Exposes the login screen's controls as typed fields: the sign-in button, the email and password
 * inputs, and the error text view. Each concrete subclass finds those views in its own layout and
 * hands them to this constructor, and callers read them from the public fields.
 */
package air.com.drreddys.csdassist.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final TextInputEditText edEmailId;

  @NonNull
  public final TextInputEditText edPassword;

  @NonNull
  public final TextView tvError;

  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnLogin, TextInputEditText edEmailId, TextInputEditText edPassword, TextView
      tvError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.edEmailId = edEmailId;
    this.edPassword = edPassword;
    this.tvError = tvError;
  }
}
