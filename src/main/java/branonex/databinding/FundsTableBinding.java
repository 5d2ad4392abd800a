/*
 * Wraps one of several layouts in a single class: a root, four view slots (firstText, secondView,
 * thirdView, fourthView) and an int kind fixed by whichever constructor or factory built it. bind
 * looks up two label/value rows and yields kind 0, and inflate yields kind 5. The other
 * constructors fix kinds 1, 3 and 7 or take the kind as an argument. Each named accessor casts a
 * slot to the type that slot holds for one kind, so calling an accessor meant for another kind can
 * throw ClassCastException. getRoot chooses how to cast the root by kind.
 */
package branonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.quarirel.mojemetrosk.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

// One class serves several layouts; kind tells which layout the fields belong to.
public final class FundsTableBinding implements androidx.viewbinding.ViewBinding {
    /**
     * bind gives 0, and the fixed-kind constructors give 1, 3, 5 and 7. Any other value arrives
     * only through the two constructors that take kind as a parameter, and getRoot treats values
     * it does not list, such as 7, like 0.
     */
    public final int kind;
    /**
     * Declared as View because the kind 1 constructor accepts any View as root; the other
     * constructors store ViewGroups.
     */
    public final View root;
    public final TextView firstText;
    public final View thirdView;
    public final View secondView;
    public final View fourthView;

    /**
     * The parameter order differs from the field order: the ImageView is stored in fourthView and
     * the last TextView in secondView.
     */
    public FundsTableBinding(ViewGroup root, View thirdView, TextView firstText, ImageView fourthView,
            TextView secondView, int kind) {
        this.kind = kind;
        this.root = root;
        this.thirdView = thirdView;
        this.firstText = firstText;
        this.fourthView = fourthView;
        this.secondView = secondView;
    }

    /**
     * Looks up the four children in a fixed order and stops at the first one that is absent; _rid
     * always holds the ID searched for last, so the exception names exactly that view. Example: if
     * both row 1 views exist but the row 2 label does not, the message ends with the row 2 label's
     * resource name.
     */
    public static FundsTableBinding bind(View view) {
        var _rid = 0;

        // A break leaves the block and skips the return, so reaching the code after it always
        // means a required child was not found.
        check_rid:
        {
            _rid = R.id.view_bonus_program_funds_table_1_label;
            TextView firstLabel = (TextView) ViewBindings.findChildViewById(view,
                    R.id.view_bonus_program_funds_table_1_label);
            if (firstLabel == null) {
                break check_rid;
            }

            _rid = R.id.view_bonus_program_funds_table_1_value;
            TextView firstValue = (TextView) ViewBindings.findChildViewById(view,
                    R.id.view_bonus_program_funds_table_1_value);
            if (firstValue == null) {
                break check_rid;
            }

            _rid = R.id.view_bonus_program_funds_table_2_label;
            TextView secondLabel = (TextView) ViewBindings.findChildViewById(view,
                    R.id.view_bonus_program_funds_table_2_label);
            if (secondLabel == null) {
                break check_rid;
            }

            _rid = R.id.view_bonus_program_funds_table_2_value;
            TextView secondValue = (TextView) ViewBindings.findChildViewById(view,
                    R.id.view_bonus_program_funds_table_2_value);
            if (secondValue == null) {
                break check_rid;
            }

            // The TextView arguments cannot match the ImageView parameter of the other
            // six-argument constructor, so this calls the all-TextView one. That stores row 1's
            // label and value in firstText and secondView and row 2's label and value in thirdView
            // and fourthView, which is what getNominal* and getBonus* read. The cast throws
            // ClassCastException if the view is not a LinearLayout.
            return new FundsTableBinding((LinearLayout) view,
                    firstLabel, firstValue, secondLabel, secondValue, 0);
        }
        // getResourceName throws Resources.NotFoundException if the ID is unknown to the view's
        // resources.
        var resourceName = view.getResources().getResourceName(_rid);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Kinds 0, 3 and unlisted values go through getLinearRoot, and 4 and 6 through
     * getConstraintRoot. Kind 1 returns root uncast, while 2 and 5 cast inline, and each cast
     * throws ClassCastException if the stored root is not of that type.
     */
    @Override
    public final View getRoot() {
        switch (kind) {
            case 0:
                return getLinearRoot();
            case 1:
                return root;
            case 2:
                return (FrameLayout) root;
            case 3:
                return getLinearRoot();
            case 4:
                return getConstraintRoot();
            case 5:
                return (MaterialCardView) root;
            case 6:
                return getConstraintRoot();
            default:
                return getLinearRoot();
        }
    }

    /** An active program's card (layout active_program_view_holder, kind 5), as ActivePrograms's WidgetViewHolder reads it. */
    public static FundsTableBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // Inflates without attaching and adds the view by hand only when attach is true, so parent
        // must be non-null in that case.
        View view = inflater.inflate(R.layout.active_program_view_holder, parent, false);
        if (attach) parent.addView(view);
        // These lookups are not checked: an absent ID leaves that slot null instead of throwing as
        // bind does.
        return new FundsTableBinding((MaterialCardView) view, ViewBindings.<TextView>findChildViewById(view, R.id.error_title),
                ViewBindings.<ImageView>findChildViewById(view, R.id.icon), ViewBindings.<TextView>findChildViewById(view, R.id.info),
                ViewBindings.<TextView>findChildViewById(view, R.id.title));
    }

