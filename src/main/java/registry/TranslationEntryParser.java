/*
 * Decodes one TranslationEntry from a protobuf stream: the 64-bit id, the UTF-8 key and value, and
 * the language number, each written straight into the new message, with any other field kept as
 * unknown fields. TranslationEntry.parser holds one instance, used by SyncDataParser for each list
 * element and by the entry builder's mergeFromStream. A field that occurs twice overwrites the
 * earlier value, so the last occurrence wins.
 */
package registry;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.Objects;

import registry.TranslationProto.SyncResponse.TranslationEntry;
import com.google.protobuf.ExtensionRegistryLite;

public final class TranslationEntryParser extends com.google.protobuf.AbstractParser<TranslationEntry> {
    public TranslationEntryParser() {
    }

    @Override
    public TranslationEntry parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        try {
            TranslationProto.SyncResponse.TranslationEntry magicCopy = new TranslationProto.SyncResponse.TranslationEntry();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFieldsCodedBuilder = UnknownFieldSet.newBuilder();

            try {
                boolean done = false;

                while (!done) {
                    int tag = input.readTag();
                    if (tag != 0) {
                        // Tags are the field number shifted left by three plus the wire type: 8 is
                        // field 1 and 32 field 4 as varints, 18 field 2 and 26 field 3
                        // length-delimited.
                        if (tag == 8) {
                            magicCopy.translationId_ = input.readInt64();
                            continue;
                        }

                        if (tag == 18) {
                            // readStringRequireUtf8 rejects invalid UTF-8 with an
                            // InvalidProtocolBufferException, which the handler below treats like
                            // any other parse error.
                            magicCopy.key_ = input.readStringRequireUtf8();
                            continue;
                        }

                        if (tag == 26) {
                            magicCopy.value_ = input.readStringRequireUtf8();
                            continue;
                        }

                        if (tag == 32) {
                            // The raw number is stored without checking it, so a language the enum
                            // does not list survives a round trip and getLang reports it as
                            // UNRECOGNIZED.
                            magicCopy.lang_ = input.readEnum();
                            continue;
                        }

                        // Unknown fields are kept for re-serialization; false marks an end-group
                        // tag, which ends this entry like tag 0.
                        if (unknownFieldsCodedBuilder.mergeFieldFrom(tag, input)) {
                            continue;
                        }
                    }

                    done = true;
                }
            } catch (InvalidProtocolBufferException ex) {
                ex.setUnfinishedMessage(magicCopy);
                throw ex;
            } catch (IOException ex) {
                InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(ex);
                wrapped.setUnfinishedMessage(magicCopy);
                throw wrapped;
            } finally {
                // Runs on every path, so a failed parse still leaves the unknown fields on the
                // unfinished entry.
                magicCopy.setParsedUnknownFields(unknownFieldsCodedBuilder.build());
            }

            return magicCopy;
        } catch (Throwable ex) {
            throw rethrowUnchecked(ex);
        }
    }

    // Throws the given exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
