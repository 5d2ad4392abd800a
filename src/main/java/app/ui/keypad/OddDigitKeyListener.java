/*
 * Click handler for a NumKeyboard key, where kind picks the key: kinds 0, 2, 3 and 4 append 1, 3,
 * 5 and 7, any unlisted kind appends 9, and kind 1 is the right action key. The right key runs
 * rightClickListener when one is set. Otherwise, when rightType's ordinal is 2, it removes the
 * last digit and passes the new cardNumber text to inputListener.
 */
package app.ui.keypad;

import android.view.View;

import com.quarirel.core.ui.widgets.keyboards.NumKeyboard;

import app.parcel.TextChangeListener;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class OddDigitKeyListener implements View.OnClickListener {
    public final NumKeyboard keyboard;

    public OddDigitKeyListener(final NumKeyboard keyboard, final int kind) {
        this.kind = kind;
        this.keyboard = keyboard;
    }

    @Override
    public void onClick(final View view) {
        final NumKeyboard keyboard = this.keyboard;
        // Kind 1 sits among the digit keys, so digits do not follow kind order: kind 0 gives 1 but
        // kind 2 gives 3.
        switch (this.kind) {
            default:
                keyboard.appendDigit("9");
                break;
            case 0:
                keyboard.appendDigit("1");
                break;
            case 1:
                final int defaultMode = NumKeyboard.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(keyboard, "this$0");
                final Function0<Unit> action = keyboard.rightClickListener;
                if (action != null) {
                    action.invoke();
                    break;
                } else if (keyboard.rightType.ordinal() != 2) {
                    break;
                } else {
                    keyboard.removeLastDigit();
                    final TextChangeListener listener = keyboard.inputListener;
                    if (listener == null) {
                        break;
                    } else {
                        final String message = String.valueOf(keyboard.cardNumber);
                        listener.onTextChanged(message);
                        break;
                    }
                }
            case 2:
                keyboard.appendDigit("3");
                break;
            case 3:
                keyboard.appendDigit("5");
                break;
            case 4:
                keyboard.appendDigit("7");
                break;
        }
    }

    public final int kind;
}
