/*
 * Abstract binding for the feedback layout: it holds the RecyclerView that a concrete layout
 * subclass finds and passes in, and forwards the component, root and observed-field count to
 * ViewDataBinding.
 */
package air.com.drreddys.csdassist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvFeedback;

  protected FragmentFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvFeedback) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFeedback = rvFeedback;
  }
}
