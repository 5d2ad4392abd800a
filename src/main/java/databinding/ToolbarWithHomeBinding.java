package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout toolbar_with_home, a toolbar with a back button, a title and a home button
 * (written from ContactCategoryActivity, which reads it: the class was missing).
 */
public final class ToolbarWithHomeBinding implements ViewBinding {
    @NonNull
    public final Toolbar toolbarWithHomeLayout;
    @NonNull
    public final ImageView toolbarBackButton;
    @NonNull
    public final TextView toolbarTitle;
    @NonNull
    public final ImageView toolbarHomeButton;

    public ToolbarWithHomeBinding(@NonNull Toolbar toolbarWithHomeLayout, @NonNull ImageView toolbarBackButton,
            @NonNull TextView toolbarTitle, @NonNull ImageView toolbarHomeButton) {
        this.toolbarWithHomeLayout = toolbarWithHomeLayout;
        this.toolbarBackButton = toolbarBackButton;
        this.toolbarTitle = toolbarTitle;
        this.toolbarHomeButton = toolbarHomeButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return toolbarWithHomeLayout;
    }
}
