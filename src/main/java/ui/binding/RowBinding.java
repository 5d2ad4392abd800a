/*
 * Binds one row whose root view may be a ConstraintLayout, a FrameLayout or a MaterialCardView,
 * chosen by an integer variant. Each typed constructor fixes the variant to match its root.
 * getRoot uses the variant to pick a typed getter, and each getter casts the shared ViewGroup
 * root. The child fields are typed as View, because their concrete classes differ between
 * constructors.
 */
package ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class RowBinding implements androidx.viewbinding.ViewBinding {
    // Selects which layout this binding was created for, and so the type of the root view
    public final int variant;
    /**
     * Typed as ViewGroup because its concrete class depends on the variant; the typed getters
     * below cast it.
     */
    public final ViewGroup root;
    public final View divider;
    public final View detail;
    public final View icon;
    public final TextView title;
    public final View subtitle;

    /**
     * The caller supplies variant directly, so it must match root's class for getRoot to succeed;
     * for example, variant 2 needs a FrameLayout root.
     */
    public RowBinding(ViewGroup root, TextView title, TextView detail,
                      TextView subtitle, View icon, View divider, int variant) {
        this.variant = variant;
        this.root = root;
        this.title = title;
        this.detail = detail;
        this.subtitle = subtitle;
        this.icon = icon;
        this.divider = divider;
    }

    /**
     * Casts root for every variant, so it succeeds only when root is a FrameLayout, as for
     * variants 2 and 3; otherwise it throws ClassCastException.
     */
    public final FrameLayout getFrameRoot() {
        switch (variant) {
            case 2:
                return (FrameLayout) root;
            default:
                return (FrameLayout) root;
        }
    }

    @Override
    public View getRoot() {
        // Variants 0, 1 and 5 go to the ConstraintLayout getter, and 2 and 3 to the FrameLayout
        // one. Variant 4 and every other value, such as the 6 set by the card-and-frame
        // constructor, go to the MaterialCardView one.
        switch (variant) {
            case 0:
                return getConstraintRoot();
            case 1:
                return getConstraintRoot();
            case 2:
                return getFrameRoot();
            case 3:
                return getFrameRoot();
            case 4:
                return getCardRoot();
            case 5:
                return getConstraintRoot();
            default:
                return getCardRoot();
        }
    }

    /**
     * Succeeds only when root is a ConstraintLayout, as for variants 0, 1 and 5.
     */
    public final ConstraintLayout getConstraintRoot() {
        switch (variant) {
            case 0:
                return (ConstraintLayout) root;
            case 1:
                return (ConstraintLayout) root;
            default:
                return (ConstraintLayout) root;
        }
    }

    /**
     * Succeeds only when root is a MaterialCardView, as for variant 4 and unlisted values.
     */
    public final MaterialCardView getCardRoot() {
        switch (variant) {
            case 4:
                return (MaterialCardView) root;
            default:
                return (MaterialCardView) root;
        }
    }

    public RowBinding(FrameLayout root, FrameLayout subtitle, TextView title,
                      View divider, ImageView icon, TextView detail) {
        // getRoot maps 3 to getFrameRoot, matching this FrameLayout root.
        this.variant = 3;
        this.root = root;
        this.subtitle = subtitle;
        this.title = title;
        this.divider = divider;
        this.icon = icon;
        this.detail = detail;
    }

    public RowBinding(ConstraintLayout root, ConstraintLayout subtitle, ImageView icon,
                      TextView title, ImageView divider, TextView detail) {
        // getRoot maps 0 to getConstraintRoot, matching this ConstraintLayout root.
        this.variant = 0;
        this.root = root;
        this.subtitle = subtitle;
        this.icon = icon;
        this.title = title;
        this.divider = divider;
        this.detail = detail;
    }

    public RowBinding(MaterialCardView root, FrameLayout subtitle, ImageView icon,
                      TextView title, TextView detail, TextView divider) {
        // getRoot has no case for 6, so it falls to the default getCardRoot, whose cast fits this
        // MaterialCardView root.
        this.variant = 6;
        this.root = root;
        this.subtitle = subtitle;
        this.icon = icon;
        this.title = title;
        this.detail = detail;
        this.divider = divider;
    }

    public RowBinding(MaterialCardView root, TextView title, ImageView icon,
                      Chip subtitle, FrameLayout divider, TextView detail) {
        this.variant = 4;
        this.root = root;
        this.title = title;
        this.icon = icon;
        this.subtitle = subtitle;
        this.divider = divider;
        this.detail = detail;
    }

    public RowBinding(ConstraintLayout root, LinearLayout subtitle, ImageView icon,
                      ImageView divider, TextView title, CircularProgressIndicator detail) {
        // getRoot maps 1 to getConstraintRoot, matching this ConstraintLayout root.
        this.variant = 1;
        this.root = root;
        this.subtitle = subtitle;
        this.icon = icon;
        this.divider = divider;
        this.title = title;
        this.detail = detail;
    }

}
