package app.ui.sorting;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for one sorting row. Written from MultiRowBinding.bindSortingOptions, its only
 * caller, which binds each row and keeps it.
 */
public final class ToolbarBinding implements ViewBinding {
  public final View rootView;

  private ToolbarBinding(View rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    return new ToolbarBinding(rootView);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
