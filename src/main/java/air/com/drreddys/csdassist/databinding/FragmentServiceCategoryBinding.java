/*
 * Exposes the service category layout's request list, category search box and title text as
 * fields. Subclasses pass in the mapped views through the constructor.
 */
package air.com.drreddys.csdassist.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentServiceCategoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvRequests;

  @NonNull
  public final SearchView svCategories;

  @NonNull
  public final TextView tvServiceCategories;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable slots; the three views
   * are stored as given.
   */
  protected FragmentServiceCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvRequests, SearchView svCategories, TextView tvServiceCategories) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRequests = rvRequests;
    this.svCategories = svCategories;
    this.tvServiceCategories = tvServiceCategories;
  }
}
