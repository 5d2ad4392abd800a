/*
 * Holds the views of a scrolling form layout: a button, a title and a description text, two nested
 * BonusProgressBinding blocks, one FundsTableBinding and a turnovers text view. The constructor
 * stores each argument exactly as given and checks none of them. getRoot returns the ScrollView
 * passed first, and the nested bindings expose their own views through their own accessors.
 */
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

    public final BonusProgressBinding viewBonusProgramBonusCurrent;

    public final BonusProgressBinding viewBonusProgramBonusNext;

    /**
     * When built by FundsTableBinding.bind this is kind 0, so its rows are read with getNominal*
     * and getBonus*. Accessors meant for other kinds can throw ClassCastException on it.
     */
    public final FundsTableBinding viewBonusProgramBonusTurnoversFundsTable;

    public final TextView viewBonusProgramTurnovers;

    public ScrollFormBinding(
            ScrollView bonusRoot,
            QuariRelButton bonusActivateButton,
            TextView bonusActivateDescription,
            TextView bonusActivateTitle,
            BonusProgressBinding viewBonusProgramBonusCurrent,
            BonusProgressBinding viewBonusProgramBonusNext,
            FundsTableBinding viewBonusProgramBonusTurnoversFundsTable,
            TextView viewBonusProgramTurnovers) {
        this.bonusRoot = bonusRoot;
        this.bonusActivateButton = bonusActivateButton;
        this.bonusActivateDescription = bonusActivateDescription;
        this.bonusActivateTitle = bonusActivateTitle;
        this.viewBonusProgramBonusCurrent = viewBonusProgramBonusCurrent;
        this.viewBonusProgramBonusNext = viewBonusProgramBonusNext;
        this.viewBonusProgramBonusTurnoversFundsTable = viewBonusProgramBonusTurnoversFundsTable;
        this.viewBonusProgramTurnovers = viewBonusProgramTurnovers;
    }

    @Override
    public final View getRoot() {
        return bonusRoot;
    }
}
