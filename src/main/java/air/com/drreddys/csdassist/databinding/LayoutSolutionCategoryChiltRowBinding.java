/*
 * Base binding type for a row layout holding one TextView, exposed as a public final field that
 * concrete bindings fill from the mapped view array.
 */
package air.com.drreddys.csdassist.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutSolutionCategoryChiltRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  protected LayoutSolutionCategoryChiltRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }
}
