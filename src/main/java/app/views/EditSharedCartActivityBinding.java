package app.views;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBindings;

import com.quarirel.core.ui.widgets.loadingButton.QuariRelButton;
import com.quarirel.mojemetrosk.R;

/**
 * Binding for edit_shared_cart_activity. It is built through inflate, which checks every required
 * child before constructing it.
 */
public final class EditSharedCartActivityBinding implements androidx.viewbinding.ViewBinding {
   public final LinearLayout root;
   public final FragmentContainerView fragmentContainer;
   public final QuariRelButton editButton;
   public final CardView scanQrLayout;
   public final TextView chooseFromGalleryButton;
   public final Toolbar toolbar;

   public EditSharedCartActivityBinding(
         LinearLayout root,
         FragmentContainerView fragmentContainer,
         QuariRelButton editButton,
         CardView scanQrLayout,
         TextView chooseFromGalleryButton,
         Toolbar toolbar) {
      this.root = root; // root stores bindings root
      this.fragmentContainer = fragmentContainer; // fragment container stores bindings fragment container
      this.editButton = editButton; // edit button stores bindings edit button
      this.scanQrLayout = scanQrLayout; // scan qr layout stores bindings scan qr layout
      this.chooseFromGalleryButton = chooseFromGalleryButton; // choose from gallery button stores bindings scan qr text
      this.toolbar = toolbar; // toolbar stores bindings toolbar
   }

   @Override
   public View getRoot() {
      return root; // returns stored root
   }

   public static EditSharedCartActivityBinding inflate(LayoutInflater inflater) {
      // With no parent and attachToRoot false, the root comes back detached and gets no layout
      // params from a parent.
      View view = inflater.inflate(R.layout.edit_shared_cart_activity, null, false); // inflate root view from XML layout
      int i = R.id.container; // find fragment container view
      // Each lookup stores its id in i before searching. A break from this block therefore leaves
      // i naming the first missing view, and the lookup order decides which id is reported.
      missing: {
         FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(view, i);
         if (fragmentContainer == null) {
            break missing;
         }

         i = R.id.edit_button; // find edit button
         QuariRelButton editButton = (QuariRelButton) ViewBindings.findChildViewById(view, i);
         if (editButton == null) {
            break missing;
         }

         // The arrow and icon views are required too: if either is absent, inflate throws even
         // when every stored view was found.
         i = R.id.scan_qr_arrow; // find scan qr arrow
         ImageView scanQrArrow = (ImageView) ViewBindings.findChildViewById(view, i);
         if (scanQrArrow == null) {
            break missing;
         }

         i = R.id.scan_qr_icon; // find scan qr icon
         ImageView scanQrIcon = (ImageView) ViewBindings.findChildViewById(view, i);
         if (scanQrIcon == null) {
            break missing;
         }

         i = R.id.scan_qr_layout; // find scan qr layout
         CardView scanQrLayout = (CardView) ViewBindings.findChildViewById(view, i);
         if (scanQrLayout == null) {
            break missing;
         }

         i = R.id.scan_qr_text; // find scan qr text
         TextView scanQrText = (TextView) ViewBindings.findChildViewById(view, i);
         if (scanQrText == null) {
            break missing;
         }

         i = R.id.toolbar; // find toolbar
         Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, i);
         if (toolbar == null) {
            break missing;
         }

         // The root view is cast to LinearLayout, so the layout's top-level element must be one or
         // this throws ClassCastException.
         return new EditSharedCartActivityBinding((LinearLayout) view, fragmentContainer, editButton, scanQrLayout, scanQrText, toolbar);
      }
      // i holds the id of the first view that was not found
      String resourceName = view.getResources().getResourceName(i);
      // A missing child surfaces as a NullPointerException carrying the resource name of the
      // missing id.
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
