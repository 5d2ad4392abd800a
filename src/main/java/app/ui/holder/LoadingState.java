package app.ui.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import com.quarirel.mojemetrosk.R;

/**
 * One binding class for several small layouts, each a root with one child view; variant says which
 * layout it holds, and only that variant's field is set (written from its callers: the class was
 * missing). 0: a business's detail image, 1: the shimmer collection's list, 2: a badge collection,
 * 4: a shimmer collection inside a loading layout, 5: a category offer's image, 6: a static category's icon
 * (static_category_view_holder, which inflate gives).
 */
public final class LoadingState implements ViewBinding {
    public final ViewGroup root;
    public final int variant;
    public final View businessDetailImage;
    public final RecyclerView recyclerView;
    public final View collectionLayout;
    public final View shimmerCollection;
    public final ImageView categoryOfferImage;
    public final ImageView image;

    public LoadingState(ViewGroup root, View child, int variant) {
        this.root = root;
        this.variant = variant;
        this.businessDetailImage = variant == 0 ? child : null;
        this.recyclerView = variant == 1 ? (RecyclerView) child : null;
        this.collectionLayout = variant == 2 ? child : null;
        this.shimmerCollection = variant == 4 ? child : null;
        this.categoryOfferImage = variant == 5 ? (ImageView) child : null;
        this.image = variant == 6 ? (ImageView) child : null;
    }

    public static LoadingState inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        ViewGroup root = (ViewGroup) inflater.inflate(R.layout.static_category_view_holder, parent, attachToParent);
        return new LoadingState(root, root.findViewById(R.id.image), 6);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
