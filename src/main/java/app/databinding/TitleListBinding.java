package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * Groups a title TextView and a RecyclerView under a LinearLayout root. The constructor stores the
 * views as given, without null checks.
 */
public final class TitleListBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView titleText;

  public final RecyclerView recyclerView;

  public TitleListBinding(LinearLayout rootView, TextView titleText,
      RecyclerView recyclerView) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.recyclerView = recyclerView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

}
