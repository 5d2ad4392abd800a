package leaflet;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;

/**
 * View binding of layout leaflet_view_holder, a leaflet's card (written from CollectionAdapter, which builds it
 * with the views in order, and LeafletViewHolder, which reads them under these names: the class was missing):
 * the dates, the picture, the badge, the badge's frame and the name.
 */
public final class LeafletViewHolderBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;
    @NonNull
    public final TextView title;
    @NonNull
    public final ImageView image;
    @NonNull
    public final Chip subtitle;
    @NonNull
    public final FrameLayout divider;
    @NonNull
    public final TextView detail;

    public LeafletViewHolderBinding(@NonNull MaterialCardView rootView, @NonNull TextView title, @NonNull ImageView image,
            @NonNull Chip subtitle, @NonNull FrameLayout divider, @NonNull TextView detail) {
        this.rootView = rootView;
        this.title = title;
        this.image = image;
        this.subtitle = subtitle;
        this.divider = divider;
        this.detail = detail;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
