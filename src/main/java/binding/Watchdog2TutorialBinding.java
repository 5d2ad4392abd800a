package binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarirel.core.ui.widgets.loadingButton.QuariRelButton;

/**
 * The views of watchdog tutorial page 2: Next button, Skip text, description and title.
 */
public final class Watchdog2TutorialBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final QuariRelButton tutorial1Next;
    public final TextView tutorial1Skip;
    public final TextView infoText;
    public final TextView titleText;

    public Watchdog2TutorialBinding(ConstraintLayout rootView, QuariRelButton tutorial1Next, TextView tutorial1Skip,
            TextView infoText, TextView titleText) {
        this.rootView = rootView;
        this.tutorial1Next = tutorial1Next;
        this.tutorial1Skip = tutorial1Skip;
        this.infoText = infoText;
        this.titleText = titleText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
