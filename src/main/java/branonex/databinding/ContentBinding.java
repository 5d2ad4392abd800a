/*
 * Holds ready references to the views of one screen layout, so callers can reach them without
 * lookups. It covers a FrameLayout root, a ScrollView, an ErrorStateView, a ShimmerFrameLayout,
 * text views, a button, a string list view and several nested bindings. The nested
 * StoreTableBinding, SwitchableTableBinding, FundsTableBinding and BonusProgressBinding fields
 * each wrap a sub-layout and expose its views through their own accessors. The constructor only
 * stores its 32 arguments and neither looks views up nor checks them, so whoever builds the object
 * decides what each field points to.
 */
package branonex.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.ui.cards.BonusProgressBinding;

import com.quarirel.core.ui.errorState.ErrorStateView;
import com.quarirel.core.ui.widgets.loadingButton.QuariRelButton;
import com.quarirel.customviews.simpleStringCollectionWithTitle.SimpleStringCollectionWithTitleView;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Implements the androidx ViewBinding interface, whose one required method is getRoot. All fields
 * are public and final, so none can be repointed once the constructor returns.
 */
public final class ContentBinding implements androidx.viewbinding.ViewBinding {
    public final FrameLayout rootView;

    public final ScrollView dataState;

    public final ErrorStateView errorState;

    public final ShimmerFrameLayout loadingState;

    public final TextView descriptionText;

    /**
     * Like the other five StoreTableBinding fields, this wraps a sub-layout whose kind decides
     * which accessors are valid. For kind 0, as StoreTableBinding.bind makes it, getSummaryText
     * returns its label and getValueText its value.
     */
    public final StoreTableBinding activeBonus;

    public final TextView periodText;

    public final TextView headerText;

    public final QuariRelButton actionButton;

    /**
     * Its four text views are plain fields, and its kind does not change what its getRoot returns.
     */
    public final SwitchableTableBinding switchableTable;

    public final BonusProgressBinding currentBonusProgress;

    public final BonusProgressBinding nextBonusProgress;

    /**
     * When built by FundsTableBinding.bind this is kind 0, so getNominalLabel and getNominalValue
     * read its first row and getBonusLabel and getBonusValue its second.
     */
    public final FundsTableBinding turnoverTable;

    public final TextView creditAvailableDate;

    public final TextView creditAvailableText;

    public final StoreTableBinding enterProgram;

    public final StoreTableBinding exitProgram;

    public final LinearLayout summarySection;

    public final LinearLayout chartSection;

    public final LinearLayout emptyState;

    public final StoreTableBinding companyRow;

    public final LinearLayout statsSection;

    public final LinearLayout maxBonusNotice;

    public final TextView maxBonusText;

    public final TextView footerText;

    public final SimpleStringCollectionWithTitleView otherBonusesList;

    public final StoreTableBinding registrationRow;

    public final StoreTableBinding businessRow;

    public final TextView contentText;

    public final TextView synchronizing;

    public final TextView infoText;

    public final TextView turnovers;

    /**
     * Stores each argument exactly as given, with no null checks, so a view that was never
     * supplied shows up only when a caller uses that field.
     */
    public ContentBinding(
            FrameLayout rootView,
            ScrollView dataState,
            ErrorStateView errorState,
            ShimmerFrameLayout loadingState,
            TextView descriptionText,
            StoreTableBinding activeBonus,
            TextView periodText,
            TextView headerText,
            QuariRelButton actionButton,
            SwitchableTableBinding switchableTable,
            BonusProgressBinding currentBonusProgress,
            BonusProgressBinding nextBonusProgress,
            FundsTableBinding turnoverTable,
            TextView creditAvailableDate,
            TextView creditAvailableText,
            StoreTableBinding enterProgram,
            StoreTableBinding exitProgram,
            LinearLayout summarySection,
            LinearLayout chartSection,
            LinearLayout emptyState,
            StoreTableBinding companyRow,
            LinearLayout statsSection,
            LinearLayout maxBonusNotice,
            TextView maxBonusText,
            TextView footerText,
            SimpleStringCollectionWithTitleView otherBonusesList,
            StoreTableBinding registrationRow,
            StoreTableBinding businessRow,
            TextView contentText,
            TextView synchronizing,
            TextView infoText,
            TextView turnovers) {
        this.rootView = rootView;
        this.dataState = dataState;
        this.errorState = errorState;
        this.loadingState = loadingState;
        this.descriptionText = descriptionText;
        this.activeBonus = activeBonus;
        this.periodText = periodText;
        this.headerText = headerText;
        this.actionButton = actionButton;
        this.switchableTable = switchableTable;
        this.currentBonusProgress = currentBonusProgress;
        this.nextBonusProgress = nextBonusProgress;
        this.turnoverTable = turnoverTable;
        this.creditAvailableDate = creditAvailableDate;
        this.creditAvailableText = creditAvailableText;
        this.enterProgram = enterProgram;
        this.exitProgram = exitProgram;
        this.summarySection = summarySection;
        this.chartSection = chartSection;
        this.emptyState = emptyState;
        this.companyRow = companyRow;
        this.statsSection = statsSection;
        this.maxBonusNotice = maxBonusNotice;
        this.maxBonusText = maxBonusText;
        this.footerText = footerText;
        this.otherBonusesList = otherBonusesList;
        this.registrationRow = registrationRow;
        this.businessRow = businessRow;
        this.contentText = contentText;
        this.synchronizing = synchronizing;
        this.infoText = infoText;
        this.turnovers = turnovers;
    }

    /**
     * Returns the outer FrameLayout rather than any of the inner ScrollView, error or shimmer
     * views, so the whole layout hangs from this one view.
     */
    @Override
    public final View getRoot() {
        return rootView;
    }
}
