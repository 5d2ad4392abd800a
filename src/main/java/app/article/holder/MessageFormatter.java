/*
 * Formats message with the given arguments and shows the result in textView, checking the
 * formatted text against null with errorText as its label.
 */
package app.article.holder;

import android.widget.TextView;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class MessageFormatter {
    public static void showFormatted(
            Object[] args,
            int check,
            String message,
            String errorText,
            TextView textView
    ) {
        // Arrays.copyOf keeps the first check arguments, padding with nulls when check exceeds
        // args.length; a negative check throws.
        final String localisedText = String.format(message, Arrays.copyOf(args, check));
        Intrinsics.checkNotNullExpressionValue(localisedText, errorText);
        textView.setText(localisedText);
    }
}
