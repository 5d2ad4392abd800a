/*
 * Holds the twenty-five views of one layout under a FrameLayout root, so code reaches each through
 * a public final field instead of looking it up. The constructor only copies each argument into
 * its field, and getRoot returns that root through the AndroidX ViewBinding interface.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.quarirel.core.ui.widgets.chip.ImageTextChip;
import com.quarirel.core.ui.widgets.loadingButton.QuariRelButton;
import com.quarirel.coupons.pullOut.SwipeView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import androidx.viewbinding.ViewBinding;

public final class CouponDetailBinding implements ViewBinding {

  public final FrameLayout rootView;

  public final TextView titleText;

  public final TextView subtitleText;

  public final ImageView imageView;

  public final TextView priceText;

  /**
   * MaterialCardView extends CardView, so a MaterialCardView passed into the secondaryCard or
   * detailCard slot still compiles and the wrong card is then bound.
   */
  public final MaterialCardView materialCard;

  public final TextView badgeText;

  public final QuariRelButton applyButton;

  /**
   * contentContainer is a second FrameLayout besides rootView; swapping the two in the constructor
   * compiles because they share a type, and getRoot would then return contentContainer's view.
   */
  public final FrameLayout contentContainer;

  public final LinearLayout infoContainer;

  public final TextView discountText;

  public final ImageTextChip chip;

  public final CardView secondaryCard;

  public final TextView expiryText;

  public final TextView usageText;

  public final TextView termsText;

  public final TextView codeText;

  public final TextView statusText;

  public final CardView detailCard;

  public final TextView labelText;

  public final TextView valueText;

  public final LinearProgressIndicator progressIndicator;

  public final SwipeView swipeView;

  public final LinearLayout actionsContainer;

  public final TextView footerText;

  /**
   * Arguments are positional and thirteen of them are TextViews, including the run expiryText,
   * usageText, termsText, codeText, statusText; swapping any two TextViews, or the LinearLayouts
   * infoContainer and actionsContainer, compiles and binds the wrong view, so keep calls in field
   * order.
   */
  public CouponDetailBinding(
      FrameLayout rootView,
      TextView titleText,
      TextView subtitleText,
      ImageView imageView,
      TextView priceText,
      MaterialCardView materialCard,
      TextView badgeText,
      QuariRelButton applyButton,
      FrameLayout contentContainer,
      LinearLayout infoContainer,
      TextView discountText,
      ImageTextChip chip,
      CardView secondaryCard,
      TextView expiryText,
      TextView usageText,
      TextView termsText,
      TextView codeText,
      TextView statusText,
      CardView detailCard,
      TextView labelText,
      TextView valueText,
      LinearProgressIndicator progressIndicator,
      SwipeView swipeView,
      LinearLayout actionsContainer,
      TextView footerText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.imageView = imageView;
    this.priceText = priceText;
    this.materialCard = materialCard;
    this.badgeText = badgeText;
    this.applyButton = applyButton;
    this.contentContainer = contentContainer;
    this.infoContainer = infoContainer;
    this.discountText = discountText;
    this.chip = chip;
    this.secondaryCard = secondaryCard;
    this.expiryText = expiryText;
    this.usageText = usageText;
    this.termsText = termsText;
    this.codeText = codeText;
    this.statusText = statusText;
    this.detailCard = detailCard;
    this.labelText = labelText;
    this.valueText = valueText;
    this.progressIndicator = progressIndicator;
    this.swipeView = swipeView;
    this.actionsContainer = actionsContainer;
    this.footerText = footerText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
