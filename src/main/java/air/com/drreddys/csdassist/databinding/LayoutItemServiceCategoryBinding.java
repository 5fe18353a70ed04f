/*
 * Holds the views of a service-category list item, a ConstraintLayout container, a name TextView
 * and a divider View, as public final fields set once at construction.
 */
package air.com.drreddys.csdassist.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutItemServiceCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCategory;

  @NonNull
  public final TextView tvCategoryName;

  @NonNull
  public final View viewDivider;

  protected LayoutItemServiceCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clCategory, TextView tvCategoryName, View viewDivider) {
    // The superclass gets only the component, the root and the local field count, and the views
    // are stored directly.
    super(_bindingComponent, _root, _localFieldCount);
    this.clCategory = clCategory;
    this.tvCategoryName = tvCategoryName;
    this.viewDivider = viewDivider;
  }
}
