package app.cardlogin2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarirel.mojemetrosk.R;

/**
 * Binding of card_login_prompt_fragment: the card log-in prompt's title, description and button.
 * Written from its caller, CardLoginPromptFragment.
 */
public final class CardLoginPromptFragmentBinding implements androidx.viewbinding.ViewBinding {

    public final LinearLayout root;

    public final TextView cardLoginTitle;

    public final TextView cardLoginDescription;

    public final Button cardLoginAction;

    public CardLoginPromptFragmentBinding(LinearLayout root, TextView cardLoginTitle, TextView cardLoginDescription, Button cardLoginAction) {
        this.root = root;
        this.cardLoginTitle = cardLoginTitle;
        this.cardLoginDescription = cardLoginDescription;
        this.cardLoginAction = cardLoginAction;
    }

    public static CardLoginPromptFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.card_login_prompt_fragment, parent, attachToParent);
        return new CardLoginPromptFragmentBinding((LinearLayout) view, view.findViewById(R.id.card_login_title), view.findViewById(R.id.card_login_description), view.findViewById(R.id.card_login_action));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
