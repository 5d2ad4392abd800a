package bindings;

import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding of the text notification dialog's card (text_notification_dialog), which
 * TextNotificationDialog.createBinding fills.
 */
public final class TextNotificationDialogBinding implements androidx.viewbinding.ViewBinding {

    public final MaterialCardView root;

    public final TextView continueText;

    public final ShapeableImageView image;

    public final TextView message;

    public final TextView title;

    public TextNotificationDialogBinding(MaterialCardView root, TextView continueText, ShapeableImageView image, TextView message, TextView title) {
        this.root = root;
        this.continueText = continueText;
        this.image = image;
        this.message = message;
        this.title = title;
    }

    @Override
    public MaterialCardView getRoot() {
        return root;
    }
}
