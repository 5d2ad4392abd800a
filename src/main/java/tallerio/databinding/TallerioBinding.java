package tallerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.quarirel.mojemetrosk.R;

/**
 * View binding of layout tallerio, the leaflets' widget: its title above the row of leaflets (written from
 * LeafletsFragment, which inflates and reads it: the class was missing).
 */
public final class TallerioBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView title;
    @NonNull
    public final RecyclerView leafletCollection;

    private TallerioBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.title = rootView.requireViewById(R.id.title);
        this.leafletCollection = rootView.requireViewById(R.id.leaflet_collection);
    }

    @NonNull
    public static TallerioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return new TallerioBinding((LinearLayout) inflater.inflate(R.layout.tallerio, parent, attachToParent));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
