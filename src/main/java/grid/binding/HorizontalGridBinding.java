package grid.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding of a category tile of the main screen's category row (horizontal_grid_view_holder): its image and the
 * category's name, which HorizontalGridViewHolder shows as subtitle (written from CollectionAdapter, which builds it,
 * and the holder: the class was missing).
 */
public final class HorizontalGridBinding implements ViewBinding {
    public final MaterialCardView root;
    public final ImageView image;
    public final TextView subtitle;
    public final int variant;

    public HorizontalGridBinding(MaterialCardView root, ImageView image, TextView subtitle, int variant) {
        this.root = root;
        this.image = image;
        this.subtitle = subtitle;
        this.variant = variant;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
