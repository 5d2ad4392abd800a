package app.views;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for a FrameLayout root holding one RecyclerView. b() returns the root, and both fields
 * are fixed at construction.
 */
public final class RecyclerBinding implements androidx.viewbinding.ViewBinding {
   public final FrameLayout root;
   public final RecyclerView recyclerView;

   public RecyclerBinding(FrameLayout root,
         RecyclerView recyclerView) {
      this.root = root; // root stores bindings root
      this.recyclerView = recyclerView; // recycler view stores bindings recycler view
   }

   @Override
   public View getRoot() {
      return root; // returns stored root
   }
}
