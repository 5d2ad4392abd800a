/*
 * Gives typed access to the views of one layout: several TextViews, an HtmlView, an image, a
 * RecyclerView, three state-named views and two LinearLayout sections. Each is a public final
 * field filled once by the constructor, and getRoot exposes the outer frame for attaching the
 * hierarchy. Nothing here changes any view after construction.
 */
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
 * Stores twenty-two references without checks. b() returns the FrameLayout root, not dataState or
 * fullRulesLayout.
 */
public final class HtmlDetailBinding implements ViewBinding {

  public final FrameLayout rootView;

  public final TextView titleText;

  public final HtmlView htmlView;

  public final ShapeableImageView categoryOfferImage;

  public final TextView companyName;

  public final TextView contactText;

  /**
   * itemsList is only stored; no adapter or layout manager is set in this class, so filling the
   * list has to go through this field.
   */
  public final RecyclerView itemsList;

  public final TextView couponsTitle;

  /**
   * dataState, errorState and loadingState are views of three different types (ScrollView,
   * ErrorStateView, ShimmerFrameLayout); this class never reads or toggles them.
   */
  public final ScrollView dataState;

  public final TextView emailText;

  public final ErrorStateView errorState;

  public final LinearLayout fullRulesLayout;

  public final TextView fullRulesText;

  /**
   * historyOfPointsButton is typed as a MaterialCardView, not a Button; historyOfPointsButtonText
   * is a separate TextView field.
   */
  public final MaterialCardView historyOfPointsButton;

  public final TextView historyOfPointsButtonText;

  public final TextView lastUpdateText;

  public final ShimmerFrameLayout loadingState;

  /**
   * stateHolder has the type LoadingState, while the field named loadingState is a
   * ShimmerFrameLayout; check types, not names, when reaching for either.
   */
  public final LoadingState stateHolder;

  public final TextView phoneText;

  public final TextView showAll;

  /**
   * alveLiaNotActivatedLayout and fullRulesLayout are both LinearLayouts, so the compiler cannot
   * catch them being passed in each other's position.
   */
  public final LinearLayout alveLiaNotActivatedLayout;

  public final TextView alveLiaNotActivatedText;

  /**
   * Arguments must follow the field order. Adjacent TextView pairs such as companyName and
   * contactText, historyOfPointsButtonText and lastUpdateText, or phoneText and showAll still compile when
   * swapped, and they bind the wrong view without any error.
   */
  public HtmlDetailBinding(
      FrameLayout rootView,
      TextView titleText,
      HtmlView htmlView,
      ShapeableImageView categoryOfferImage,
      TextView companyName,
      TextView contactText,
      RecyclerView itemsList,
      TextView couponsTitle,
      ScrollView dataState,
      TextView emailText,
      ErrorStateView errorState,
      LinearLayout fullRulesLayout,
      TextView fullRulesText,
      MaterialCardView historyOfPointsButton,
      TextView historyOfPointsButtonText,
      TextView lastUpdateText,
      ShimmerFrameLayout loadingState,
      LoadingState stateHolder,
      TextView phoneText,
      TextView showAll,
      LinearLayout alveLiaNotActivatedLayout,
      TextView alveLiaNotActivatedText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.htmlView = htmlView;
    this.categoryOfferImage = categoryOfferImage;
    this.companyName = companyName;
    this.contactText = contactText;
    this.itemsList = itemsList;
    this.couponsTitle = couponsTitle;
    this.dataState = dataState;
    this.emailText = emailText;
    this.errorState = errorState;
    this.fullRulesLayout = fullRulesLayout;
    this.fullRulesText = fullRulesText;
    this.historyOfPointsButton = historyOfPointsButton;
    this.historyOfPointsButtonText = historyOfPointsButtonText;
    this.lastUpdateText = lastUpdateText;
    this.loadingState = loadingState;
    this.stateHolder = stateHolder;
    this.phoneText = phoneText;
    this.showAll = showAll;
    this.alveLiaNotActivatedLayout = alveLiaNotActivatedLayout;
    this.alveLiaNotActivatedText = alveLiaNotActivatedText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
