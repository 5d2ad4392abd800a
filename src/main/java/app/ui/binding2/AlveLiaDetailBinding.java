package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.quarirel.core.ui.errorState.ErrorStateView;
import com.quarirel.core.ui.mediaView.mediaCustomViews.MediaPagerView;
import com.quarirel.core.ui.tableView.QuarirelPageView;
import com.quarirel.core.ui.widgets.chip.ImageTextChip;
import com.quarirel.metro_alvelia.ui.detail.AlveLiaCouponView;

import androidx.viewbinding.ViewBinding;

/**
 * The coupon detail's views (written from AlveLiaDetailFragment, which builds it, and the binders
 * that read its fields: the class was missing). The constructor takes the views in the order that
 * the fragment looks them up.
 */
public final class AlveLiaDetailBinding implements ViewBinding {

  public final FrameLayout rootView;

  public final TextView title;

  public final TextView localCode;

  public final TextView codeLabel;

  public final AlveLiaCouponView couponView;

  public final ScrollView dataState;

  public final ErrorStateView errorState;

  public final ShimmerFrameLayout loadingState;

  public final MediaPagerView creatorImageList;

  public final MaterialCardView scanTag;

  public final ImageView scanTagProductCoupon;

  public final TextView valueText;

  public final TextView couponUsage;

  public final TextView localCodeHeading;

  public final LinearLayout alveLiaNotActivatedLayout;

  public final TextView body;

  public final TextView subtitle;

  public final TextView couponInfo;

  public final TextView usageInstructions;

  public final QuarirelPageView tabView;

  public final ImageTextChip usagePlaceTag;

  public final TextView couponValidity;

  public final TextView hint;

  public final TextView footer;

  public AlveLiaDetailBinding(
      FrameLayout rootView,
      TextView title,
      TextView localCode,
      TextView codeLabel,
      AlveLiaCouponView couponView,
      ScrollView dataState,
      ErrorStateView errorState,
      ShimmerFrameLayout loadingState,
      MediaPagerView creatorImageList,
      MaterialCardView scanTag,
      ImageView scanTagProductCoupon,
      TextView valueText,
      TextView localCodeHeading,
      TextView couponUsage,
      LinearLayout alveLiaNotActivatedLayout,
      TextView body,
      TextView subtitle,
      TextView usageInstructions,
      TextView couponInfo,
      QuarirelPageView tabView,
      ImageTextChip usagePlaceTag,
      TextView couponValidity,
      TextView hint,
      TextView footer) {
    this.rootView = rootView;
    this.title = title;
    this.localCode = localCode;
    this.codeLabel = codeLabel;
    this.couponView = couponView;
    this.dataState = dataState;
    this.errorState = errorState;
    this.loadingState = loadingState;
    this.creatorImageList = creatorImageList;
    this.scanTag = scanTag;
    this.scanTagProductCoupon = scanTagProductCoupon;
    this.valueText = valueText;
    this.couponUsage = couponUsage;
    this.localCodeHeading = localCodeHeading;
    this.alveLiaNotActivatedLayout = alveLiaNotActivatedLayout;
    this.body = body;
    this.subtitle = subtitle;
    this.couponInfo = couponInfo;
    this.usageInstructions = usageInstructions;
    this.tabView = tabView;
    this.usagePlaceTag = usagePlaceTag;
    this.couponValidity = couponValidity;
    this.hint = hint;
    this.footer = footer;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
