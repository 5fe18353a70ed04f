/*
 * Holds typed references to a bottom sheet's two ConstraintLayout rows and its LinearLayout
 * container, so callers reach these views without lookups. Subclasses find the three views and
 * pass them to the constructor, which stores each one once in a final field.
 */
package air.com.drreddys.csdassist.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BottomsheetAttachmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCamera;

  @NonNull
  public final ConstraintLayout clFiles;

  @NonNull
  public final LinearLayout loginBottomsheet;

  protected BottomsheetAttachmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCamera,
      ConstraintLayout clFiles,
      LinearLayout loginBottomsheet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCamera = clCamera;
    this.clFiles = clFiles;
    this.loginBottomsheet = loginBottomsheet;
  }
}
