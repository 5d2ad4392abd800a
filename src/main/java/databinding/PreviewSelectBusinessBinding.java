package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.quarirel.core.ui.widgets.loadingButton.QuariRelButton;

/**
 * Binding of the store selection's preview (preview_select_business_activity): its button, its
 * description and its logo (written from PreviewSelectBusinessActivity, which builds it: the class
 * was missing).
 */
public final class PreviewSelectBusinessBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final QuariRelButton launchSelectBusiness;
    public final TextView previewSelectDescription;
    public final ImageView topLogo;

    public PreviewSelectBusinessBinding(ConstraintLayout rootView, QuariRelButton launchSelectBusiness, TextView previewSelectDescription, ImageView topLogo) {
        this.rootView = rootView;
        this.launchSelectBusiness = launchSelectBusiness;
        this.previewSelectDescription = previewSelectDescription;
        this.topLogo = topLogo;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
