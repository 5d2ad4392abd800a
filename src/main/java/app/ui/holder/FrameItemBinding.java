/*
 * Keeps the views of a framed list item card that exists in two layouts, with variant naming the
 * constructor used. Callers supply every view through a constructor. Fields that differ in type
 * between the layouts are declared as View, and getRoot returns the same card field for either
 * variant.
 */
package app.ui.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;

public final class FrameItemBinding implements ViewBinding {
  // Tells which of the two layouts sharing this class the instance was built for.
  public final int variant;

  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView subtitleText;

  /**
   * A ShapeableImageView in variant 0 and a TextView in variant 1; check variant before casting.
   */
  @NonNull
  public final View labelView;

  /**
   * An ImageView in variant 0 and a LinearLayout in variant 1.
   */
  @NonNull
  public final View infoRow;

  @NonNull
  public final TextView priceText;

  /**
   * An ImageView in variant 0 and a TextView in variant 1.
   */
  @NonNull
  public final View badgeView;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final TextView footerText;

  public FrameItemBinding(@NonNull MaterialCardView rootView, @NonNull TextView titleText,
      @NonNull ImageView iconImage, @NonNull TextView subtitleText,
      @NonNull ShapeableImageView labelView, @NonNull ImageView infoRow,
      @NonNull TextView priceText, @NonNull ImageView badgeView,
      @NonNull FrameLayout frameContainer, @NonNull TextView footerText) {
    this.variant = 0;
    this.rootView = rootView;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
    this.labelView = labelView;
    this.infoRow = infoRow;
    this.priceText = priceText;
    this.badgeView = badgeView;
    this.frameContainer = frameContainer;
    this.footerText = footerText;
  }

  public FrameItemBinding(@NonNull MaterialCardView rootView,
      @NonNull FrameLayout frameContainer, @NonNull ImageView iconImage,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView priceText,
      @NonNull LinearLayout infoRow, @NonNull TextView footerText, @NonNull TextView badgeView,
      @NonNull TextView labelView) {
    // Variant 1 takes the frame container directly after the root, whereas variant 0 takes it next
    // to last, so positional arguments are not interchangeable between the two.
    this.variant = 1;
    this.rootView = rootView;
    this.frameContainer = frameContainer;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.infoRow = infoRow;
    this.footerText = footerText;
    this.badgeView = badgeView;
    this.labelView = labelView;
  }

  @NonNull
  public MaterialCardView getRoot() {
    switch (variant) {
      case 0:
        return rootView;
      default:
        return rootView;
    }
  }
}
