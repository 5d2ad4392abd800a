/*
 * Holds a LinearLayout root with a FragmentContainerView and a Toolbar; it matches the
 * Coordinator*Binding classes except for the root type, and shares only ViewBinding with them, so
 * getRoot here returns a LinearLayout.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBinding;

public final class LinearToolbarBinding implements ViewBinding {

  public final LinearLayout rootView;

  public final FragmentContainerView fragmentContainer;

  public final Toolbar toolbar;

  public LinearToolbarBinding(
      LinearLayout rootView,
      FragmentContainerView fragmentContainer,
      Toolbar toolbar) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
