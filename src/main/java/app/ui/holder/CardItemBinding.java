/*
 * Groups the views of a card item layout that comes in two forms, with variant recording which
 * constructor built the instance. Callers pass already-found views to a constructor, and getRoot
 * then picks the root according to variant.
 */
package app.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;

public final class CardItemBinding implements ViewBinding {
  // Tells which of the two layouts sharing this class the instance was built for.
  public final int variant;

  @NonNull
  public final View rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final View innerCard;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView thumbImage;

  @NonNull
  public final View alveLiaLayout;

  @NonNull
  public final TextView priceText;

  public CardItemBinding(@NonNull MaterialCardView cardView, @NonNull TextView titleText,
      @NonNull ImageView iconImage, @NonNull TextView subtitleText,
      @NonNull ShapeableImageView outerCard, @NonNull ImageView thumbImage,
      @NonNull TextView priceText, @NonNull ImageView innerCard, @NonNull TextView rootView) {
    // In variant 0 the card itself is the root, while the rootView field holds a TextView argument
    // that getRoot never returns for this variant.
    this.variant = 0;
    this.cardView = cardView;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
    // alveLiaLayout receives the outerCard argument in both constructors: a ShapeableImageView
    // here and a MaterialCardView in variant 1.
    this.alveLiaLayout = outerCard;
    this.thumbImage = thumbImage;
    this.priceText = priceText;
    this.innerCard = innerCard;
    this.rootView = rootView;
  }

  public CardItemBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView cardView,
      @NonNull TextView titleText, @NonNull ImageView iconImage,
      @NonNull MaterialCardView innerCard, @NonNull TextView subtitleText,
      @NonNull ImageView thumbImage, @NonNull MaterialCardView outerCard,
      @NonNull TextView priceText) {
    // Variant 1 has a ConstraintLayout root, and both innerCard and outerCard are
    // MaterialCardView.
    this.variant = 1;
    this.rootView = rootView;
    this.cardView = cardView;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.innerCard = innerCard;
    this.subtitleText = subtitleText;
    this.thumbImage = thumbImage;
    this.alveLiaLayout = outerCard;
    this.priceText = priceText;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Variant 0 returns cardView; any other value casts rootView to ConstraintLayout, which holds
    // for variant 1 because its constructor only accepts a ConstraintLayout root.
    switch (variant) {
      case 0:
        return cardView;
      default:
        return (ConstraintLayout) rootView;
    }
  }
}
