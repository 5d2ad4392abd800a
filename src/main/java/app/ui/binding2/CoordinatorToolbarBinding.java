/*
 * Binds a layout rooted at a CoordinatorLayout together with a FragmentContainerView and a
 * Toolbar, storing all three references in public final fields.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBinding;

public final class CoordinatorToolbarBinding implements ViewBinding {

  public final CoordinatorLayout rootView;

  public final FragmentContainerView fragmentContainer;

  public final Toolbar toolbar;

  public CoordinatorToolbarBinding(
      CoordinatorLayout rootView,
      FragmentContainerView fragmentContainer,
      Toolbar toolbar) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
  }

  /**
   * Satisfies ViewBinding by returning the CoordinatorLayout root, widened to View, as the view to
   * attach.
   */
  @Override
  public final View getRoot() {
    return rootView;
  }
}
