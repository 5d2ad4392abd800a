/*
 * Holds the views of a tag list item card built from one of two layouts, with variant recording
 * which constructor was used. Views are supplied by callers. Fields whose type changes between
 * layouts are declared as View, and getRoot returns the card through getRootCard for either
 * variant.
 */
package app.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.quarirel.customviews.tagCollection.TagCollectionView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;

public final class TagListItemBinding implements ViewBinding {
  // Tells which of the two layouts sharing this class the instance was built for.
  public final int variant;

  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ShapeableImageView shapeImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final TextView subtitleText;

  /**
   * A TextView in variant 1 and an ImageView in variant 0; check variant before casting.
   */
  @NonNull
  public final View indicatorView;

  /**
   * A TagCollectionView only in variant 1; variant 0 puts an ImageView here, so cast only after
   * checking variant.
   */
  @NonNull
  public final View tagCollection;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView distanceText;

  public TagListItemBinding(@NonNull MaterialCardView rootView, @NonNull TextView titleText,
      @NonNull LinearLayout container, @NonNull ShapeableImageView shapeImage,
      @NonNull TextView subtitleText, @NonNull TextView priceText,
      @NonNull TextView distanceText, @NonNull TextView indicatorView,
      @NonNull ImageView iconImage, @NonNull ImageView badgeImage,
      @NonNull TagCollectionView tagCollection) {
    // The constructor that takes a TagCollectionView sets variant 1, even though it is declared
    // first.
    this.variant = 1;
    this.rootView = rootView;
    this.titleText = titleText;
    this.container = container;
    this.shapeImage = shapeImage;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.distanceText = distanceText;
    this.indicatorView = indicatorView;
    this.iconImage = iconImage;
    this.badgeImage = badgeImage;
    this.tagCollection = tagCollection;
  }

  public TagListItemBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout container, @NonNull TextView titleText,
      @NonNull ImageView iconImage, @NonNull ShapeableImageView shapeImage,
      @NonNull ImageView badgeImage, @NonNull TextView subtitleText,
      @NonNull ImageView indicatorView, @NonNull ImageView tagCollection,
      @NonNull TextView priceText, @NonNull TextView distanceText) {
    this.variant = 0;
    this.rootView = rootView;
    this.container = container;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.shapeImage = shapeImage;
    this.badgeImage = badgeImage;
    this.subtitleText = subtitleText;
    this.indicatorView = indicatorView;
    this.tagCollection = tagCollection;
    this.priceText = priceText;
    this.distanceText = distanceText;
  }

  @NonNull
  public MaterialCardView getRootCard() {
    switch (variant) {
      case 0:
        return rootView;
      default:
        return rootView;
    }
  }

  @Override
  @NonNull
  public View getRoot() {
    // Routing through getRootCard keeps the two root accessors in agreement.
    switch (variant) {
      case 0:
        return getRootCard();
      default:
        return getRootCard();
    }
  }
}
