package app.views;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;

/**
 * Binding for a LinearLayout root holding a fragment container and a toolbar. b() returns the
 * root, and the fields are fixed at construction.
 */
public final class ToolbarFragmentBinding implements androidx.viewbinding.ViewBinding {
   public final LinearLayout root;
   public final FragmentContainerView fragmentContainer;
   public final Toolbar toolbar;

   public ToolbarFragmentBinding(
         LinearLayout root,
         FragmentContainerView fragmentContainer,
         Toolbar toolbar) {
      this.root = root; // root stores bindings root
      this.fragmentContainer = fragmentContainer; // fragment container stores bindings fragment container
      this.toolbar = toolbar; // toolbar stores bindings toolbar
   }

   @Override
   public View getRoot() {
      return root; // returns stored root
   }
}
