package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.quarirel.core.ui.widgets.keyboards.NumberView;
import com.quarirel.mojemetrosk.R;

/** The views of add_to_cart_dialog that AddToCartDialog reads (written from it: the class was missing). */
public final class AddToCartDialogBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView enterQuantity;
    public final NumberView numberView;
    public final Button button;
    public final TextView bottomText;

    private AddToCartDialogBinding(LinearLayout rootView, TextView enterQuantity, NumberView numberView, Button button, TextView bottomText) {
        this.rootView = rootView;
        this.enterQuantity = enterQuantity;
        this.numberView = numberView;
        this.button = button;
        this.bottomText = bottomText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static AddToCartDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.add_to_cart_dialog, parent, attachToParent);
        return new AddToCartDialogBinding((LinearLayout) view, view.findViewById(R.id.enter_quantity), view.findViewById(R.id.number_view),
                view.findViewById(R.id.button), view.findViewById(R.id.bottom_text));
    }
}
