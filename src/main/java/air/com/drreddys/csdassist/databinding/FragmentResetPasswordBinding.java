/*
 * Abstract binding for a layout holding a WebView and a ProgressBar, exposing both as final public
 * fields set once from the constructor; it declares no variables.
 */
package air.com.drreddys.csdassist.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentResetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pbWebview;

  @NonNull
  public final WebView wv;

  /**
   * The views are supplied by the concrete binding, which resolves them from the inflated root
   * before calling this constructor.
   */
  protected FragmentResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar pbWebview, WebView wv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbWebview = pbWebview;
    this.wv = wv;
  }
}
