package app.views;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.quarirel.core.ui.errorState.ErrorStateView;
import com.quarirel.core.ui.shimmerView.ShimmerCollectionView;

/**
 * Binding of share_shared_cart_fragment: the contacts to share a list with, and the buttons that
 * copy another list's users or make its QR code (written from its caller, ShareSharedCartFragment:
 * the class was missing).
 */
public final class CategoryBinding implements androidx.viewbinding.ViewBinding {
   public final FrameLayout root;
   public final RecyclerView contactList;
   public final CardView copyFromSharedCartButton;
   public final TextView copyFromSharedCartButtonText;
   public final CardView createQrButton;
   public final TextView createQrButtonText;
   public final FrameLayout dataState;
   public final ErrorStateView errorState;
   public final ShimmerCollectionView loadingCollection;
   public final ShimmerFrameLayout loadingState;
   public final TextView shareWithContactsTitle;

   public CategoryBinding(FrameLayout root, RecyclerView contactList, CardView copyFromSharedCartButton,
         TextView copyFromSharedCartButtonText, CardView createQrButton, TextView createQrButtonText, FrameLayout dataState,
         ErrorStateView errorState, ShimmerCollectionView loadingCollection, ShimmerFrameLayout loadingState,
         TextView shareWithContactsTitle) {
      this.root = root;
      this.contactList = contactList;
      this.copyFromSharedCartButton = copyFromSharedCartButton;
      this.copyFromSharedCartButtonText = copyFromSharedCartButtonText;
      this.createQrButton = createQrButton;
      this.createQrButtonText = createQrButtonText;
      this.dataState = dataState;
      this.errorState = errorState;
      this.loadingCollection = loadingCollection;
      this.loadingState = loadingState;
      this.shareWithContactsTitle = shareWithContactsTitle;
   }

   @Override
   public View getRoot() {
      return root;
   }
}
