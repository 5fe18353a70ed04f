/*
 * Abstract binding for the help-article layout. It exposes the article RecyclerView, a title
 * TextView and a no-data TextView, which each layout subclass locates and passes to this
 * constructor. No variables or observables are declared here.
 */
package air.com.drreddys.csdassist.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentHelpArticleBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvHelpArticle;

  @NonNull
  public final TextView tvHelpArticleTitle;

  @NonNull
  public final TextView tvNoData;

  protected FragmentHelpArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvHelpArticle, TextView tvHelpArticleTitle, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvHelpArticle = rvHelpArticle;
    this.tvHelpArticleTitle = tvHelpArticleTitle;
    this.tvNoData = tvNoData;
  }
}
