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

public final class ContentBinding implements androidx.viewbinding.ViewBinding {
    public final FrameLayout rootView;

    public final ScrollView scrollView;

    public final ErrorStateView errorState;

    public final ShimmerFrameLayout shimmer;

    public final TextView subtitleText;

    public final StoreTableBinding headerTable;

    public final TextView labelOne;

    public final TextView labelTwo;

    public final QuariRelButton button;

    public final SwitchableTableBinding switchableTable;

    public final BonusProgressBinding firstProgress;

    public final BonusProgressBinding secondProgress;

    public final FundsTableBinding fundsTable;

    public final TextView textOne;

    public final TextView textTwo;

    public final StoreTableBinding listOne;

    public final StoreTableBinding listTwo;

    public final LinearLayout rowOne;

    public final LinearLayout rowTwo;

    public final LinearLayout rowThree;

    public final StoreTableBinding listThree;

    public final LinearLayout rowFour;

    public final LinearLayout rowFive;

    public final TextView textThree;

    public final TextView textFour;

    public final SimpleStringCollectionWithTitleView collection;

    public final StoreTableBinding secondTable;

    public final StoreTableBinding thirdTable;

    public final TextView valueOne;

    public final TextView valueTwo;

    public final TextView title;

    public final TextView secondText;

    public ContentBinding(
            FrameLayout rootView,
            ScrollView scrollView,
            ErrorStateView errorState,
            ShimmerFrameLayout shimmer,
            TextView subtitleText,
            StoreTableBinding headerTable,
            TextView labelOne,
            TextView labelTwo,
            QuariRelButton button,
            SwitchableTableBinding switchableTable,
            BonusProgressBinding firstProgress,
            BonusProgressBinding secondProgress,
            FundsTableBinding fundsTable,
            TextView textOne,
            TextView textTwo,
            StoreTableBinding listOne,
            StoreTableBinding listTwo,
            LinearLayout rowOne,
            LinearLayout rowTwo,
            LinearLayout rowThree,
            StoreTableBinding listThree,
            LinearLayout rowFour,
            LinearLayout rowFive,
            TextView textThree,
            TextView textFour,
            SimpleStringCollectionWithTitleView collection,
            StoreTableBinding secondTable,
            StoreTableBinding thirdTable,
            TextView valueOne,
            TextView valueTwo,
            TextView title,
            TextView secondText) {
        this.rootView = rootView;
        this.scrollView = scrollView;
        this.errorState = errorState;
        this.shimmer = shimmer;
        this.subtitleText = subtitleText;
        this.headerTable = headerTable;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.button = button;
        this.switchableTable = switchableTable;
        this.firstProgress = firstProgress;
        this.secondProgress = secondProgress;
        this.fundsTable = fundsTable;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.listOne = listOne;
        this.listTwo = listTwo;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.listThree = listThree;
        this.rowFour = rowFour;
        this.rowFive = rowFive;
        this.textThree = textThree;
        this.textFour = textFour;
        this.collection = collection;
        this.secondTable = secondTable;
        this.thirdTable = thirdTable;
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.title = title;
        this.secondText = secondText;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
