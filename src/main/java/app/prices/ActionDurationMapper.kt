/*
 * Turns each incoming label into one line that joins the action, the absolute duration and the
 * lowercased label with single spaces.
 */
package app.prices

import app.display.Formats
import java.util.Locale
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.math.absoluteValue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal fun Flow<String>.actionDurationFlow(
    action: String,
    duration: ObjectRef<Long?>,
    isShort: BooleanRef,
): Flow<String> =
    map { label ->
        val absoluteDuration = duration.element?.absoluteValue
        // Both refs are read inside the lambda for every label, so a change to them shows up on
        // the next label.
        if(isShort.element) {
            // If formatDateDefault gives null, the middle slot is empty.
            String.format(
                "%s %s %s",
                action, Formats.formatDateDefault(absoluteDuration) ?: "", label.lowercase(Locale.getDefault())
            )
        } else {
            // Here the absolute value is printed as a plain number, so -1500 becomes "1500"; a
            // null duration leaves the slot empty.
            String.format(
                "%s %s %s",
                action, absoluteDuration ?: "", label.lowercase(Locale.getDefault())
            )
        }
    }
