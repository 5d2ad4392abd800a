/*
 * Holds direct references to the child views of a business list card so callers can fill them
 * without repeated lookups. Instances come either from inflate, which builds the
 * business_view_holder layout and resolves each child by ID, or from the two public constructors,
 * which callers fill themselves. The variant field records which constructor was used. Fields
 * whose view type differs between the two constructors, such as imageShape and selectedChip, are
 * declared as plain View, so callers must check variant before casting them.
 */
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

public final class BusinessViewHolderBinding implements ViewBinding {
  // Tells which of the two layouts sharing this class the instance was built for.
  public final int variant;

  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final View imageShape;

  @NonNull
  public final ImageView addressIcon;

  @NonNull
  public final TextView openingText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final ImageView phoneIcon;

  @NonNull
  public final View selectedChip;

  @NonNull
  public final TextView storeNameText;

  public BusinessViewHolderBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardView, @NonNull TextView addressText,
      @NonNull ImageView imageView,
      @NonNull TextView distanceText,
      @NonNull ShapeableImageView imageShape,
      @NonNull ImageView addressIcon,
      @NonNull TextView openingText, @NonNull TextView phoneText,
      @NonNull ImageView phoneIcon, @NonNull TextChip selectedChip,
      @NonNull TextView storeNameText) {
    // This argument order is variant 0 and is the one inflate uses: imageShape arrives as a
    // ShapeableImageView and selectedChip as a TextChip.
    this.variant = 0;
    this.rootView = rootView;
    this.cardView = cardView;
    this.addressText = addressText;
    this.imageView = imageView;
    this.distanceText = distanceText;
    this.imageShape = imageShape;
    this.addressIcon = addressIcon;
    this.openingText = openingText;
    this.phoneText = phoneText;
    this.phoneIcon = phoneIcon;
    this.selectedChip = selectedChip;
    this.storeNameText = storeNameText;
  }

  public BusinessViewHolderBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView imageView,
      @NonNull ImageView addressIcon,
      @NonNull TextView addressText, @NonNull TextView distanceText,
      @NonNull TextView openingText,
      @NonNull ImageView phoneIcon, @NonNull TextView phoneText,
      @NonNull ConstraintLayout imageShape,
      @NonNull ImageView selectedChip, @NonNull MaterialCardView cardView,
      @NonNull TextView storeNameText) {
    // In variant 1, imageShape is a ConstraintLayout and selectedChip an ImageView, so casting
    // those fields to the variant 0 types would throw.
    this.variant = 1;
    this.rootView = rootView;
    this.imageView = imageView;
    this.addressIcon = addressIcon;
    this.addressText = addressText;
    this.distanceText = distanceText;
    this.openingText = openingText;
    this.phoneIcon = phoneIcon;
    this.phoneText = phoneText;
    this.imageShape = imageShape;
    this.selectedChip = selectedChip;
    this.cardView = cardView;
    this.storeNameText = storeNameText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    // Both branches return rootView, so the root card does not depend on variant.
    switch (variant) {
      case 0:
        return rootView;
      default:
        return rootView;
    }
  }


  @NonNull
  public static BusinessViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // With attachToRoot false, a non-null parent only supplies layout params and the caller must
    // attach the returned root itself.
    View root = inflater.inflate(R.layout.business_view_holder, parent, false);
    // The layout's root must be a MaterialCardView, or this cast throws ClassCastException before
    // any child is looked up.
    MaterialCardView cardView = (MaterialCardView) root;

    // i is updated before each lookup, so when one returns null the break leaves it holding that
    // ID for the message below; lookups run in this fixed order, so if several IDs are missing
    // only the first is reported.
    int i = R.id.business_viewholder_address;
    // Any break jumps past the return to the throw; the binding is returned only when all ten
    // lookups succeed.
    missingId: {
      // A missing ID yields null and takes the break, but a view found with the wrong class fails
      // the cast with ClassCastException, which the missing-ID message never reports.
      TextView addressText = (TextView) ViewBindings.findChildViewById(root, i);
      if (addressText == null) {
        break missingId;
      }

      i = R.id.business_viewholder_address_image;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(root, i);
      if (imageView == null) {
        break missingId;
      }

      i = R.id.business_viewholder_distance;
      TextView distanceText = (TextView) ViewBindings.findChildViewById(root, i);
      if (distanceText == null) {
        break missingId;
      }

      i = R.id.business_viewholder_image;
      ShapeableImageView imageShape = (ShapeableImageView) ViewBindings.findChildViewById(root, i);
      if (imageShape == null) {
        break missingId;
      }

      i = R.id.business_viewholder_opened_indicator;
      ImageView addressIcon = (ImageView) ViewBindings.findChildViewById(root, i);
      if (addressIcon == null) {
        break missingId;
      }

      i = R.id.business_viewholder_opening_open;
      TextView openingText = (TextView) ViewBindings.findChildViewById(root, i);
      if (openingText == null) {
        break missingId;
      }

      i = R.id.business_viewholder_phone;
      TextView phoneText = (TextView) ViewBindings.findChildViewById(root, i);
      if (phoneText == null) {
        break missingId;
      }

      i = R.id.business_viewholder_phone_image;
      ImageView phoneIcon = (ImageView) ViewBindings.findChildViewById(root, i);
      if (phoneIcon == null) {
        break missingId;
      }

      i = R.id.business_viewholder_selected;
      TextChip selectedChip = (TextChip) ViewBindings.findChildViewById(root, i);
      if (selectedChip == null) {
        break missingId;
      }

      i = R.id.business_viewholder_store_name;
      TextView storeNameText = (TextView) ViewBindings.findChildViewById(root, i);
      if (storeNameText == null) {
        break missingId;
      }

      // Arguments follow the variant 0 constructor's order, so a new child needs a matching lookup
      // above and a matching position here.
      return new BusinessViewHolderBinding((MaterialCardView) root, cardView,
          addressText, imageView, distanceText,
          imageShape, addressIcon, openingText,
          phoneText, phoneIcon, selectedChip,
          storeNameText);
    }
    // Reached only on a null lookup. For example: "Missing required view with ID:
    // com.quarirel.mojemetrosk:id/business_viewholder_phone".
    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
  }
}
