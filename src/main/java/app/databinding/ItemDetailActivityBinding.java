/*
 * Inflates the item_detail_activity layout and returns a binding holding its LinearLayout root and
 * the FrameLayout container inside it. If the container is missing, it throws instead, naming that
 * id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.quarirel.mojemetrosk.R;

import androidx.viewbinding.ViewBinding;

public final class ItemDetailActivityBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final FrameLayout itemDetailContainer;

  public ItemDetailActivityBinding(LinearLayout rootView, FrameLayout itemDetailContainer) {
    this.rootView = rootView;
    this.itemDetailContainer = itemDetailContainer;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ItemDetailActivityBinding inflate(LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not applied and nothing is attached.
    // The caller places getRoot itself.
    View rootView = inflater.inflate(R.layout.item_detail_activity, null, false);
    int id;
    // Leaves the block with id set to the first view that is missing.
    missingId: {
      id = R.id.item_detail_container;
      FrameLayout itemDetailContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemDetailContainer == null) {
        break missingId;
      }

      return new ItemDetailActivityBinding((LinearLayout) rootView, itemDetailContainer);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the error
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
