/*
 * Wraps a LinearLayout root and a single FrameLayout. Both fields are final and set once in the
 * constructor, and getRoot returns the root.
 */
package app.binding.pin;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ContainerBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final FrameLayout frame;

  public ContainerBinding(LinearLayout rootView, FrameLayout frame) {
    this.rootView = rootView;
    this.frame = frame;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