    /**
     * getErrorTitle, getIcon, getInfo and getTitle suit the slot types of kind 5.
     */
    public final TextView getErrorTitle() {
        return firstText;
    }

    public final ImageView getIcon() {
        return (ImageView) fourthView;
    }

    public final TextView getInfo() {
        return (TextView) secondView;
    }

    public final TextView getTitle() {
        return (TextView) thirdView;
    }

    /**
     * Reads the same slots as the kind 5 accessors above, this time as the two rows that bind
     * finds.
     */
    public final TextView getNominalLabel() {
        return firstText;
    }

    public final TextView getNominalValue() {
        return (TextView) secondView;
    }

    public final TextView getBonusLabel() {
        return (TextView) thirdView;
    }

    public final TextView getBonusValue() {
        return (TextView) fourthView;
    }

    /**
     * All branches cast alike, and the cast throws ClassCastException when root is not a
     * LinearLayout.
     */
    public final LinearLayout getLinearRoot() {
        switch (kind) {
            case 0:
                return (LinearLayout) root;
            case 3:
                return (LinearLayout) root;
            default:
                return (LinearLayout) root;
        }
    }

    /**
     * All branches cast alike, and the cast throws ClassCastException when root is not a
     * ConstraintLayout.
     */
    public final ConstraintLayout getConstraintRoot() {
        switch (kind) {
            case 4:
                return (ConstraintLayout) root;
            default:
                return (ConstraintLayout) root;
        }
    }

    /**
     * Used by bind with kind 0; here the slot order matches the field order.
     */
    public FundsTableBinding(ViewGroup root, TextView firstText, TextView secondView, TextView thirdView,
            TextView fourthView, int kind) {
        this.kind = kind;
        this.root = root;
        this.firstText = firstText;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
    }

    /**
     * Kind 1 holds CardViews in thirdView and fourthView, so getTitle, getBonusLabel, getIcon and
     * getBonusValue fail their casts for this kind.
     */
    public FundsTableBinding(View root, TextView firstText, CardView thirdView, TextView secondView,
            CardView fourthView) {
        kind = 1;
        this.root = root;
        this.firstText = firstText;
        this.thirdView = thirdView;
        this.secondView = secondView;
        this.fourthView = fourthView;
    }

    /**
     * Kind 3 holds a LinearLayout in secondView, so getInfo and getNominalValue, which cast that
     * slot to TextView, throw for this kind.
     */
    public FundsTableBinding(LinearLayout root, LinearLayout secondView, TextView firstText, View thirdView,
            View fourthView) {
        kind = 3;
        this.root = root;
        this.secondView = secondView;
        this.firstText = firstText;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
    }

    /**
     * Kind 5, called by inflate, which passes error_title, icon, info and title in this parameter
     * order.
     */
    public FundsTableBinding(MaterialCardView root, TextView firstText, ImageView fourthView, TextView secondView,
            TextView thirdView) {
        kind = 5;
        this.root = root;
        this.firstText = firstText;
        this.fourthView = fourthView;
        this.secondView = secondView;
        this.thirdView = thirdView;
    }

    /**
     * Kind 7 holds a LinearProgressIndicator in fourthView, and getRoot reaches its default branch
     * and returns root as a LinearLayout.
     */
    public FundsTableBinding(LinearLayout root, LinearProgressIndicator fourthView, TextView firstText,
            TextView secondView, TextView thirdView) {
        kind = 7;
        this.root = root;
        this.fourthView = fourthView;
        this.firstText = firstText;
        this.secondView = secondView;
        this.thirdView = thirdView;
    }
}
