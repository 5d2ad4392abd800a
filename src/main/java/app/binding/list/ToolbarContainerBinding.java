/*
 * Keeps a LinearLayout root, a toolbar and a FrameLayout frame together, and getRoot hands back
 * the root for whoever attaches this layout.
 */
package app.binding.list;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

public final class ToolbarContainerBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final FrameLayout frame;

  public final Toolbar toolbar;

  public ToolbarContainerBinding(LinearLayout rootView, FrameLayout frame, Toolbar toolbar) {
    this.rootView = rootView;
    this.frame = frame;
    this.toolbar = toolbar;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
