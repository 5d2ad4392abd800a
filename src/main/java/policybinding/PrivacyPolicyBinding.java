package policybinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of the privacy policy screen (privacy_policy_activity): the container of its fragment
 * (written from its callers: the class was missing).
 */
public final class PrivacyPolicyBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final FrameLayout privacyPolicyContainer;

    public PrivacyPolicyBinding(LinearLayout rootView, FrameLayout privacyPolicyContainer) {
        this.rootView = rootView;
        this.privacyPolicyContainer = privacyPolicyContainer;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
