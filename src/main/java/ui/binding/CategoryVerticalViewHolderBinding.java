package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import com.quarirel.mojemetrosk.R;

/**
 * View binding of layout category_vertical_view_holder, a contact category's row (written from
 * MultiViewAdapter, which inflates it, and CategoryContactViewHolder, which reads it: the class was missing).
 * The row is CategoryVerticalViewHolder's: its count sits in the circle card, which the contact row colours.
 */
public final class CategoryVerticalViewHolderBinding implements ViewBinding {
    @NonNull
    private final View root;
    @NonNull
    public final CardView card;
    @NonNull
    public final ImageView categoryVerticalIcon;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView subtitle;

    private CategoryVerticalViewHolderBinding(@NonNull View root) {
        this.root = root;
        this.card = root.requireViewById(R.id.countIndicator_circle);
        this.categoryVerticalIcon = root.requireViewById(R.id.category_vertical_icon);
        this.title = root.requireViewById(R.id.category_vertical_title);
        this.subtitle = root.requireViewById(R.id.countIndicator);
    }

    @NonNull
    public static CategoryVerticalViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.category_vertical_view_holder, parent, attachToParent);
        return new CategoryVerticalViewHolderBinding(view);
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
