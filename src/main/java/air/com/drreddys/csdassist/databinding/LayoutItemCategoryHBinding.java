/*
 * Exposes the views of a category item, including the root LinearLayout as llRoot, as final fields
 * that a subclass fills through the constructor after ViewDataBinding's own constructor runs.
 */
package air.com.drreddys.csdassist.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutItemCategoryHBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCategoryImg;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvCatIcon;

  @NonNull
  public final TextView tvCategoryName;

  /**
   * Subclasses must pass their casts in this parameter order: image, root, icon text, name text.
   */
  protected LayoutItemCategoryHBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCategoryImg, LinearLayout llRoot, TextView tvCatIcon, TextView tvCategoryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCategoryImg = ivCategoryImg;
    this.llRoot = llRoot;
    this.tvCatIcon = tvCatIcon;
    this.tvCategoryName = tvCategoryName;
  }
}
