/*
 * Static helpers that format a pattern with a leading slice of an argument array and wrap a value
 * as a success result.
 */
package app.bravarix.usecase;

import app.result2.Result;

import java.util.Arrays;

public final class StringUtils {
    public static String formatAndLog(Object[] objArr, int i, String str, String str2) {
        // Only the first i arguments reach the pattern. If i is larger than the array, the copy is
        // padded with nulls, and a negative i throws.
        return String.format(str, Arrays.copyOf(objArr, i));
    }

    public static Result.Success wrapNonNull(Result.Companion companion, Object obj) {
        return new Result.Success<>(obj);
    }
}
