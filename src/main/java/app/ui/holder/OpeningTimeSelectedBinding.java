/*
 * Binds a LinearLayout row holding day and opening-time labels plus a FrameLayout with ID
 * selected_indicator. bind finds the three children in the order day, opening_time,
 * selected_indicator and throws a NullPointerException naming the first one missing.
 */
package app.ui.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.quarirel.mojemetrosk.R;

import androidx.viewbinding.ViewBinding;

public final class OpeningTimeSelectedBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView day;

  @NonNull
  public final TextView openingTime;

  @NonNull
  public final FrameLayout selectedIndicator;

  public OpeningTimeSelectedBinding(@NonNull LinearLayout rootView, @NonNull TextView day,
      @NonNull TextView openingTime, @NonNull FrameLayout selectedIndicator) {
    this.rootView = rootView;
    this.day = day;
    this.openingTime = openingTime;
    this.selectedIndicator = selectedIndicator;
  }

  @NonNull
  public static OpeningTimeSelectedBinding bind(@NonNull View rootView) {
    // id keeps the ID being looked up, so the message after the block names the missing one.
    int id;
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

      id = R.id.selected_indicator;
      // The indicator must be a FrameLayout; a view of another class under this ID fails the cast
      // with ClassCastException instead of producing the missing-ID message.
      FrameLayout selectedIndicator = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (selectedIndicator == null) {
        break missingId;
      }

      return new OpeningTimeSelectedBinding((LinearLayout) rootView, day, openingTime,
          selectedIndicator);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
