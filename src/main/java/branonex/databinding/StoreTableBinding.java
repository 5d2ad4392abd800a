/*
 * Wraps several two-view layouts in one class: a ViewGroup root, two view slots and an int kind.
 * bind reads a label and a value from a LinearLayout and yields kind 0. bindPermission reads a
 * switch and a text from a CardView and yields kind 4, and the four-argument constructor accepts
 * any kind. The named accessors return or cast one slot for a given layout, and getRoot and the
 * root getters cast root to the type its kind implies, throwing ClassCastException on a mismatch.
 */
package branonex.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.quarirel.mojemetrosk.R;

// One class serves several layouts; kind tells which layout the fields belong to.
public final class StoreTableBinding implements androidx.viewbinding.ViewBinding {
    /**
     * The two factories give 0 and 4; 1, 2, 3 or any other value comes only through the
     * four-argument constructor.
     */
    public final int kind;
    public final ViewGroup root;
    public final View firstView;
    public final View secondView;

    /**
     * Nothing ties kind to the root's real type here; getRoot casts by kind later.
     */
    public StoreTableBinding(ViewGroup root, View firstView, View secondView, int kind) {
        this.kind = kind;
        this.root = root;
        this.firstView = firstView;
        this.secondView = secondView;
    }

    /**
     * Checks the label first and then the value, so _rid names the first absent child in the
     * exception. Example: a layout with only the label child fails with the value ID's resource
     * name.
     */
    public static StoreTableBinding bind(View view) {
        var _rid = 0;

        check_rid:
        {
            _rid = R.id.view_bonus_program_store_table_label;
            TextView labelText = (TextView) ViewBindings.findChildViewById(view,
                    R.id.view_bonus_program_store_table_label);
            if (labelText == null) {
                break check_rid;
            }

            _rid = R.id.view_bonus_program_store_table_value;
            TextView valueText = (TextView) ViewBindings.findChildViewById(view,
                    R.id.view_bonus_program_store_table_value);
            if (valueText == null) {
                break check_rid;
            }

            // For kind 0, firstView is the label, read via getSummaryText or getCounterText, and
            // secondView is the value, read via getValueText or getPlaceholderValue.
            return new StoreTableBinding((LinearLayout) view, labelText, valueText, 0);
        }
        var resourceName = view.getResources().getResourceName(_rid);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Uses the same lookup pattern, the switch first and then the text. The view itself must be a
     * CardView, or the later cast throws.
     */
    public static StoreTableBinding bindPermission(View view) {
        var _rid = 0;

        check_rid:
        {
            _rid = R.id.permission_switch;
            SwitchCompat permissionSwitch = (SwitchCompat) ViewBindings.findChildViewById(view,
                    R.id.permission_switch);
            if (permissionSwitch == null) {
                break check_rid;
            }

            _rid = R.id.permission_text;
            TextView permissionText = (TextView) ViewBindings.findChildViewById(view,
                    R.id.permission_text);
            if (permissionText == null) {
                break check_rid;
            }

            // The three-argument constructor takes the switch before the text, storing it in
            // secondView and the text in firstView.
            return new StoreTableBinding((CardView) view, permissionSwitch, permissionText);
        }
        var resourceName = view.getResources().getResourceName(_rid);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Kind 0 casts inline, and 1 and 3 use getFrameRoot. Kinds 2 and 4 and any unlisted value use
     * getCardRoot.
     */
    @Override
    public final View getRoot() {
        switch (kind) {
            case 0:
                return (LinearLayout) root;
            case 1:
                return getFrameRoot();
            case 2:
                return getCardRoot();
            case 3:
                return getFrameRoot();
            default:
                return getCardRoot();
        }
    }

    /**
     * Both branches cast alike, and the cast throws ClassCastException unless root is a
     * FrameLayout.
     */
    public final FrameLayout getFrameRoot() {
        switch (kind) {
            case 1:
                return (FrameLayout) root;
            default:
                return (FrameLayout) root;
        }
    }

    /**
     * getSummaryText and getCounterText both return firstView uncast, so they never throw,
     * whatever the kind.
     */
    public final View getSummaryText() {
        return firstView;
    }

    public final View getCounterText() {
        return firstView;
    }

    /**
     * For kind 4 this slot holds the SwitchCompat, and since that is a TextView subclass the cast
     * still succeeds.
     */
    public final TextView getValueText() {
        return (TextView) secondView;
    }

    public final TextView getPlaceholderValue() {
        return (TextView) secondView;
    }

    public final TextView getLanguageName() {
        return (TextView) firstView;
    }

    /**
     * Kinds 0 and 4 hold a TextView or a switch in secondView, so this cast throws for them.
     */
    public final ImageView getLanguageViewHolderCheck() {
        return (ImageView) secondView;
    }

    public final TextView getDownloadText() {
        return (TextView) firstView;
    }

    public final TextView getFileName() {
        return (TextView) secondView;
    }

    /** The user badge's picture (kind 1, user_badge_view), as SharedUsersBadgeView reads it. */
    public final View getBadgePicture() {
        return firstView;
    }

    /** The user badge's frame (kind 1), as SharedUsersBadgeView reads it. */
    public final View getFrameLayout() {
        return secondView;
    }

    /**
     * Both branches cast alike, and the cast throws ClassCastException unless root is a CardView.
     */
    public final CardView getCardRoot() {
        switch (kind) {
            case 2:
                return (CardView) root;
            default:
                return (CardView) root;
        }
    }

    /**
     * Fixes kind 4, which getRoot sends to getCardRoot.
     */
    public StoreTableBinding(CardView root, SwitchCompat secondView, TextView firstView) {
        kind = 4;
        this.root = root;
        this.secondView = secondView;
        this.firstView = firstView;
    }
}
