/*
 * Holds two byte-array references exactly as passed in, without copying them.
 */
package bytes;

public final class ByteArrayPair {
    public final byte[] first;
    public final byte[] second;

    public ByteArrayPair(byte[] first, byte[] second) {
        this.first = first;
        this.second = second;
    }
}
