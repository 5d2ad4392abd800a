package app.ui.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.quarirel.core.ui.widgets.chip.TextChip;
import com.quarirel.mojemetrosk.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for the business list card. One class serves two layouts that share view IDs but differ
 * in view types. Fields whose type differs between the layouts are typed View so that both
 * constructors can fill them.
 */
public final class BusinessViewHolderBinding implements ViewBinding {
  // Tells which of the two layouts sharing this class the instance was built for.
  public final int variant;

  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView businessViewholderAddress;

  @NonNull
  public final ImageView businessViewholderAddressImage;

  @NonNull
  public final TextView businessViewholderDistance;

  @NonNull
  public final View businessViewholderImage;

  @NonNull
  public final ImageView businessViewholderOpenedIndicator;

  @NonNull
  public final TextView businessViewholderOpeningOpen;

  @NonNull
  public final TextView businessViewholderPhone;

  @NonNull
  public final ImageView businessViewholderPhoneImage;

  @NonNull
  public final View businessViewholderSelected;

  @NonNull
  public final TextView businessViewholderStoreName;

  /**
   * Builds the variant-0 binding, where the image is a ShapeableImageView and the selected marker
   * is a TextChip. inflate always uses this constructor.
   */
  public BusinessViewHolderBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardView, @NonNull TextView businessViewholderAddress,
      @NonNull ImageView businessViewholderAddressImage,
      @NonNull TextView businessViewholderDistance,
      @NonNull ShapeableImageView businessViewholderImage,
      @NonNull ImageView businessViewholderOpenedIndicator,
      @NonNull TextView businessViewholderOpeningOpen, @NonNull TextView businessViewholderPhone,
      @NonNull ImageView businessViewholderPhoneImage, @NonNull TextChip businessViewholderSelected,
      @NonNull TextView businessViewholderStoreName) {
    this.variant = 0;
    this.rootView = rootView;
    this.cardView = cardView;
    this.businessViewholderAddress = businessViewholderAddress;
    this.businessViewholderAddressImage = businessViewholderAddressImage;
    this.businessViewholderDistance = businessViewholderDistance;
    this.businessViewholderImage = businessViewholderImage;
    this.businessViewholderOpenedIndicator = businessViewholderOpenedIndicator;
    this.businessViewholderOpeningOpen = businessViewholderOpeningOpen;
    this.businessViewholderPhone = businessViewholderPhone;
    this.businessViewholderPhoneImage = businessViewholderPhoneImage;
    this.businessViewholderSelected = businessViewholderSelected;
    this.businessViewholderStoreName = businessViewholderStoreName;
  }

  /**
   * Builds the variant-1 binding, where the image is a ConstraintLayout and the selected marker is
   * an ImageView. The parameter order differs from the variant-0 constructor, and several
   * neighbours share a type, so swapped arguments still compile.
   */
  public BusinessViewHolderBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView businessViewholderAddressImage,
      @NonNull ImageView businessViewholderOpenedIndicator,
      @NonNull TextView businessViewholderAddress, @NonNull TextView businessViewholderDistance,
      @NonNull TextView businessViewholderOpeningOpen,
      @NonNull ImageView businessViewholderPhoneImage, @NonNull TextView businessViewholderPhone,
      @NonNull ConstraintLayout businessViewholderImage,
      @NonNull ImageView businessViewholderSelected, @NonNull MaterialCardView cardView,
      @NonNull TextView businessViewholderStoreName) {
    this.variant = 1;
    this.rootView = rootView;
    this.businessViewholderAddressImage = businessViewholderAddressImage;
    this.businessViewholderOpenedIndicator = businessViewholderOpenedIndicator;
    this.businessViewholderAddress = businessViewholderAddress;
    this.businessViewholderDistance = businessViewholderDistance;
    this.businessViewholderOpeningOpen = businessViewholderOpeningOpen;
    this.businessViewholderPhoneImage = businessViewholderPhoneImage;
    this.businessViewholderPhone = businessViewholderPhone;
    this.businessViewholderImage = businessViewholderImage;
    this.businessViewholderSelected = businessViewholderSelected;
    this.cardView = cardView;
    this.businessViewholderStoreName = businessViewholderStoreName;
  }

  /**
   * Both variants keep the root in rootView, so either branch returns the same view.
   */
  @NonNull
  public MaterialCardView getRoot() {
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
    switch (variant) {
      case 0:
        return getRoot();
      default:
        return getRoot();
    }
  }

  /**
   * Inflates business_view_holder without attaching it; parent only supplies layout params. Throws
   * NullPointerException naming the first ID whose lookup came back null.
   */
  @NonNull
  public static BusinessViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View root = inflater.inflate(R.layout.business_view_holder, parent, false);
    // The layout root must be a MaterialCardView. It is passed as both rootView and cardView, so
    // the two fields refer to the same view in this path.
    MaterialCardView cardView = (MaterialCardView) root;

    // i always holds the ID currently being looked up, so the message after the block names the
    // one that was null.
    int i = R.id.business_viewholder_address;
    // Any null lookup breaks out of this block to the throw below; returning from inside is the
    // only way past it. Lookups run in this order, and that order decides which ID is reported
    // when several are absent.
    missingId: {
      // Each cast fails with ClassCastException if the ID holds a view of another type; only a
      // null result reaches the missing-view exception.
      TextView businessViewholderAddress = (TextView) ViewBindings.findChildViewById(root, i);
      if (businessViewholderAddress == null) {
        break missingId;
      }

      i = R.id.business_viewholder_address_image;
      ImageView businessViewholderAddressImage = (ImageView) ViewBindings.findChildViewById(root, i);
      if (businessViewholderAddressImage == null) {
        break missingId;
      }

      i = R.id.business_viewholder_distance;
      TextView businessViewholderDistance = (TextView) ViewBindings.findChildViewById(root, i);
      if (businessViewholderDistance == null) {
        break missingId;
      }

      i = R.id.business_viewholder_image;
      ShapeableImageView businessViewholderImage = (ShapeableImageView) ViewBindings.findChildViewById(root, i);
      if (businessViewholderImage == null) {
        break missingId;
      }

      i = R.id.business_viewholder_opened_indicator;
      ImageView businessViewholderOpenedIndicator = (ImageView) ViewBindings.findChildViewById(root, i);
      if (businessViewholderOpenedIndicator == null) {
        break missingId;
      }

      i = R.id.business_viewholder_opening_open;
      TextView businessViewholderOpeningOpen = (TextView) ViewBindings.findChildViewById(root, i);
      if (businessViewholderOpeningOpen == null) {
        break missingId;
      }

      i = R.id.business_viewholder_phone;
      TextView businessViewholderPhone = (TextView) ViewBindings.findChildViewById(root, i);
      if (businessViewholderPhone == null) {
        break missingId;
      }

      i = R.id.business_viewholder_phone_image;
      ImageView businessViewholderPhoneImage = (ImageView) ViewBindings.findChildViewById(root, i);
      if (businessViewholderPhoneImage == null) {
        break missingId;
      }

      i = R.id.business_viewholder_selected;
      TextChip businessViewholderSelected = (TextChip) ViewBindings.findChildViewById(root, i);
      if (businessViewholderSelected == null) {
        break missingId;
      }

      i = R.id.business_viewholder_store_name;
      TextView businessViewholderStoreName = (TextView) ViewBindings.findChildViewById(root, i);
      if (businessViewholderStoreName == null) {
        break missingId;
      }

      return new BusinessViewHolderBinding((MaterialCardView) root, cardView,
          businessViewholderAddress, businessViewholderAddressImage, businessViewholderDistance,
          businessViewholderImage, businessViewholderOpenedIndicator, businessViewholderOpeningOpen,
          businessViewholderPhone, businessViewholderPhoneImage, businessViewholderSelected,
          businessViewholderStoreName);
    }
    // Reached only on a null lookup. For example: "Missing required view with ID:
    // com.quarirel.mojemetrosk:id/business_viewholder_phone".
    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
  }
}
