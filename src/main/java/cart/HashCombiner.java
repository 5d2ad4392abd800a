package cart;

/**
 * Folds a field into a message's hash: the hash times the multiplier, plus the field number, times
 * the factor (the value's own hash is added by the caller).
 */
public final class HashCombiner {
    public static int combineHash(int hash, int multiplier, int fieldNumber, int factor) {
        return (multiplier * hash + fieldNumber) * factor;
    }

    /**
     * The raw value of a device error kept as its number (ordinal plus one).
     */
    public static String labelOf(int error) {
        return DeviceError.values()[error - 1].getRawValue();
    }
}
