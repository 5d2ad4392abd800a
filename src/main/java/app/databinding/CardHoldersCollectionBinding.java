package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of card_holders_fragment: the card's users to choose from in the card log-in, and the panel
 * shown while they load. Written from its caller, CardHoldersCollectionFragment, which builds it.
 */
public final class CardHoldersCollectionBinding implements androidx.viewbinding.ViewBinding {

    public final FrameLayout root;

    public final RecyclerView cardholderCollection;

    public final LinearLayout loadingLayout;

    public final TextView loadingText;

    public CardHoldersCollectionBinding(FrameLayout root, RecyclerView cardholderCollection, LinearLayout loadingLayout,
            TextView loadingText) {
        this.root = root;
        this.cardholderCollection = cardholderCollection;
        this.loadingLayout = loadingLayout;
        this.loadingText = loadingText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
