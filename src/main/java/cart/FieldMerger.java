package cart;

import com.google.protobuf.Message;

/**
 * Merges a message field: the result starts from the current value, with the update merged on top.
 */
public final class FieldMerger {
    @SuppressWarnings("unchecked")
    public static <T extends Message> T merge(T current, T update) {
        return (T) current.toBuilder().mergeFrom(update).buildPartial();
    }
}
