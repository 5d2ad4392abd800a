/*
 * View binding for the home screen layout, whose root is a DrawerLayout. The static inflate method
 * builds the view tree from R.layout.home_screen, looks up each child by id and passes them to the
 * constructor, which stores them as final fields.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.quarirel.customviews.customFloatingActionButton.FloatingActionButton;
import com.quarirel.metro_common.homescreen.alveliaFab.AlveLiaFabView;
import com.quarirel.mojemetrosk.R;

import androidx.viewbinding.ViewBinding;

public final class HomeScreenBinding implements ViewBinding {
    public final ImageView avatarImage;
    public final DrawerLayout contentDrawer;
    public final FloatingActionButton notificationFab;
    public final LinearLayout fabsLayout;
    public final DrawerLayout drawerLayout;
    public final LinearLayout widgetContainer;
    public final ImageView logoImage;
    public final AlveLiaFabView alveLiaFab;
    public final Toolbar toolbar;

    public static HomeScreenBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller must add the returned root to a
        // container itself.
        View view = inflater.inflate(R.layout.home_screen, null, false);
        // The root is cast to DrawerLayout, so the layout's top element must be one. Child lookups
        // are not null-checked, and ids map by position: for example, star_club_fab becomes
        // alveLiaFab, notification_fab becomes notificationFab and widget_container becomes
        // widgetContainer.
        return new HomeScreenBinding((DrawerLayout) view, view.findViewById(R.id.avatar_image), view.findViewById(R.id.content_drawer), view.findViewById(R.id.widget_container),
                view.findViewById(R.id.logo_image), view.findViewById(R.id.notification_fab), view.findViewById(R.id.star_club_fab), view.findViewById(R.id.toolbar), view.findViewById(R.id.fabs_layout));
    }

    @Override
    public final View getRoot() {
        return drawerLayout;
    }

    public HomeScreenBinding(DrawerLayout drawer_, ImageView avatar_image, DrawerLayout content_drawer, LinearLayout header,
                              ImageView logo_image, FloatingActionButton add_fab,
                              AlveLiaFabView star_club_fab, Toolbar toolbar_, LinearLayout bottom_layout) {
        this.drawerLayout = drawer_;
        this.avatarImage = avatar_image;
        this.contentDrawer = content_drawer;
        this.widgetContainer = header;
        this.logoImage = logo_image;
        this.notificationFab = add_fab;
        this.alveLiaFab = star_club_fab;
        this.toolbar = toolbar_;
        this.fabsLayout = bottom_layout;
    }
}
