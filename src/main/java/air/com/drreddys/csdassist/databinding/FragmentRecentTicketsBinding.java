/*
 * Abstract binding for the recent-tickets layout: it exposes three ConstraintLayouts, an image, a
 * RecyclerView and two text views as final public fields, plus a bindable HomeViewModel.
 * Subclasses supply the view references in the constructor and implement setVmHome so that a view
 * model change marks bindings dirty and triggers a rebind.
 */
package air.com.drreddys.csdassist.databinding;

import air.com.drreddys.csdassist.viewmodel.HomeViewModel;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentRecentTicketsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clNoTicket;

  @NonNull
  public final ConstraintLayout clParentRecentTicket;

  @NonNull
  public final ConstraintLayout clRecentTicketBody;

  @NonNull
  public final AppCompatImageView ivNoTicketsFound;

  @NonNull
  public final RecyclerView rvRecentTickets;

  @NonNull
  public final MaterialTextView tvNoTicketFound;

  @NonNull
  public final TextView tvTitle;

  /**
   * Bindable field that the implementation assigns in setVmHome and reads during executeBindings;
   * it is null until a view model is set.
   */
  @Bindable
  protected HomeViewModel mVmHome;

  /**
   * The local field count tells the base class how many observable slots to reserve for
   * updateRegistration calls in the subclass.
   */
  protected FragmentRecentTicketsBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clNoTicket, ConstraintLayout clParentRecentTicket, ConstraintLayout clRecentTicketBody, AppCompatImageView ivNoTicketsFound, RecyclerView rvRecentTickets, MaterialTextView tvNoTicketFound, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clNoTicket = clNoTicket;
    this.clParentRecentTicket = clParentRecentTicket;
    this.clRecentTicketBody = clRecentTicketBody;
    this.ivNoTicketsFound = ivNoTicketsFound;
    this.rvRecentTickets = rvRecentTickets;
    this.tvNoTicketFound = tvNoTicketFound;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations must store the view model and schedule a rebind so that the visibility
   * expressions are re-evaluated.
   */
  public abstract void setVmHome(@Nullable HomeViewModel vmHome);

  @Nullable
  public HomeViewModel getVmHome() {
    // Returns whatever setVmHome last stored, possibly null.
    return mVmHome;
  }
}
