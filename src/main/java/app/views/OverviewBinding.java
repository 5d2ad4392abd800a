package app.views;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

/**
 * Binding of the shopping list overview (shared_cart_overview_activity), its views in the order that
 * SharedCartOverviewActivity hands them (written from it: the class was missing).
 */
public final class OverviewBinding implements androidx.viewbinding.ViewBinding {
   public final CoordinatorLayout root;
   public final ImageButton assortmentButton;
   public final ImageButton barcodeScanButton;
   public final LinearLayout buttonsLayout;
   public final NestedScrollView dataScrollview;
   public final ImageButton editButton;
   public final ProgressBar shareProgress;
   public final CheckBox showNotYetBoughtItems;
   public final FrameLayout syncLayout;
   public final TextView syncText;
   public final Toolbar toolbar;

   public OverviewBinding(CoordinatorLayout root, ImageButton assortmentButton, ImageButton barcodeScanButton,
         LinearLayout buttonsLayout, NestedScrollView dataScrollview, ImageButton editButton, ProgressBar shareProgress,
         CheckBox showNotYetBoughtItems, FrameLayout syncLayout, TextView syncText, Toolbar toolbar) {
      this.root = root;
      this.assortmentButton = assortmentButton;
      this.barcodeScanButton = barcodeScanButton;
      this.buttonsLayout = buttonsLayout;
      this.dataScrollview = dataScrollview;
      this.editButton = editButton;
      this.shareProgress = shareProgress;
      this.showNotYetBoughtItems = showNotYetBoughtItems;
      this.syncLayout = syncLayout;
      this.syncText = syncText;
      this.toolbar = toolbar;
   }

   @Override
   public View getRoot() {
      return root;
   }
}
