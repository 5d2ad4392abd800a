package hashing;

/**
 * Appends "true" or "false" and then c to sb, and returns the whole changed buffer as a string.
 */
public final class StringBuilderUtil
 {
  public static String appendToString(StringBuilder sb, boolean b, char c)
   {
    sb.append(b);
    sb.append(c);
    return sb.toString();
   }
 }
