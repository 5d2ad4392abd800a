package branonex.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import app.ui.cards.BonusProgressBinding;

import com.quarirel.core.ui.widgets.loadingButton.QuariRelButton;

public final class ScrollFormBinding implements androidx.viewbinding.ViewBinding {
    public final ScrollView rootView;

    public final QuariRelButton submitButton;

    public final TextView descriptionText;

    public final TextView footerText;

    public final BonusProgressBinding firstProgress;

    public final BonusProgressBinding secondProgress;

    public final FundsTableBinding fundsTable;

    public final TextView titleText;

    public ScrollFormBinding(
            ScrollView rootView,
            QuariRelButton submitButton,
            TextView descriptionText,
            TextView footerText,
            BonusProgressBinding firstProgress,
            BonusProgressBinding secondProgress,
            FundsTableBinding fundsTable,
            TextView titleText) {
        this.rootView = rootView;
        this.submitButton = submitButton;
        this.descriptionText = descriptionText;
        this.footerText = footerText;
        this.firstProgress = firstProgress;
        this.secondProgress = secondProgress;
        this.fundsTable = fundsTable;
        this.titleText = titleText;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
