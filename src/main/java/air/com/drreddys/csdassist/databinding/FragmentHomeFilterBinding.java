/*
 * Abstract binding for the home filter layout. It exposes three ConstraintLayout sections and
 * three RecyclerViews (category, category items and help) for a layout subclass to supply. No
 * variables are declared, so the holder only carries view references and the base-class
 * bookkeeping.
 */
package air.com.drreddys.csdassist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentHomeFilterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFaq;

  @NonNull
  public final ConstraintLayout clServiceCategory;

  @NonNull
  public final ConstraintLayout clServiceCategoryItems;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvCategoryItems;

  @NonNull
  public final RecyclerView rvHelp;

  /**
   * The parameter order is fixed: the three ConstraintLayouts first, then the three RecyclerViews.
   * A subclass must pass its mapped views in exactly this order, or the fields will hold the wrong
   * sections.
   */
  protected FragmentHomeFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clFaq, ConstraintLayout clServiceCategory, ConstraintLayout clServiceCategoryItems, RecyclerView rvCategory, RecyclerView rvCategoryItems, RecyclerView rvHelp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFaq = clFaq;
    this.clServiceCategory = clServiceCategory;
    this.clServiceCategoryItems = clServiceCategoryItems;
    this.rvCategory = rvCategory;
    this.rvCategoryItems = rvCategoryItems;
    this.rvHelp = rvHelp;
  }
}
