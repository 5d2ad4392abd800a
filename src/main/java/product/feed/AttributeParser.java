/*
 * Decodes one Attribute from a protobuf CodedInputStream. It reads tags until the end of input or
 * an end-group tag, writes each known field straight into a new FeedProto.Attribute, and keeps
 * every other field in an UnknownFieldSet. FeedProto.Attribute.PARSER holds the single instance.
 * AttributeBuilder.mergeFrom(CodedInputStream, ...) calls it and then merges the returned message,
 * or the partial one carried by a failure, into the builder.
 */
package product.feed;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.StringValue;

import java.io.IOException;
import java.util.Objects;

import com.google.protobuf.ExtensionRegistryLite;

public final class AttributeParser extends AbstractParser<FeedProto.Attribute> {
    @Override
    public final FeedProto.Attribute parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        try {
            FeedProto.Attribute result = new FeedProto.Attribute();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            // A tag is (fieldNumber << 3) | wireType, so 8 is field 1 as a varint
                            // and 16 is field 2. A scalar that occurs twice is simply overwritten,
                            // so the last occurrence wins.
                            if (tag == 8) {
                                result.idAttributeValue = input.readInt64();
                                continue;
                            }

                            if (tag == 16) {
                                result.idAttribute = input.readInt64();
                                continue;
                            }

                            // 26 is field 3 with wire type 2 (length-delimited).
                            // readStringRequireUtf8 fails with InvalidProtocolBufferException on
                            // bytes that are not valid UTF-8.
                            if (tag == 26) {
                                result.value = input.readStringRequireUtf8();
                                continue;
                            }

                            // Declared inside the loop, so it is null again for every tag and only
                            // the branch that matched fills it.
                            StringValue.Builder subBuilder = null;
                            // A second field 4 is merged into the earlier value, not swapped for
                            // it: the old wrapper goes into a builder, the new one is merged over
                            // it, and the merged result is stored.
                            if (tag == 34) {
                                if (result.color != null) {
                                    subBuilder = result.color.toBuilder();
                                }

                                StringValue color = result.color = input.readMessage(StringValue.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(color);
                                    result.color = subBuilder.buildPartial();
                                }
                                continue;
                            }

                            if (tag == 42) {
                                if (result.icon != null) {
                                    subBuilder = result.icon.toBuilder();
                                }

                                StringValue icon = result.icon = input.readMessage(StringValue.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(icon);
                                    result.icon = subBuilder.buildPartial();
                                }
                                continue;
                            }

                            // mergeFieldFrom returns false on an end-group tag, which ends the
                            // loop just as tag 0 does. Kept fields are written back out by
                            // Attribute.writeTo.
                            if (unknownFields.mergeFieldFrom(tag, input)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        // The partly filled message travels with the exception, so
                        // AttributeBuilder.mergeFrom can still merge what was read.
                        e.setUnfinishedMessage(result);
                        throw e;
                    } catch (IOException e) {
                        InvalidProtocolBufferException exception = new InvalidProtocolBufferException(e);
                        exception.setUnfinishedMessage(result);
                        throw exception;
                    }
                } catch (Throwable e) {
                    // Runs on every failure. The unfinished message attached above is this same
                    // object, so it also carries the unknown fields read before the error.
                    result.setParsedUnknownFields(unknownFields.build());
                    throw e;
                }
            }

            result.setParsedUnknownFields(unknownFields.build());
            return result;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so a checked exception leaves undeclared
     * and unwrapped. The method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T)throwable;
    }
}
