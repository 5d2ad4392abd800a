/*
 * Inflates the title_list layout and binds its title TextView and RecyclerView, optionally adding
 * the new root to the given parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.core.view.ViewCompat;
import androidx.viewbinding.ViewBinding;
import com.quarirel.mojemetrosk.R;

public final class TitleListBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView titleText;

  public final RecyclerView list;

  public TitleListBinding(LinearLayout rootView, TextView titleText,
      RecyclerView recyclerView) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.list = recyclerView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflating without attaching and then calling addView gives the root layout parameters from
   * parent. With attach true, parent must be non-null.
   */
  public static TitleListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
    View view = inflater.inflate(R.layout.title_list, parent, false);
    if (attach) parent.addView(view);
    // requireViewById throws IllegalArgumentException rather than returning null when an id is
    // missing.
    return new TitleListBinding((LinearLayout) view, ViewCompat.requireViewById(view, R.id.title_text), ViewCompat.requireViewById(view, R.id.list));
  }

}
