package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.quarirel.mojemetrosk.R;

/**
 * Binding of card_login, the card log-in screens' activity: its toolbar, the container of the
 * step's fragment and the loading indicator (written from its callers: the class was missing).
 */
public final class CardLoginBinding implements ViewBinding {

    public final LinearLayout root;

    public final Toolbar toolbar;

    public final FrameLayout fragmentContainer;

    public final ProgressBar loadingIndicator;

    public CardLoginBinding(LinearLayout root, Toolbar toolbar, FrameLayout fragmentContainer, ProgressBar loadingIndicator) {
        this.root = root;
        this.toolbar = toolbar;
        this.fragmentContainer = fragmentContainer;
        this.loadingIndicator = loadingIndicator;
    }

    public static CardLoginBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.card_login, null, false);
        return new CardLoginBinding((LinearLayout) view, view.findViewById(R.id.toolbar), view.findViewById(R.id.fragment_container), view.findViewById(R.id.loading_indicator));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
