/*
 * Abstract binding for the service screen layout: it exposes a card, a category container, two
 * RecyclerViews and two text views as final public fields, plus a bindable HomeViewModel. Concrete
 * bindings resolve the views, pass them in through the constructor and implement setVmHome so a
 * model change marks bindings dirty and schedules a rebind that recomputes visibility.
 */
package air.com.drreddys.csdassist.databinding;

import air.com.drreddys.csdassist.viewmodel.HomeViewModel;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

public abstract class FragmentServiceBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardFaq;

  @NonNull
  public final ConstraintLayout clServiceCategoryBody;

  @NonNull
  public final RecyclerView rvBanner;

  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final TextView tvNoServiceCategoryFound;

  @NonNull
  public final TextView tvShowMore;

  /**
   * Assigned by setVmHome and read in executeBindings; it is null until a model is set.
   */
  @Bindable
  protected HomeViewModel mVmHome;

  /**
   * The local field count reserves observable slots in the base class for the subclass's
   * updateRegistration calls.
   */
  protected FragmentServiceBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView cardFaq, ConstraintLayout clServiceCategoryBody, RecyclerView rvBanner, RecyclerView rvCategories, TextView tvNoServiceCategoryFound, TextView tvShowMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardFaq = cardFaq;
    this.clServiceCategoryBody = clServiceCategoryBody;
    this.rvBanner = rvBanner;
    this.rvCategories = rvCategories;
    this.tvNoServiceCategoryFound = tvNoServiceCategoryFound;
    this.tvShowMore = tvShowMore;
  }

  /**
   * Implementations store the model and request a rebind so visibility is recomputed from it.
   */
  public abstract void setVmHome(@Nullable HomeViewModel vmHome);

  @Nullable
  public HomeViewModel getVmHome() {
    // Returns the last model passed to setVmHome, or null.
    return mVmHome;
  }
}
