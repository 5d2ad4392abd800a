package toolbar;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * The number badge: its frame and the number shown in it (the frame is the root too).
 */
public final class ToolbarBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final TextView badgeNumber;

  public final FrameLayout frameLayout;

  public ToolbarBinding(FrameLayout rootView, TextView badgeNumber, FrameLayout frameLayout) {
    this.rootView = rootView;
    this.badgeNumber = badgeNumber;
    this.frameLayout = frameLayout;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

}
