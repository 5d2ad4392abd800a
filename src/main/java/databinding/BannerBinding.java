package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quarirel.mojemetrosk.R;

/**
 * Binding of one banner (banner_viewholder): its picture (written from its callers, the banner
 * view holders and the carousel's adapter: the class was missing).
 */
public final class BannerBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ImageView bannerViewholderBackground;

    private BannerBinding(View root) {
        this.rootView = (ConstraintLayout) root;
        this.bannerViewholderBackground = ViewBindings.findChildViewById(root, R.id.banner_viewholder_background);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static BannerBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new BannerBinding(inflater.inflate(R.layout.banner_viewholder, parent, false));
    }
}
