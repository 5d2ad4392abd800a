package app.views;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;

/**
 * Same fields and constructor order as ToolbarFragmentBinding: LinearLayout root, fragment
 * container, toolbar. b() returns the root.
 */
public final class FragmentToolbarBinding implements androidx.viewbinding.ViewBinding {
   public final LinearLayout root;
   public final FragmentContainerView fragmentContainer;
   public final Toolbar toolbar;

   public FragmentToolbarBinding(LinearLayout root,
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
