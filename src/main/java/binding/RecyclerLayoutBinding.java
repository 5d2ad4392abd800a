package binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import u2.a_2;

/**
 * b() returns rootLayout. The recycler view and title are held alongside it, taken in constructor
 * order.
 */
public final class RecyclerLayoutBinding implements a_2 {
    public final LinearLayout rootLayout;
    public final RecyclerView recyclerView;
    public final TextView titleView;
    @Override
    public final View b() { return rootLayout; }

    public RecyclerLayoutBinding(LinearLayout root_, RecyclerView recycler_view, TextView title_view) {
        this.rootLayout = root_;
        this.recyclerView = recycler_view;
        this.titleView = title_view;
    }
}
