package bindings;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

/**
 * Binding for a table layout with two panels, each made of a frame, an icon and a label.
 */
public final class KeypadBinding implements androidx.viewbinding.ViewBinding {

    public final TableLayout root;

    public final FrameLayout firstPanel;

    public final ImageView firstIcon;

    public final TextView firstLabel;

    public final FrameLayout secondPanel;

    public final ImageView secondIcon;

    public final TextView secondLabel;

    /**
     * Argument order matters: the first frame, image and text fill the first panel, and the second
     * set fills the second panel.
     */
    public KeypadBinding(TableLayout tableLayout, Button button, Button button2, Button button3, Button button4, Button button5, Button button6, Button button7, Button button8, Button button9, Button button10, FrameLayout frameLayout, ImageView imageView, TextView textView, FrameLayout frameLayout2, ImageView imageView2, TextView textView2) {
        this.root = tableLayout;
        this.firstPanel = frameLayout;
        this.firstIcon = imageView;
        this.firstLabel = textView;
        this.secondPanel = frameLayout2;
        this.secondIcon = imageView2;
        this.secondLabel = textView2;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
