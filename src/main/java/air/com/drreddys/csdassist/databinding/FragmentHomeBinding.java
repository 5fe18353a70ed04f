/*
 * Abstract binding for the home layout. It exposes the view-all-ticket button and holds the
 * HomeViewModel variable. The layout subclass implements the setter and uses the model's
 * observable state to drive the button.
 */
package air.com.drreddys.csdassist.databinding;

import air.com.drreddys.csdassist.viewmodel.HomeViewModel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnViewAllTicket;

  /**
   * The currently bound model. It is written only through the abstract setter and read back by
   * getVmHome, and may be null.
   */
  @Bindable
  protected HomeViewModel mVmHome;

  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnViewAllTicket) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnViewAllTicket = btnViewAllTicket;
  }

  /**
   * Implementations must store the model, mark it dirty and request a rebind so the button's
   * visibility follows the new model.
   */
  public abstract void setVmHome(@Nullable HomeViewModel vmHome);

  @Nullable
  public HomeViewModel getVmHome() {
    return mVmHome;
  }
}
