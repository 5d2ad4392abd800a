/*
 * Inflates the item_detail_fragment layout and gathers its required child views into final public
 * fields, so callers reach them without findViewById. inflate looks each id up under the new root
 * in turn. The first id that is not found ends the search and becomes a NullPointerException
 * naming that resource; otherwise every found view goes to the constructor. Three included price
 * rows are passed on as nested PriceItemBinding objects rather than raw views. The constructor
 * only stores its arguments, so the non-null guarantee holds only for bindings built by inflate.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import com.quarirel.core.ui.errorState.ErrorStateView;
import com.quarirel.core.ui.mediaView.mediaCustomViews.MediaPagerView;
import com.quarirel.core.ui.tableView.QuarirelPageView;
import com.quarirel.core.ui.widgets.loadingButton.QuariRelButton;
import com.quarirel.mojemetrosk.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;

import androidx.viewbinding.ViewBinding;

import ui.binding2.PriceItemBinding;

public final class ItemDetailFragmentBinding implements ViewBinding {
  /**
   * Layout root, cast to FrameLayout in inflate and returned from getRoot. The layout's top
   * element must be a FrameLayout, or inflate fails with ClassCastException after all lookups have
   * passed.
   */
  public final FrameLayout rootView;

  public final TextView actionValidity;

  /**
   * Typed as the project's own button class, so the view at add_to_cart_button must be that class
   * or a subclass for the cast in inflate to pass.
   */
  public final QuariRelButton addToCartButton;

  public final LinearLayout availabilityLayout;

  public final LinearLayout bmplLayout;

  /**
   * Only the view is held; no adapter or layout manager is set in this class, so it shows nothing
   * until the holder configures it.
   */
  public final RecyclerView bmplPrices;

  public final TextView bmplTitle;

  public final TextView bmplValidTo;

  public final TextView bonusPriceText;

  public final TextView businessName;

  /**
   * dataState, loadingState and errorState are separate views found by their own ids. Nothing here
   * switches between them; whoever holds the binding decides which one shows.
   */
  public final NestedScrollView dataState;

  public final ImageView energeticLabel;

  public final ErrorStateView errorState;

  public final ImageView favoriteIcon;

  public final TextView inAppPackagePriceTypeTitle;

  public final TextView inAppPackagePriceWithTax;

  public final TextView inAppPackagePriceWithoutTax;

  public final TextView inAppPriceTitle;

  public final TextView inAppPriceWithVat;

  public final TextView inAppPriceWithoutVat;

  public final QuariRelButton individualPriceButton;

  public final TextView itemName;

  public final ShimmerFrameLayout loadingState;

  public final TextView manNumber;

  public final MediaPagerView mediaPager;

  public final LinearLayout openAvailabilityCollectionLayout;

  public final TextView priceInApp;

  public final LinearLayout priceInAppLayout;

  public final TextView priceTitle;

  /**
   * Each price row is its own PriceItemBinding built from a different included view. The three
   * rows share one binding type but no views, so filling one row leaves the others untouched.
   */
  public final PriceItemBinding priceTypePackageLayout;

  public final PriceItemBinding priceTypePieceLayout;

  public final PriceItemBinding priceTypeUnitLayout;

  public final TextView priceWithVat;

  public final TextView priceWithoutVat;

  public final LinearLayout pricesLayout;

  public final TextView pricesNotVisibleText;

  /**
   * Only the container view is kept here. Any fragment placed in it is handled through a
   * FragmentManager, not through this field.
   */
  public final FragmentContainerView relativeArticleCollection;

  public final TextView stockInfo;

  public final QuarirelPageView tabView;

  public final ChipGroup tagsGroup;

  public final ImageView watchdogIcon;

  /**
   * The card, its icon and its text are each found from rootView by their own id rather than
   * searched for inside the card, so each id must exist on its own.
   */
  public final MaterialCardView watchdogOnStockButton;

  public final ImageView watchdogOnStockButtonIcon;

  public final TextView watchdogOnStockButtonText;

  /**
   * Stores every argument unchanged, with no null checks. Code that builds a binding directly,
   * instead of through inflate, must supply every view itself, including the three nested price
   * bindings.
   */
  public ItemDetailFragmentBinding(FrameLayout rootView,
      TextView actionValidity, QuariRelButton addToCartButton,
      LinearLayout availabilityLayout, LinearLayout bmplLayout,
      RecyclerView bmplPrices, TextView bmplTitle, TextView bmplValidTo,
      TextView bonusPriceText, TextView businessName,
      NestedScrollView dataState, ImageView energeticLabel,
      ErrorStateView errorState, ImageView favoriteIcon,
      TextView inAppPackagePriceTypeTitle, TextView inAppPackagePriceWithTax,
      TextView inAppPackagePriceWithoutTax, TextView inAppPriceTitle,
      TextView inAppPriceWithVat, TextView inAppPriceWithoutVat,
      QuariRelButton individualPriceButton, TextView itemName,
      ShimmerFrameLayout loadingState, TextView manNumber,
      MediaPagerView mediaPager,
      LinearLayout openAvailabilityCollectionLayout, TextView priceInApp,
      LinearLayout priceInAppLayout, TextView priceTitle,
      PriceItemBinding priceTypePackageLayout,
      PriceItemBinding priceTypePieceLayout,
      PriceItemBinding priceTypeUnitLayout, TextView priceWithVat,
      TextView priceWithoutVat, LinearLayout pricesLayout,
      TextView pricesNotVisibleText,
      FragmentContainerView relativeArticleCollection, TextView stockInfo,
      QuarirelPageView tabView, ChipGroup tagsGroup,
      ImageView watchdogIcon, MaterialCardView watchdogOnStockButton,
      ImageView watchdogOnStockButtonIcon,
      TextView watchdogOnStockButtonText) {
    this.rootView = rootView;
    this.actionValidity = actionValidity;
    this.addToCartButton = addToCartButton;
    this.availabilityLayout = availabilityLayout;
    this.bmplLayout = bmplLayout;
    this.bmplPrices = bmplPrices;
    this.bmplTitle = bmplTitle;
    this.bmplValidTo = bmplValidTo;
    this.bonusPriceText = bonusPriceText;
    this.businessName = businessName;
    this.dataState = dataState;
    this.energeticLabel = energeticLabel;
    this.errorState = errorState;
    this.favoriteIcon = favoriteIcon;
    this.inAppPackagePriceTypeTitle = inAppPackagePriceTypeTitle;
    this.inAppPackagePriceWithTax = inAppPackagePriceWithTax;
    this.inAppPackagePriceWithoutTax = inAppPackagePriceWithoutTax;
    this.inAppPriceTitle = inAppPriceTitle;
    this.inAppPriceWithVat = inAppPriceWithVat;
    this.inAppPriceWithoutVat = inAppPriceWithoutVat;
    this.individualPriceButton = individualPriceButton;
    this.itemName = itemName;
    this.loadingState = loadingState;
    this.manNumber = manNumber;
    this.mediaPager = mediaPager;
    this.openAvailabilityCollectionLayout = openAvailabilityCollectionLayout;
    this.priceInApp = priceInApp;
    this.priceInAppLayout = priceInAppLayout;
    this.priceTitle = priceTitle;
    this.priceTypePackageLayout = priceTypePackageLayout;
    this.priceTypePieceLayout = priceTypePieceLayout;
    this.priceTypeUnitLayout = priceTypeUnitLayout;
    this.priceWithVat = priceWithVat;
    this.priceWithoutVat = priceWithoutVat;
    this.pricesLayout = pricesLayout;
    this.pricesNotVisibleText = pricesNotVisibleText;
    this.relativeArticleCollection = relativeArticleCollection;
    this.stockInfo = stockInfo;
    this.tabView = tabView;
    this.tagsGroup = tagsGroup;
    this.watchdogIcon = watchdogIcon;
    this.watchdogOnStockButton = watchdogOnStockButton;
    this.watchdogOnStockButtonIcon = watchdogOnStockButtonIcon;
    this.watchdogOnStockButtonText = watchdogOnStockButtonText;
  }

  /**
   * Returns the same root on every call, which lets generic ViewBinding code reach the content
   * view without knowing this class.
   */
  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Because attachToRoot is false, parent only supplies layout parameters for the root. The caller
   * adds getRoot to the hierarchy, and a null parent leaves the root's layout_ attributes
   * unapplied.
   */
  public static ItemDetailFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.item_detail_fragment, parent, false);
    // id is declared outside the labelled block, so after a break it still holds the last id tried
    // and the error path can name it.
    int id;
    // Leaves the block with id set to the first view that is missing.
    missingId: {
      // Lookups run in alphabetical order of the id names, so when several views are missing the
      // error names the alphabetically first. For example, if bmpl_title and item_name are both
      // absent, the five lookups before bmpl_title succeed and the exception names bmpl_title.
      id = R.id.action_validity;
      // findChildViewById searches below rootView and returns null when no view has the id. That
      // null is what sends control to the break.
      TextView actionValidity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (actionValidity == null) {
        break missingId;
      }

      id = R.id.add_to_cart_button;
      // The cast checks only the runtime class. A view with the right id but a different class
      // throws ClassCastException here, not the missing-view message.
      QuariRelButton addToCartButton = (QuariRelButton) ViewBindings.findChildViewById(rootView, id);
      if (addToCartButton == null) {
        break missingId;
      }

      id = R.id.availability_layout;
      LinearLayout availabilityLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (availabilityLayout == null) {
        break missingId;
      }

      id = R.id.bmpl_layout;
      LinearLayout bmplLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bmplLayout == null) {
        break missingId;
      }

      id = R.id.bmpl_prices;
      RecyclerView bmplPrices = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (bmplPrices == null) {
        break missingId;
      }

      id = R.id.bmpl_title;
      TextView bmplTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bmplTitle == null) {
        break missingId;
      }

      id = R.id.bmpl_valid_to;
      TextView bmplValidTo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bmplValidTo == null) {
        break missingId;
      }

      id = R.id.bonus_price_text;
      TextView bonusPriceText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bonusPriceText == null) {
        break missingId;
      }

      id = R.id.business_name;
      TextView businessName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (businessName == null) {
        break missingId;
      }

      id = R.id.data_state;
      NestedScrollView dataState = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (dataState == null) {
        break missingId;
      }

      id = R.id.energetic_label;
      ImageView energeticLabel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (energeticLabel == null) {
        break missingId;
      }

      id = R.id.error_state;
      ErrorStateView errorState = (ErrorStateView) ViewBindings.findChildViewById(rootView, id);
      if (errorState == null) {
        break missingId;
      }

      id = R.id.favorite_icon;
      ImageView favoriteIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (favoriteIcon == null) {
        break missingId;
      }

      id = R.id.in_app_package_price_type_icon;
      ImageView inAppPackagePriceTypeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (inAppPackagePriceTypeIcon == null) {
        break missingId;
      }

      id = R.id.in_app_package_price_type_title;
      TextView inAppPackagePriceTypeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (inAppPackagePriceTypeTitle == null) {
        break missingId;
      }

      id = R.id.in_app_package_price_with_tax;
      TextView inAppPackagePriceWithTax = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (inAppPackagePriceWithTax == null) {
        break missingId;
      }

      id = R.id.in_app_package_price_without_tax;
      TextView inAppPackagePriceWithoutTax = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (inAppPackagePriceWithoutTax == null) {
        break missingId;
      }

      id = R.id.in_app_price_title;
      TextView inAppPriceTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (inAppPriceTitle == null) {
        break missingId;
      }

      id = R.id.in_app_price_with_vat;
      TextView inAppPriceWithVat = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (inAppPriceWithVat == null) {
        break missingId;
      }

      id = R.id.in_app_price_without_vat;
      TextView inAppPriceWithoutVat = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (inAppPriceWithoutVat == null) {
        break missingId;
      }

      id = R.id.individual_price_button;
      QuariRelButton individualPriceButton = (QuariRelButton) ViewBindings.findChildViewById(rootView, id);
      if (individualPriceButton == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.loading_state;
      ShimmerFrameLayout loadingState = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadingState == null) {
        break missingId;
      }

      id = R.id.man_number;
      TextView manNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (manNumber == null) {
        break missingId;
      }

      id = R.id.media_pager;
      MediaPagerView mediaPager = (MediaPagerView) ViewBindings.findChildViewById(rootView, id);
      if (mediaPager == null) {
        break missingId;
      }

      id = R.id.open_availability_collection_layout;
      LinearLayout openAvailabilityCollectionLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (openAvailabilityCollectionLayout == null) {
        break missingId;
      }

      id = R.id.price_in_app;
      TextView priceInApp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceInApp == null) {
        break missingId;
      }

      id = R.id.price_in_app_layout;
      LinearLayout priceInAppLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (priceInAppLayout == null) {
        break missingId;
      }

      id = R.id.price_title;
      TextView priceTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceTitle == null) {
        break missingId;
      }

      id = R.id.price_type_package_layout;
      // Looked up as a plain View because this id marks an included layout whose inner structure
      // is handled by PriceItemBinding.bind, not by this class.
      View priceTypePackageLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceTypePackageLayout == null) {
        break missingId;
      }
      // The binding produced by bind, not the raw view, is what the constructor receives for this
      // row. The same two steps repeat for the piece and unit rows below.
      PriceItemBinding binding_priceTypePackageLayout = PriceItemBinding.bind(priceTypePackageLayout);

      id = R.id.price_type_piece_layout;
      View priceTypePieceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceTypePieceLayout == null) {
        break missingId;
      }
      PriceItemBinding binding_priceTypePieceLayout = PriceItemBinding.bind(priceTypePieceLayout);

      id = R.id.price_type_unit_layout;
      View priceTypeUnitLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceTypeUnitLayout == null) {
        break missingId;
      }
      PriceItemBinding binding_priceTypeUnitLayout = PriceItemBinding.bind(priceTypeUnitLayout);

      id = R.id.price_with_vat;
      TextView priceWithVat = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceWithVat == null) {
        break missingId;
      }

      id = R.id.price_without_vat;
      TextView priceWithoutVat = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceWithoutVat == null) {
        break missingId;
      }

      id = R.id.prices_layout;
      LinearLayout pricesLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (pricesLayout == null) {
        break missingId;
      }

      id = R.id.prices_not_visible_text;
      TextView pricesNotVisibleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pricesNotVisibleText == null) {
        break missingId;
      }

      id = R.id.relative_article_collection;
      FragmentContainerView relativeArticleCollection = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (relativeArticleCollection == null) {
        break missingId;
      }

      id = R.id.space_under_tag;
      FrameLayout spaceUnderTag = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (spaceUnderTag == null) {
        break missingId;
      }

      id = R.id.stock_info;
      TextView stockInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stockInfo == null) {
        break missingId;
      }

      id = R.id.tab_view;
      QuarirelPageView tabView = (QuarirelPageView) ViewBindings.findChildViewById(rootView, id);
      if (tabView == null) {
        break missingId;
      }

      id = R.id.tags_group;
      ChipGroup tagsGroup = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
      if (tagsGroup == null) {
        break missingId;
      }

      id = R.id.watchdog_icon;
      ImageView watchdogIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (watchdogIcon == null) {
        break missingId;
      }

      id = R.id.watchdog_on_stock_button;
      // MaterialCardView comes from the Material library, so the layout must use that card class,
      // or a subclass, at watchdog_on_stock_button.
      MaterialCardView watchdogOnStockButton = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (watchdogOnStockButton == null) {
        break missingId;
      }

      id = R.id.watchdog_on_stock_button_icon;
      ImageView watchdogOnStockButtonIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (watchdogOnStockButtonIcon == null) {
        break missingId;
      }

      id = R.id.watchdog_on_stock_button_text;
      TextView watchdogOnStockButtonText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (watchdogOnStockButtonText == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The three price rows go in as the
      // binding_ objects, and rootView is cast to FrameLayout only at this point.
      return new ItemDetailFragmentBinding((FrameLayout) rootView, actionValidity, addToCartButton,
          availabilityLayout, bmplLayout, bmplPrices, bmplTitle, bmplValidTo, bonusPriceText,
          businessName, dataState, energeticLabel, errorState, favoriteIcon,
          inAppPackagePriceTypeTitle, inAppPackagePriceWithTax, inAppPackagePriceWithoutTax,
          inAppPriceTitle, inAppPriceWithVat, inAppPriceWithoutVat, individualPriceButton,
          itemName, loadingState, manNumber, mediaPager, openAvailabilityCollectionLayout,
          priceInApp, priceInAppLayout, priceTitle, binding_priceTypePackageLayout,
          binding_priceTypePieceLayout, binding_priceTypeUnitLayout, priceWithVat, priceWithoutVat,
          pricesLayout, pricesNotVisibleText, relativeArticleCollection, stockInfo, tabView,
          tagsGroup, watchdogIcon, watchdogOnStockButton, watchdogOnStockButtonIcon,
          watchdogOnStockButtonText);
    }
    // The String reuses the label's name, which Java allows because labels and variables live in
    // separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Because the message carries the id name, a layout that lost or renamed a view fails at
    // inflation with the exact id instead of later, at first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
