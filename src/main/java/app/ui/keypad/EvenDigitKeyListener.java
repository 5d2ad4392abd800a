/*
 * Click handler for a NumKeyboard key, where kind picks the key: kinds 1 to 4 append 2, 4, 6 and
 * 8, any unlisted kind appends 0, and kind 0 is the left action key. The left key runs
 * leftClickListener when one is set. Otherwise, when leftType's ordinal is 2, it removes the last
 * digit and reports the new cardNumber text to inputListener.
 */
package app.ui.keypad;

import android.view.View;

import com.quarirel.core.ui.widgets.keyboards.NumKeyboard;

import app.parcel.TextChangeListener;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class EvenDigitKeyListener implements View.OnClickListener {
    public final NumKeyboard keyboard;

    public EvenDigitKeyListener(final NumKeyboard keyboard, final int kind) {
        this.kind = kind;
        this.keyboard = keyboard;
    }

    @Override
    public void onClick(final View view) {
        final NumKeyboard keyboard = this.keyboard;
        // The default branch is written first but runs only for kinds not listed, such as 5 or -1.
        switch (this.kind) {
            default:
                keyboard.appendDigit("0");
                break;
            case 0:
                final int defaultMode = NumKeyboard.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(keyboard, "this$0");
                final Function0<Unit> action = keyboard.leftClickListener;
                if (action != null) {
                    action.invoke();
                    break;
                } else if (keyboard.leftType.ordinal() != 2) {
                    break;
                } else {
                    keyboard.removeLastDigit();
                    final TextChangeListener listener = keyboard.inputListener;
                    if (listener == null) {
                        break;
                    } else {
                        // The listener is told after the removal, so it receives the shortened
                        // text.
                        final String message = String.valueOf(keyboard.cardNumber);
                        listener.onTextChanged(message);
                        break;
                    }
                }
            case 1:
                keyboard.appendDigit("2");
                break;
            case 2:
                keyboard.appendDigit("4");
                break;
            case 3:
                keyboard.appendDigit("6");
                break;
            case 4:
                keyboard.appendDigit("8");
                break;
        }
    }

    public final int kind;
}
