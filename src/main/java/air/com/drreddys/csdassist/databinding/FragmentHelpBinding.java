/*
 * Abstract binding for the help layout, holding the single RecyclerView that a concrete subclass
 * passes in along with the root.
 */
package air.com.drreddys.csdassist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentHelpBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvHelp;

  protected FragmentHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvHelp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvHelp = rvHelp;
  }
}
