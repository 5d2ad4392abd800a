package creditbinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the claims' screen (claim_activity): its toolbar (written from its caller,
 * ClaimActivity: the class was missing).
 */
public final class ClaimBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Toolbar toolbar;

    public ClaimBinding(LinearLayout rootView, Toolbar toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
