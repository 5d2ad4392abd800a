package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import android.widget.EditText;
import com.quarirel.core.ui.widgets.loadingButton.QuariRelButton;
import com.quarirel.mojemetrosk.R;

/**
 * Binding of verify_fragment, the card log-in's code step (written from its callers, VerifyFragment
 * and its pieces: the class was missing). The verify button is also the pieces' loading view.
 */
public final class VerifyFragmentBinding implements ViewBinding {

    public final LinearLayout root;

    public final TextView tvEnterCode;

    public final TextView tvWhatsYourCode;

    public final EditText pinField;

    public final TextView messageText;

    public final QuariRelButton btnVerify;

    public final QuariRelButton loadingView;

    public final TextView tvCodeNotReceived;

    public final TextView tvCodeNotReceivedSMS;

    public final TextView btnSendAgain;

    public final LinearLayout forceEmailLayout;

    public final TextView btnSendForceEmail;

    public VerifyFragmentBinding(LinearLayout root, TextView tvEnterCode, TextView tvWhatsYourCode, EditText pinField, TextView messageText, QuariRelButton btnVerify, TextView tvCodeNotReceived, TextView tvCodeNotReceivedSMS, TextView btnSendAgain, LinearLayout forceEmailLayout, TextView btnSendForceEmail) {
        this.root = root;
        this.tvEnterCode = tvEnterCode;
        this.tvWhatsYourCode = tvWhatsYourCode;
        this.pinField = pinField;
        this.messageText = messageText;
        this.btnVerify = btnVerify;
        this.loadingView = btnVerify;
        this.tvCodeNotReceived = tvCodeNotReceived;
        this.tvCodeNotReceivedSMS = tvCodeNotReceivedSMS;
        this.btnSendAgain = btnSendAgain;
        this.forceEmailLayout = forceEmailLayout;
        this.btnSendForceEmail = btnSendForceEmail;
    }

    public static VerifyFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.verify_fragment, parent, attachToParent);
        return new VerifyFragmentBinding((LinearLayout) view, view.findViewById(R.id.tv_enter_code), view.findViewById(R.id.tv_whats_your_code),
                view.findViewById(R.id.pin_field), view.findViewById(R.id.message_text), view.findViewById(R.id.btn_verify),
                view.findViewById(R.id.tv_code_not_received), view.findViewById(R.id.tv_code_not_received_sms), view.findViewById(R.id.btn_send_again),
                view.findViewById(R.id.force_email_layout), view.findViewById(R.id.btn_send_force_email));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
