package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The views of the my-offers tutorial's page 2, the same as page 1's (written from its page, which reads them:
 * the class was missing).
 */
public final class MyOffers2TutorialBinding extends MyOffers1TutorialBinding {
    private MyOffers2TutorialBinding(View view) {
        super(view);
    }

    public static MyOffers2TutorialBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new MyOffers2TutorialBinding(inflateView(inflater, parent, attachToParent));
    }
}
