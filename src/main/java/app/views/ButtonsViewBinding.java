package app.views;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarirel.core.ui.widgets.loadingButton.QuariRelButton;

/**
 * Holds the views of one inflated layout. All fields are final and set once in the constructor,
 * and b() hands back the root LinearLayout.
 */
public final class ButtonsViewBinding implements androidx.viewbinding.ViewBinding {
   public final LinearLayout root;
   public final TextView title;
   public final TextView subtitle;
   public final QuariRelButton sharedCartCancelButton;
   public final QuariRelButton sharedCartDetailButton;

   /**
    * Arguments are stored as given; nothing here checks them for null.
    */
   public ButtonsViewBinding(
         LinearLayout root,
         TextView title,
         TextView subtitle,
         QuariRelButton sharedCartCancelButton,
         QuariRelButton sharedCartDetailButton) {
      this.root = root; // root stores bindings root
      this.title = title; // title stores bindings title
      this.subtitle = subtitle; // subtitle stores bindings subtitle
      this.sharedCartCancelButton = sharedCartCancelButton; // primary button stores bindings primary button
      this.sharedCartDetailButton = sharedCartDetailButton; // secondary button stores bindings secondary button
   }

   @Override
   public View getRoot() {
      return root; // returns stored root
   }
}
