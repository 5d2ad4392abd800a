/*
 * Click handler for NumberView keys, where kind picks the key: kinds 2, 3 and 4 append 3, 5 and 7,
 * any unlisted kind appends 9, kind 0 decrements and kind 1 deletes. Digit keys show the text
 * appendDigit returns. Decrement works on the buffer as a number and shows it through
 * Formats.formatInteger. Delete depends on the index AttributeTypeMapper.toIndex gives for
 * inputMode: index 0 falls back to availableMinimum, index 1 may clear the display to the
 * helpTitle hint.
 */
package app.ui.keypad;

import android.view.View;

import com.quarirel.core.ui.widgets.keyboards.NumberView;

import kotlin.NoWhenBranchMatchedException;

import app.camera.AttributeTypeMapper;
import app.display.Formats;
import app.parcel.CountChangeListener;

import kotlin.jvm.internal.Intrinsics;

public final class NumberEditKeyListener implements View.OnClickListener {
    public final NumberView numberView;

    public NumberEditKeyListener(final NumberView numberView, final int kind) {
        this.kind = kind;
        this.numberView = numberView;
    }

    @Override
    public void onClick(final View view) {
        final NumberView numberView = this.numberView;
        // The default branch is written first but runs only for kinds not listed below, such as 5.
        switch (this.kind) {
            default:
                final int defaultMode4 = NumberView.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(numberView, "this$0");
                final String message4 = numberView.appendDigit("9");
                numberView.showDisplayText(message4);
                break;
            case 0:
                final int defaultMode0 = NumberView.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(numberView, "this$0");
                final Integer current = kotlin.text.StringsKt.toIntOrNull(String.valueOf(numberView.cardNumber));
                // A null from kotlin.text.StringsKt.toIntOrNull counts as 0, so no decrement happens then. The value never
                // drops below availableMinimum: with a minimum of 1, "2" becomes "1", and "1"
                // stays "1".
                if ((current != null ? current.intValue() : 0) > numberView.availableMinimum) {
                    // The comparison above uses toIntOrNull, so a buffer beyond int range counts
                    // as 0 and is decremented here, at long width, only when availableMinimum is
                    // negative.
                    final long decremented = Long.parseLong(String.valueOf(numberView.cardNumber)) - 1L;
                    numberView.cardNumber = new StringBuilder(String.valueOf(decremented));
                }
                try {
                    // The display is refreshed even when no decrement happened, so the text is
                    // re-formatted either way.
                    numberView.showDisplayText(Formats.formatInteger(Long.parseLong(String.valueOf(numberView.cardNumber))));
                } catch (NumberFormatException e) {
                    // An empty or overlong buffer (after a paste) leaves the display as it is.
                }
                break;
            case 1:
                final int defaultMode3 = NumberView.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(numberView, "this$0");
                // Only indexes 0 and 1 are handled; any other index throws
                // NoWhenBranchMatchedException from the inner switch.
                final int m1 = AttributeTypeMapper.toIndex(numberView.inputMode);
                String message = null;
                switch (m1) {
                    case 0:
                        final StringBuilder length = numberView.cardNumber;
                        int len = 0;
                        if (length != null) {
                            len = length.length();
                        }
                        // With two or more characters the last one is deleted, e.g. "120" becomes
                        // "12"; a single character or a null or empty buffer takes the reset path
                        // instead.
                        if (len > 1) {
                            final StringBuilder builder = numberView.cardNumber;
                            if (builder != null) {
                                len = builder.length();
                                builder.deleteCharAt(len - 1);
                            }
                        } else {
                            // Reset path: the next input is flagged to replace the buffer, the
                            // listener hears onCountChanged(false), and the buffer becomes
                            // availableMinimum unless it already equals it, so with a minimum of 1
                            // a lone "5" becomes "1".
                            numberView.replaceOnNextInput = true;
                            CountChangeListener listener = numberView.inputListener;
                            if (listener != null) {
                                listener.onCountChanged(false);
                            }
                            final String content = String.valueOf(numberView.cardNumber);
                            final Integer number = kotlin.text.StringsKt.toIntOrNull(content);
                            final int minimum = numberView.availableMinimum;
                            if (number == null || number != minimum) {
                                numberView.cardNumber = new StringBuilder(String.valueOf(minimum));
                            }
                        }
                        // Index 0 always shows the formatted number, e.g. "12001" shortened to
                        // "1200" is shown as Formats.formatInteger(1200).
                        message = Formats.formatInteger(Long.parseLong(String.valueOf(numberView.cardNumber)));
                        break;
                    case 1:
                        final StringBuilder length2 = numberView.cardNumber;
                        int len2 = 0;
                        if (length2 != null) {
                            len2 = length2.length();
                        }
                        if (len2 > 1) {
                            final StringBuilder builder2 = numberView.cardNumber;
                            if (builder2 != null) {
                                len2 = builder2.length();
                                builder2.deleteCharAt(len2 - 1);
                            }
                            // Index 1 shows the shortened text as it stands, without
                            // Formats.formatInteger.
                            message = String.valueOf(numberView.cardNumber);
                            break;
                        } else {
                            // This reset keeps the single remaining character in the buffer rather
                            // than replacing it with availableMinimum.
                            numberView.replaceOnNextInput = true;
                            CountChangeListener listener2 = numberView.inputListener;
                            if (listener2 != null) {
                                listener2.onCountChanged(false);
                            }
                            // The remaining text stays visible only when Intrinsics.areEqual holds for it and
                            // helpTitle. Otherwise message stays null and the display is cleared
                            // below.
                            if (Intrinsics.areEqual(String.valueOf(numberView.cardNumber), numberView.helpTitle)) {
                                message = String.valueOf(numberView.cardNumber);
                                break;
                            } else {
                                message = null;
                                break;
                            }
                        }
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            {
                // Reached only from kind 1; a null message empties actualCount and puts helpTitle
                // in as its hint.
                if (message == null) {
                    numberView.binding.actualCount.setText("");
                    numberView.binding.actualCount.setHint(numberView.helpTitle);
                } else {
                    numberView.showDisplayText(message);
                }
                break;
            }
            case 2:
                final int defaultMode2 = NumberView.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(numberView, "this$0");
                // Digit keys make no checks of their own on the buffer; the shown text is exactly
                // what appendDigit returns.
                final String message2 = numberView.appendDigit("3");
                numberView.showDisplayText(message2);
                break;
            case 3:
                final int defaultMode = NumberView.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(numberView, "this$0");
                final String message3 = numberView.appendDigit("5");
                numberView.showDisplayText(message3);
                break;
            case 4:
                final int defaultMode5 = NumberView.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(numberView, "this$0");
                final String message5 = numberView.appendDigit("7");
                numberView.showDisplayText(message5);
                break;
        }
    }

    public final int kind;
}
