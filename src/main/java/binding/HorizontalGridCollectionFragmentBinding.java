package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.quarirel.core.ui.shimmerView.ShimmerCollectionView;
import com.quarirel.mojemetrosk.R;

/**
 * Binding of the main screen's category row (horizontal_grid_collection_fragment): the row, its skeleton while it
 * loads and the loading indicator that HorizontalGridCollectionFragment toggles (written from its caller: the class
 * was missing).
 */
public final class HorizontalGridCollectionFragmentBinding implements androidx.viewbinding.ViewBinding {
    public final View root;
    public final RecyclerView collection;
    public final ShimmerCollectionView loadingCollection;
    public final View loadingState;

    private HorizontalGridCollectionFragmentBinding(View root) {
        this.root = root;
        collection = root.findViewById(R.id.collection);
        loadingCollection = root.findViewById(R.id.loading_collection);
        loadingState = root.findViewById(R.id.loading_state);
    }

    public static HorizontalGridCollectionFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new HorizontalGridCollectionFragmentBinding(inflater.inflate(R.layout.horizontal_grid_collection_fragment, parent, attachToParent));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
