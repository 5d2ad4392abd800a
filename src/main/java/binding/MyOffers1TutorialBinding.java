package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarirel.core.ui.widgets.loadingButton.QuariRelButton;
import com.quarirel.mojemetrosk.R;

/**
 * The views of a my-offers tutorial page (layout my_offers_tutorial): Next button, Skip text, description and
 * title (written from app.offers.tutorial's pages, which read them: the class was missing).
 */
public class MyOffers1TutorialBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final QuariRelButton tutorialNext;
    public final TextView tutorialSkip;
    public final TextView tutorialInfo;
    public final TextView tutorialTitle;

    MyOffers1TutorialBinding(View view) {
        this.rootView = (ConstraintLayout) view;
        this.tutorialNext = view.requireViewById(R.id.tutorial_next);
        this.tutorialSkip = view.requireViewById(R.id.tutorial_skip);
        this.tutorialInfo = view.requireViewById(R.id.tutorial_info);
        this.tutorialTitle = view.requireViewById(R.id.tutorial_title);
    }

    static View inflateView(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflater.inflate(R.layout.my_offers_tutorial, parent, attachToParent);
    }

    public static MyOffers1TutorialBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new MyOffers1TutorialBinding(inflateView(inflater, parent, attachToParent));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
