package app.views;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.quarirel.core.ui.errorState.ErrorStateView;
import com.quarirel.core.ui.shimmerView.ShimmerCollectionView;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binding over a FrameLayout root with a list, an error state and shimmer placeholders. root and
 * contentContainer are separate FrameLayout references, and b() returns only root.
 */
public final class ShimmerListBinding implements androidx.viewbinding.ViewBinding {
   public final FrameLayout root;
   public final RecyclerView recyclerView;
   public final FrameLayout contentContainer;
   public final ErrorStateView errorState;
   public final ShimmerCollectionView shimmerCollection;
   public final ShimmerFrameLayout shimmerLayout;

   /**
    * Two parameters share the FrameLayout type, so swapping root and contentContainer at a call
    * site still compiles.
    */
   public ShimmerListBinding(
         FrameLayout root,
         RecyclerView recyclerView,
         FrameLayout contentContainer,
         ErrorStateView errorState,
         ShimmerCollectionView shimmerCollection,
         ShimmerFrameLayout shimmerLayout) {
      this.root = root; // root stores bindings root
      this.recyclerView = recyclerView; // recycler view stores bindings recycler view
      this.contentContainer = contentContainer; // content container stores bindings content container
      this.errorState = errorState; // error state stores bindings error state
      this.shimmerCollection = shimmerCollection; // shimmer collection stores bindings shimmer collection
      this.shimmerLayout = shimmerLayout; // shimmer layout stores bindings shimmer layout
   }

   @Override
   public View getRoot() {
      return root; // returns stored root
   }
}
