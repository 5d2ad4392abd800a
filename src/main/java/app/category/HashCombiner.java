/*
 * Folds a value's hash into a running total: hash 7, current 3 and sum 31 give (7 + 3) * 31 = 310.
 */
package app.category;

public final class HashCombiner {

    public static int combine(Object value, int current, int sum) {
        return (value.hashCode() + current) * sum;
    }
}
