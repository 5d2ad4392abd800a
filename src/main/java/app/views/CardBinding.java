package app.views;

import android.view.View;

import androidx.cardview.widget.CardView;

/**
 * Binding whose only view is the CardView root, which b() returns.
 */
public final class CardBinding implements androidx.viewbinding.ViewBinding {
   public final CardView root;

   public CardBinding(CardView root) {
      this.root = root; // root stores bindings root
   }

   @Override
   public View getRoot() {
      return root; // returns stored root
   }
}
