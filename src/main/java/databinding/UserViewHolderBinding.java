package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.quarirel.mojemetrosk.R;

/**
 * View binding of layout star_club_user_management_view_holder: a user of the club's company,
 * the state and its icon, and the swipe hints (written from UserManagementAdapter and
 * UserViewHolder, which read it: the class was missing).
 */
public final class UserViewHolderBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView state;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ImageView swipeLeftIcon;
    @NonNull
    public final ImageView swipeRightIcon;

    private UserViewHolderBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.name = rootView.requireViewById(R.id.name);
        this.state = rootView.requireViewById(R.id.state);
        this.icon = rootView.requireViewById(R.id.icon);
        this.swipeLeftIcon = rootView.requireViewById(R.id.swipe_left_icon);
        this.swipeRightIcon = rootView.requireViewById(R.id.swipe_right_icon);
    }

    @NonNull
    public static UserViewHolderBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new UserViewHolderBinding(inflater.inflate(R.layout.star_club_user_management_view_holder, parent, attachToParent));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
