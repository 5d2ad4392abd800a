/*
 * View binding for a LinearLayout root that holds a RecyclerView, stored as collection, and a
 * title TextView; getRoot returns the layout and the references never change after construction.
 */
package binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class RecyclerLayoutBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final RecyclerView collection;
    public final TextView title;
    @Override
    public final View getRoot() { return rootLayout; }

    public RecyclerLayoutBinding(LinearLayout root_, RecyclerView recycler_view, TextView title_view) {
        this.rootLayout = root_;
        this.collection = recycler_view;
        this.title = title_view;
    }
}
