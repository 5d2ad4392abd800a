package app.ui.binding2;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.quarirel.core.ui.errorState.ErrorStateView;
import com.quarirel.core.ui.widgets.loadingButton.QuariRelButton;

/**
 * Binding of the club's privacy policy (alvelia_privacy_policy_fragment), its views in the order
 * that AlveLiaPrivacyPolicyFragment hands them (written from its caller: the class was missing).
 */
public final class PrivacyPolicyBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final QuariRelButton approveButton;
    public final LinearLayout dataState;
    public final ErrorStateView errorState;
    public final ProgressBar loadingProgressBar;
    public final WebView privacyPolicyText;
    public final TextView privacyPolicyTitle;

    public PrivacyPolicyBinding(FrameLayout rootView, QuariRelButton approveButton, LinearLayout dataState,
            ErrorStateView errorState, ProgressBar loadingProgressBar, WebView privacyPolicyText,
            TextView privacyPolicyTitle) {
        this.rootView = rootView;
        this.approveButton = approveButton;
        this.dataState = dataState;
        this.errorState = errorState;
        this.loadingProgressBar = loadingProgressBar;
        this.privacyPolicyText = privacyPolicyText;
        this.privacyPolicyTitle = privacyPolicyTitle;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
