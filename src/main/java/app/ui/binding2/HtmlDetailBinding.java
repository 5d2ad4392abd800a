package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarirel.core.ui.errorState.ErrorStateView;
import com.quarirel.core.ui.htmlView.HtmlView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import app.ui.holder.LoadingState;

import androidx.viewbinding.ViewBinding;

/**
 * Stores twenty-two references without checks. b() returns the FrameLayout root, not scrollView or
 * contentContainer.
 */
public final class HtmlDetailBinding implements ViewBinding {

  public final FrameLayout rootView;

  public final TextView titleText;

  public final HtmlView htmlView;

  public final ShapeableImageView heroImage;

  public final TextView subtitleText;

  public final TextView captionText;

  public final RecyclerView itemsList;

  public final TextView emptyText;

  public final ScrollView scrollView;

  public final TextView dateText;

  public final ErrorStateView errorView;

  public final LinearLayout contentContainer;

  public final TextView priceText;

  public final MaterialCardView infoCard;

  public final TextView ratingText;

  public final TextView reviewCountText;

  public final ShimmerFrameLayout loadingView;

  /**
   * stateHolder is stored the same way as the views, and nothing in this class reads or updates
   * it.
   */
  public final LoadingState stateHolder;

  public final TextView buttonText;

  public final TextView footerText;

  public final LinearLayout footerContainer;

  public final TextView actionText;

  /**
   * Arguments must follow the field order. Adjacent TextView pairs such as subtitleText and
   * captionText, ratingText and reviewCountText, or buttonText and footerText still compile when
   * swapped, and they bind the wrong view without any error.
   */
  public HtmlDetailBinding(
      FrameLayout rootView,
      TextView titleText,
      HtmlView htmlView,
      ShapeableImageView heroImage,
      TextView subtitleText,
      TextView captionText,
      RecyclerView itemsList,
      TextView emptyText,
      ScrollView scrollView,
      TextView dateText,
      ErrorStateView errorView,
      LinearLayout contentContainer,
      TextView priceText,
      MaterialCardView infoCard,
      TextView ratingText,
      TextView reviewCountText,
      ShimmerFrameLayout loadingView,
      LoadingState stateHolder,
      TextView buttonText,
      TextView footerText,
      LinearLayout footerContainer,
      TextView actionText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.htmlView = htmlView;
    this.heroImage = heroImage;
    this.subtitleText = subtitleText;
    this.captionText = captionText;
    this.itemsList = itemsList;
    this.emptyText = emptyText;
    this.scrollView = scrollView;
    this.dateText = dateText;
    this.errorView = errorView;
    this.contentContainer = contentContainer;
    this.priceText = priceText;
    this.infoCard = infoCard;
    this.ratingText = ratingText;
    this.reviewCountText = reviewCountText;
    this.loadingView = loadingView;
    this.stateHolder = stateHolder;
    this.buttonText = buttonText;
    this.footerText = footerText;
    this.footerContainer = footerContainer;
    this.actionText = actionText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
