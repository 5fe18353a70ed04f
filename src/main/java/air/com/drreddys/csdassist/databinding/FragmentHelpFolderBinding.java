/*
 * Abstract binding for the help-folder layout. It exposes the folder RecyclerView and its title
 * TextView, which a layout subclass casts from its mapped view array and passes in.
 */
package air.com.drreddys.csdassist.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentHelpFolderBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvHelpFolder;

  @NonNull
  public final TextView tvHelpFolderTitle;

  protected FragmentHelpFolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvHelpFolder, TextView tvHelpFolderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvHelpFolder = rvHelpFolder;
    this.tvHelpFolderTitle = tvHelpFolderTitle;
  }
}
