/*
 * Exposes the three views of a category item as final fields, set once from the arguments a
 * subclass passes after ViewDataBinding's constructor runs.
 */
package air.com.drreddys.csdassist.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutItemCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCategoryImg;

  @NonNull
  public final TextView tvCatIcon;

  @NonNull
  public final TextView tvCategoryName;

  /**
   * Arguments arrive in the order image, icon text, name text, and subclasses cast their slots to
   * match.
   */
  protected LayoutItemCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCategoryImg, TextView tvCatIcon, TextView tvCategoryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCategoryImg = ivCategoryImg;
    this.tvCatIcon = tvCatIcon;
    this.tvCategoryName = tvCategoryName;
  }
}
