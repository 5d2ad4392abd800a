/*
 * Click handler for NumberView keys, where kind picks the key: kinds 0, 2, 3, 4 and 5 append 1, 2,
 * 4, 6 and 8, any unlisted kind appends 0, and kind 1 adds one to the number. Digit keys show the
 * text appendDigit returns, while the increment key rewrites cardNumber and shows it through
 * Formats.formatInteger.
 */
package app.ui.keypad;

import android.view.View;

import com.quarirel.core.ui.widgets.keyboards.NumberView;

import app.display.Formats;

import kotlin.jvm.internal.Intrinsics;

public final class NumberIncrementKeyListener implements View.OnClickListener {
    public final NumberView numberView;

    public NumberIncrementKeyListener(final NumberView numberView, final int kind) {
        this.kind = kind;
        this.numberView = numberView;
    }

    @Override
    public void onClick(final View view) {
        final NumberView numberView = this.numberView;
        // The digits do not follow kind order because kind 1 is the increment key, so kind 0 gives
        // 1 and kind 2 gives 2.
        switch (this.kind) {
            default:
                final int defaultMode = NumberView.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(numberView, "this$0");
                final String message = numberView.appendDigit("0");
                numberView.showDisplayText(message);
                break;
            case 0:
                final int defaultMode2 = NumberView.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(numberView, "this$0");
                final String message2 = numberView.appendDigit("1");
                numberView.showDisplayText(message2);
                break;
            case 1:
                final int defaultMode3 = NumberView.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(numberView, "this$0");
                final String numText = String.valueOf(numberView.cardNumber);
                final long number;
                try {
                    // The buffer is read as a long, so "41" becomes 42 and "9223372036854775807"
                    // wraps to Long.MIN_VALUE; an empty, null or non-numeric buffer makes the key
                    // do nothing, leaving buffer and display unchanged.
                    number = Long.parseLong(numText) + 1;
                } catch (NumberFormatException e) {
                    break;
                }
                final StringBuilder text3 = new StringBuilder(String.valueOf(number));
                numberView.cardNumber = text3;
                // The new buffer always holds a long's decimal text, so parsing it again for
                // display cannot fail.
                final String result = Formats.formatInteger(Long.parseLong(String.valueOf(numberView.cardNumber)));
                numberView.showDisplayText(result);
                break;
            case 2:
                final int defaultMode4 = NumberView.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(numberView, "this$0");
                final String message4 = numberView.appendDigit("2");
                numberView.showDisplayText(message4);
                break;
            case 3:
                final int defaultMode5 = NumberView.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(numberView, "this$0");
                final String message5 = numberView.appendDigit("4");
                numberView.showDisplayText(message5);
                break;
            case 4:
                final int defaultMode6 = NumberView.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(numberView, "this$0");
                final String message6 = numberView.appendDigit("6");
                numberView.showDisplayText(message6);
                break;
            case 5:
                final int defaultMode7 = NumberView.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(numberView, "this$0");
                final String message7 = numberView.appendDigit("8");
                numberView.showDisplayText(message7);
                break;
        }
    }

    public final int kind;
}
