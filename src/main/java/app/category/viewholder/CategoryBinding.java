package app.category.viewholder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of a category row (category_vertical_view_holder), in the order that CategoryVerticalFactory
 * hands the views in; its root is also its container (written from its caller: the class was
 * missing).
 */
public final class CategoryBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView icon;
    public final ConstraintLayout container;
    public final TextView title;
    public final TextView countIndicator;
    public final CardView countIndicatorCircle;
    public final FrameLayout frameLayout;

    public CategoryBinding(ConstraintLayout root, ImageView icon, ConstraintLayout container, TextView title,
                           TextView countIndicator, CardView countIndicatorCircle, FrameLayout frameLayout) {
        this.root = root;
        this.icon = icon;
        this.container = container;
        this.title = title;
        this.countIndicator = countIndicator;
        this.countIndicatorCircle = countIndicatorCircle;
        this.frameLayout = frameLayout;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
