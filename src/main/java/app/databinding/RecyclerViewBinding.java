/*
 * Holds an existing root view and the RecyclerView inside it. There is no inflate or bind method
 * here, so instances come only from the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class RecyclerViewBinding implements ViewBinding {
  public final View rootView;

  public final RecyclerView recyclerView;

  public RecyclerViewBinding(View rootView, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

}
