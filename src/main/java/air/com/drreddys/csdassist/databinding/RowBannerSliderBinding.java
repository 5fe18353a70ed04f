/*
 * Abstract binding for a banner row whose one view, sdvBanner, is a SimpleDraweeView. The static
 * inflate method builds the row from row_banner_slider using the default binding component.
 */
package air.com.drreddys.csdassist.databinding;

import air.com.drreddys.csdassist.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class RowBannerSliderBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView sdvBanner;

  protected RowBannerSliderBinding(Object _bindingComponent, View _root, int _localFieldCount, SimpleDraweeView sdvBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sdvBanner = sdvBanner;
  }

  @NonNull
  public static RowBannerSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, the parent only supplies layout params, and the caller must add
    // the returned root itself.
    return ViewDataBinding.<RowBannerSliderBinding>inflateInternal(inflater, R.layout.row_banner_slider, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
