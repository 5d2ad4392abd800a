package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Binding of email_login_helper_activity: the screen shown while an e-mail log-in link is read, with
 * the company's name. Written from its caller, EmailLoginHelperActivity.
 */
public final class EmailLoginHelperBinding implements androidx.viewbinding.ViewBinding {

    public final RelativeLayout root;

    public final TextView companyName;

    public EmailLoginHelperBinding(RelativeLayout root, TextView companyName) {
        this.root = root;
        this.companyName = companyName;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
