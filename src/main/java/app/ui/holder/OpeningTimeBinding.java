/*
 * Binds a LinearLayout row holding a day label and an opening-time label. bind resolves both
 * children by ID and throws a NullPointerException naming the first one missing; getRoot returns
 * the root.
 */
package app.ui.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.quarirel.mojemetrosk.R;

import androidx.viewbinding.ViewBinding;

public final class OpeningTimeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView day;

  @NonNull
  public final TextView openingTime;

  public OpeningTimeBinding(@NonNull LinearLayout rootView, @NonNull TextView day,
      @NonNull TextView openingTime) {
    this.rootView = rootView;
    this.day = day;
    this.openingTime = openingTime;
  }

  @NonNull
  public static OpeningTimeBinding bind(@NonNull View rootView) {
    int id;
    // day is looked up first, so if both children are missing the message names day.
    missingId: {
      id = R.id.day;
      TextView day = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.opening_time;
      TextView openingTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (openingTime == null) {
        break missingId;
      }

      // The root is cast only after both lookups, so a non-LinearLayout root fails with
      // ClassCastException instead of the missing-ID message.
      return new OpeningTimeBinding((LinearLayout) rootView, day, openingTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
