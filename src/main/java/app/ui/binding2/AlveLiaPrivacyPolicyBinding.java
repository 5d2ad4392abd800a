package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * A privacy policy binding of a heading and a body text, as SetHeadingTextLambda and
 * SetBodyTextLambda read it (written from those callers: the class was missing).
 */
public final class AlveLiaPrivacyPolicyBinding implements ViewBinding {
    public final View rootView;
    public final TextView heading;
    public final TextView body;

    public AlveLiaPrivacyPolicyBinding(View rootView, TextView heading, TextView body) {
        this.rootView = rootView;
        this.heading = heading;
        this.body = body;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
