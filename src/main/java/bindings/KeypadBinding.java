/*
 * Holds a table-based keypad with ten digit buttons plus a left and a right key, each key being a
 * FrameLayout with an icon and a label. The constructor only stores the views it is given, and
 * getRoot returns the table.
 */
package bindings;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

public final class KeypadBinding implements androidx.viewbinding.ViewBinding {

    public final TableLayout root;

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
    /**
     * Left key container, whose icon and label are the two fields that follow.
     */
    public final FrameLayout btnLeft;

    public final ImageView btnLeftIw;

    public final TextView btnLeftTw;

    public final FrameLayout btnRight;

    public final ImageView btnRightIw;

    public final TextView btnRightTw;

    /**
     * Buttons map in argument order to btn0 through btn9, so the first Button argument is btn0 and
     * the fifth is btn4. After them come the left key's frame, icon and text, then the right
     * key's.
     */
    public KeypadBinding(TableLayout tableLayout, Button button, Button button2, Button button3, Button button4, Button button5, Button button6, Button button7, Button button8, Button button9, Button button10, FrameLayout frameLayout, ImageView imageView, TextView textView, FrameLayout frameLayout2, ImageView imageView2, TextView textView2) {
        this.root = tableLayout;
        this.btn0 = button;
        this.btn1 = button2;
        this.btn2 = button3;
        this.btn3 = button4;
        this.btn4 = button5;
        this.btn5 = button6;
        this.btn6 = button7;
        this.btn7 = button8;
        this.btn8 = button9;
        this.btn9 = button10;
        this.btnLeft = frameLayout;
        this.btnLeftIw = imageView;
        this.btnLeftTw = textView;
        this.btnRight = frameLayout2;
        this.btnRightIw = imageView2;
        this.btnRightTw = textView2;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
