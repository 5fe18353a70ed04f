/*
 * Holds the splash screen's views for the code that drives it: the root constraint layout, a
 * progress bar, an error message text, and retry and reset-password texts. Subclasses locate the
 * views and pass them in, and the constructor stores them once in public final fields.
 */
package air.com.drreddys.csdassist.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final MaterialTextView mtvErrorView;

  @NonNull
  public final MaterialTextView mtvResetPassword;

  @NonNull
  public final MaterialTextView mtvRetry;

  @NonNull
  public final ProgressBar progressSplash;

  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, MaterialTextView mtvErrorView, MaterialTextView mtvResetPassword,
      MaterialTextView mtvRetry, ProgressBar progressSplash) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.mtvErrorView = mtvErrorView;
    this.mtvResetPassword = mtvResetPassword;
    this.mtvRetry = mtvRetry;
    this.progressSplash = progressSplash;
  }
}
