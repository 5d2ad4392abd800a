/*
 * Returns (list.hashCode() + seed) * multiplier in int arithmetic, which wraps on overflow.
 */
package hashing;

import java.util.List;

public final class HashUtil
 {
  public static int combineHash(List firstElement, int seed, int multiplier)
   {
    final int calculatedHash = firstElement.hashCode() + seed;
    return calculatedHash * multiplier;
   }
 }
