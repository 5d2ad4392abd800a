package branonex.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import app.ui.cards.BonusProgressBinding;

import com.quarirel.core.ui.widgets.loadingButton.QuariRelButton;

public final class ScrollFormBinding implements androidx.viewbinding.ViewBinding {
    public final ScrollView bonusRoot;

    public final QuariRelButton bonusActivateButton;

    public final TextView bonusActivateDescription;

    public final TextView bonusActivateTitle;

    public final BonusProgressBinding viewBranoNexBonusCurrent;

    public final BonusProgressBinding viewBranoNexBonusNext;

    public final FundsTableBinding viewBranoNexBonusTurnoversFundsTable;

    public final TextView viewBranoNexTurnovers;

    public ScrollFormBinding(
            ScrollView bonusRoot,
            QuariRelButton bonusActivateButton,
            TextView bonusActivateDescription,
            TextView bonusActivateTitle,
            BonusProgressBinding viewBranoNexBonusCurrent,
            BonusProgressBinding viewBranoNexBonusNext,
            FundsTableBinding viewBranoNexBonusTurnoversFundsTable,
            TextView viewBranoNexTurnovers) {
        this.bonusRoot = bonusRoot;
        this.bonusActivateButton = bonusActivateButton;
        this.bonusActivateDescription = bonusActivateDescription;
        this.bonusActivateTitle = bonusActivateTitle;
        this.viewBranoNexBonusCurrent = viewBranoNexBonusCurrent;
        this.viewBranoNexBonusNext = viewBranoNexBonusNext;
        this.viewBranoNexBonusTurnoversFundsTable = viewBranoNexBonusTurnoversFundsTable;
        this.viewBranoNexTurnovers = viewBranoNexTurnovers;
    }

    @Override
    public final View getRoot() {
        return bonusRoot;
    }
}
