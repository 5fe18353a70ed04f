/*
 * Holds typed references to a contact screen's email and phone ConstraintLayout rows and the
 * TextViews that show their values. Subclasses find the four views and pass them to the
 * constructor, which keeps each in a final field.
 */
package air.com.drreddys.csdassist.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentContactUsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clEmail;

  @NonNull
  public final ConstraintLayout clPhone;

  @NonNull
  public final TextView tvEmailValue;

  @NonNull
  public final TextView tvPhoneValue;

  protected FragmentContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clEmail, ConstraintLayout clPhone, TextView tvEmailValue,
      TextView tvPhoneValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clEmail = clEmail;
    this.clPhone = clPhone;
    this.tvEmailValue = tvEmailValue;
    this.tvPhoneValue = tvPhoneValue;
  }
}
