package bindings;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.quarirel.core.ui.widgets.loadingButton.QuariRelButton;

/**
 * The time dialog's display, its keys, its confirm button and its title (select_time_dialog).
 */
public final class NumpadBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView actualCount;
    public final Button btn0;
    public final Button btn1;
    public final Button btn2;
    public final Button btn3;
    public final Button btn4;
    public final Button btn5;
    public final Button btn6;
    public final Button btn7;
    public final Button btn8;
    public final Button btn9;
    public final ImageButton btnBackspace;
    public final Button btnMinus;
    public final Button btnPlus;
    public final QuariRelButton confirmButton;
    public final TextView title;

    public NumpadBinding(LinearLayout root, TextView actualCount, Button btn0, Button btn1, Button btn2, Button btn3, Button btn4, Button btn5, Button btn6, Button btn7, Button btn8, Button btn9, ImageButton btnBackspace, Button btnMinus, Button btnPlus, QuariRelButton confirmButton, TextView title) {
        this.root = root;
        this.actualCount = actualCount;
        this.btn0 = btn0;
        this.btn1 = btn1;
        this.btn2 = btn2;
        this.btn3 = btn3;
        this.btn4 = btn4;
        this.btn5 = btn5;
        this.btn6 = btn6;
        this.btn7 = btn7;
        this.btn8 = btn8;
        this.btn9 = btn9;
        this.btnBackspace = btnBackspace;
        this.btnMinus = btnMinus;
        this.btnPlus = btnPlus;
        this.confirmButton = confirmButton;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
