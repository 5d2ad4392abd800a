package app.ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for description_view: the description's HtmlView under its root. variant tells which
 * layout built it (2 for description_view). Written from its caller, DescriptionView.
 */
public final class BannerBinding implements ViewBinding {
    public final View root;
    public final View htmlView;
    public final int variant;

    public BannerBinding(View root, View htmlView, int variant) {
        this.root = root;
        this.htmlView = htmlView;
        this.variant = variant;
    }

    /** The offer category's picture, the second view of static_offers_category_viewholder (variant 3, OfferCategoryViewHolder). */
    public android.widget.ImageView getCategoryOfferImage() {
        return (android.widget.ImageView) htmlView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
