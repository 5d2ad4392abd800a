package app.views;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarirel.core.ui.widgets.loadingButton.QuariRelButton;

/**
 * Binding of delete_shared_cart_dialog: the title and the buttons that delete the items or the list
 * (written from its caller, DeleteSharedCartDialog: the class was missing).
 */
public final class DeleteSharedCartBinding implements androidx.viewbinding.ViewBinding {
   public final LinearLayout root;
   public final QuariRelButton deleteItemsButton;
   public final QuariRelButton deleteListButton;
   public final TextView dialogTitle;

   public DeleteSharedCartBinding(LinearLayout root, QuariRelButton deleteItemsButton, QuariRelButton deleteListButton,
         TextView dialogTitle) {
      this.root = root;
      this.deleteItemsButton = deleteItemsButton;
      this.deleteListButton = deleteListButton;
      this.dialogTitle = dialogTitle;
   }

   @Override
   public View getRoot() {
      return root;
   }
}
