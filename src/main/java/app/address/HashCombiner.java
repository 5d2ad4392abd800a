/*
 * Mixes a descriptor's hash with a seed, multiplier, offset and factor to give Address.hashCode
 * its starting value.
 */
package app.address;

import com.google.protobuf.Descriptors;

/**
 * Starts a message hash from its descriptor.
 */
public final class HashCombiner {

    public static int combineHash(Descriptors.Descriptor descriptor,
                                     int seed, int multiplier, int offset, int factor) {
        return ((descriptor.hashCode() + seed) * multiplier + offset) * factor;
    }
}
