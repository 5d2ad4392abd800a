package databinding;

import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the main screen's banner carousel (banner_carousel_collection_fragment): its list
 * (written from its caller, BannerCarouselFragment: the class was missing).
 */
public final class BannerCarouselBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final RecyclerView collection;

    public BannerCarouselBinding(FrameLayout rootView, RecyclerView collection) {
        this.rootView = rootView;
        this.collection = collection;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
