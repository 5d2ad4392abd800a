package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.quarirel.core.ui.widgets.loadingButton.QuariRelButton;
import com.quarirel.mojemetrosk.R;

import keyboard.CardNumberView;

/**
 * Binding of manual_card_fragment, the card log-in's step where the card's number is typed
 * (written from its callers, ManualAddCardFragment and its pieces: the class was missing). The
 * confirm button is also the pieces' loading view.
 */
public final class ManualCardFragmentBinding implements ViewBinding {

    public final LinearLayout root;
    public final TextView messageText;
    public final CardNumberView cardNumberView;
    public final QuariRelButton confirmCard;
    public final QuariRelButton loadingView;

    public ManualCardFragmentBinding(LinearLayout root, TextView messageText, CardNumberView cardNumberView, QuariRelButton confirmCard) {
        this.root = root;
        this.messageText = messageText;
        this.cardNumberView = cardNumberView;
        this.confirmCard = confirmCard;
        this.loadingView = confirmCard;
    }

    public static ManualCardFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.manual_card_fragment, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new ManualCardFragmentBinding((LinearLayout) view, view.findViewById(R.id.message_text),
                view.findViewById(R.id.card_number_view), view.findViewById(R.id.confirm_card));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
