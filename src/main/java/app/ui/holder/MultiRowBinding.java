/*
 * One binding type serves several row layouts, storing their children in the loosely typed day,
 * openingTime and selectedIndicator slots. The bind methods look children up by ID and fix a
 * variant, while the other constructors take the variant from the caller or set it themselves.
 * getRoot maps each variant to the root's concrete type, delegating to getLinearRoot or
 * getFrameRoot, which cast rootView without checking it. Callers must cast the Object fields to
 * whatever the chosen variant stored.
 */
package app.ui.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.ui.sorting.ToolbarBinding;

import com.quarirel.mojemetrosk.R;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

public final class MultiRowBinding implements ViewBinding {
  // Tells which of the layouts sharing this class the instance was built for; decides the root's type.
  public final int variant;

  /**
   * Typed Object because variants store different things here: a View from bind, a ToolbarBinding
   * from bindSortingOptions, and for variant 7 the view getRoot returns.
   */
  @NonNull
  public final Object selectedIndicator;

  @NonNull
  public final View rootView;

  @NonNull
  public final Object day;

  @NonNull
  public final Object openingTime;

  /**
   * Parameters run rootView, openingTime, selectedIndicator, day, unlike the Object overload, so
   * the same positional arguments land in different fields depending on which overload the
   * compiler picks.
   */
  public MultiRowBinding(@NonNull ViewGroup rootView, @NonNull View openingTime,
      @NonNull View selectedIndicator, @NonNull TextView day, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.openingTime = openingTime;
    this.selectedIndicator = selectedIndicator;
    this.day = day;
  }

  @NonNull
  public static MultiRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so the throw below names the first ID that was missing.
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
      // Looking this child up as a plain View makes the call below resolve to the Object overload,
      // because the overload at the top needs a TextView fourth argument; day, openingTime and
      // selectedIndicator therefore land in their same-named fields.
      View selectedIndicator = ViewBindings.findChildViewById(rootView, id);
      if (selectedIndicator == null) {
        break missingId;
      }

      // Variant 0 sends getRoot through getLinearRoot, which matches this LinearLayout cast.
      return new MultiRowBinding((LinearLayout) rootView, day, openingTime, selectedIndicator, 0);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @NonNull
  public static MultiRowBinding bindSortingOptions(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sorting_price_high;
      View sortingPriceHigh = ViewBindings.findChildViewById(rootView, id);
      if (sortingPriceHigh == null) {
        break missingId;
      }
      // The child is wrapped as soon as it is found, so its binding is built before the next ID is
      // looked up.
      ToolbarBinding priceHighBinding = ToolbarBinding.bind(sortingPriceHigh);

      id = R.id.sorting_price_low;
      View sortingPriceLow = ViewBindings.findChildViewById(rootView, id);
      if (sortingPriceLow == null) {
        break missingId;
      }
      ToolbarBinding priceLowBinding = ToolbarBinding.bind(sortingPriceLow);

      id = R.id.sorting_relevance;
      View sortingRelevance = ViewBindings.findChildViewById(rootView, id);
      if (sortingRelevance == null) {
        break missingId;
      }
      ToolbarBinding relevanceBinding = ToolbarBinding.bind(sortingRelevance);

      // This also resolves to the Object overload, so the high, low and relevance bindings go into
      // day, openingTime and selectedIndicator in that order; variant 5 sends getRoot through
      // getLinearRoot.
      return new MultiRowBinding((LinearLayout) rootView, priceHighBinding, priceLowBinding,
          relevanceBinding, 5);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @Override
  @NonNull
  public View getRoot() {
    // Worked example: bind gives variant 0 and bindSortingOptions gives 5, and both reach
    // getLinearRoot; the fixed-variant constructors give 7, which returns selectedIndicator, 11,
    // which is linear, and 12, which falls to default and getFrameRoot.
    switch (variant) {
      case 0:
        return getLinearRoot();
      case 1:
        return getFrameRoot();
      case 2:
        return (MaterialCardView) rootView;
      case 3:
        return (CardView) rootView;
      case 4:
        return getFrameRoot();
      case 5:
        return getLinearRoot();
      case 6:
        return getLinearRoot();
      case 7:
        // Variant 7 keeps its returned view in selectedIndicator, while rootView holds an
        // ImageView.
        return (View) selectedIndicator;
      case 8:
        return getLinearRoot();
      case 9:
        return getFrameRoot();
      case 10:
        return (ConstraintLayout) rootView;
      case 11:
        return getLinearRoot();
      default:
        return getFrameRoot();
    }
  }

  @NonNull
  public FrameLayout getFrameRoot() {
    switch (variant) {
      case 1:
        return (FrameLayout) rootView;
      case 4:
        return (FrameLayout) rootView;
      case 9:
        return (FrameLayout) rootView;
      default:
        return (FrameLayout) rootView;
    }
  }

  @NonNull
  public LinearLayout getLinearRoot() {
    switch (variant) {
      case 0:
        return (LinearLayout) rootView;
      case 5:
        return (LinearLayout) rootView;
      case 6:
        return (LinearLayout) rootView;
      case 8:
        return (LinearLayout) rootView;
      default:
        return (LinearLayout) rootView;
    }
  }

  /**
   * Both bind methods resolve to this overload; the variant passed in must match rootView's real
   * type, or getRoot's cast fails.
   */
  public MultiRowBinding(@NonNull ViewGroup rootView, @NonNull Object day,
      @NonNull Object openingTime, @NonNull Object selectedIndicator, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.day = day;
    this.openingTime = openingTime;
    this.selectedIndicator = selectedIndicator;
  }

  /**
   * getRoot casts to FrameLayout for variants 1, 4, 9 and any unlisted value, so those variants
   * suit this constructor's root type.
   */
  public MultiRowBinding(@NonNull FrameLayout rootView, @NonNull ImageView selectedIndicator,
      @NonNull TextView day, @NonNull TextView openingTime, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.selectedIndicator = selectedIndicator;
    this.day = day;
    this.openingTime = openingTime;
  }

  /**
   * Fixes variant 7: getRoot returns selectedIndicator here, not the ImageView stored in rootView.
   */
  public MultiRowBinding(@NonNull View selectedIndicator, @NonNull ImageView rootView,
      @NonNull PhotoView day, @NonNull ImageView openingTime) {
    this.variant = 7;
    this.selectedIndicator = selectedIndicator;
    this.rootView = rootView;
    this.day = day;
    this.openingTime = openingTime;
  }

  public MultiRowBinding(@NonNull LinearLayout rootView, @NonNull TextView day,
      @NonNull LinearLayout selectedIndicator, @NonNull TextView openingTime) {
    this.variant = 11;
    this.rootView = rootView;
    this.day = day;
    this.selectedIndicator = selectedIndicator;
    this.openingTime = openingTime;
  }

  public MultiRowBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout openingTime,
      @NonNull TextView day, @NonNull ImageView selectedIndicator) {
    // Variant 12 has no case in getRoot, so it reaches the default and getFrameRoot, which matches
    // this FrameLayout root.
    this.variant = 12;
    this.rootView = rootView;
    this.openingTime = openingTime;
    this.day = day;
    this.selectedIndicator = selectedIndicator;
  }
}
