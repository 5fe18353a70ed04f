/*
 * Exposes the service request layout's status card, status spinner, ticket list and two
 * empty-state containers as fields. It also holds a bindable TicketsViewModel that subclasses set
 * through setVmTickets.
 */
package air.com.drreddys.csdassist.databinding;

import air.com.drreddys.csdassist.viewmodel.TicketsViewModel;

import android.view.View;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

public abstract class FragmentServiceRequestBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clNoData;

  @NonNull
  public final ConstraintLayout clNoTicket;

  @NonNull
  public final MaterialCardView mcardStatus;

  @NonNull
  public final RecyclerView rvTickets;

  @NonNull
  public final Spinner spnStatus;

  /**
   * The variable slot read by getVmTickets; it is written only by subclass setters.
   */
  @Bindable
  protected TicketsViewModel mVmTickets;

  protected FragmentServiceRequestBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clNoData, ConstraintLayout clNoTicket, MaterialCardView mcardStatus, RecyclerView rvTickets, Spinner spnStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clNoData = clNoData;
    this.clNoTicket = clNoTicket;
    this.mcardStatus = mcardStatus;
    this.rvTickets = rvTickets;
    this.spnStatus = spnStatus;
  }

  /**
   * Each subclass decides what else happens besides storing the model.
   */
  public abstract void setVmTickets(@Nullable TicketsViewModel vmTickets);

  @Nullable
  public TicketsViewModel getVmTickets() {
    return mVmTickets;
  }
}
