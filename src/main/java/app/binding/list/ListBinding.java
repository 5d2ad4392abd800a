/*
 * Holds direct references to the views of a list screen: a toolbar, a recycler, a progress bar and
 * an action button inside a LinearLayout root, which getRoot returns.
 */
package app.binding.list;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarirel.core.ui.widgets.loadingButton.QuariRelButton;

public final class ListBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final QuariRelButton actionButton;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  public final Toolbar toolbar;

  /**
   * The parameter order differs from the field order, with progressBar before actionButton, so
   * positional callers must follow this signature.
   */
  public ListBinding(LinearLayout rootView, ProgressBar progressBar, QuariRelButton actionButton,
      RecyclerView recyclerView, Toolbar toolbar) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
