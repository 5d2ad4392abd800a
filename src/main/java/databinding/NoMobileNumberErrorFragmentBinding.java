package databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarirel.core.ui.widgets.loadingButton.QuariRelButton;
import com.quarirel.mojemetrosk.R;

/**
 * Binding of no_mobile_number_error_fragment, the card log-in's step for a card user with no
 * phone or e-mail: the message, its button, and the web form where the contact is added (written
 * from its callers, NoMobileNumberErrorFragment and its web pieces: the class was missing). The
 * pieces name the web view webViewLogin, and the message's frame, hidden once the form loads,
 * loadingFrame.
 */
public final class NoMobileNumberErrorFragmentBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final TextView errorDescription;
    public final TextView errorTitle;
    public final QuariRelButton setEmailButton;
    public final WebView webView;
    public final WebView webViewLogin;
    public final View loadingFrame;

    public NoMobileNumberErrorFragmentBinding(ConstraintLayout root, TextView errorDescription, TextView errorTitle, QuariRelButton setEmailButton, WebView webView) {
        this.root = root;
        this.errorDescription = errorDescription;
        this.errorTitle = errorTitle;
        this.setEmailButton = setEmailButton;
        this.webView = webView;
        this.webViewLogin = webView;
        this.loadingFrame = root.findViewById(R.id.loading_frame);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
