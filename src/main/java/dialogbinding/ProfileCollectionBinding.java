package dialogbinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.quarirel.core.ui.errorState.ErrorStateView;

/**
 * Binding of profile_collection_dialog: the title, the list of the device's profiles, its loading
 * indicator and error view. Written from its caller, ProfileCollectionDialog, in its order.
 */
public final class ProfileCollectionBinding implements androidx.viewbinding.ViewBinding {

    public final LinearLayout root;

    public final LinearLayout dataLayout;

    public final ErrorStateView errorState;

    public final CircularProgressIndicator loadingIndicator;

    public final RecyclerView profileCollection;

    public final TextView title;

    public ProfileCollectionBinding(LinearLayout root, LinearLayout dataLayout, ErrorStateView errorState, CircularProgressIndicator loadingIndicator, RecyclerView profileCollection, TextView title) {
        this.root = root;
        this.dataLayout = dataLayout;
        this.errorState = errorState;
        this.loadingIndicator = loadingIndicator;
        this.profileCollection = profileCollection;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
