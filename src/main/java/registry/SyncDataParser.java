/*
 * Decodes the repeated translation list of a SyncData message from a protobuf stream.
 * parsePartialFrom reads tags until end of input or an end-group tag, appends each field 1 entry
 * parsed by TranslationEntry.parser, and keeps any other field as unknown fields. SyncData.parser
 * holds one instance, which SyncResponse's parser and SyncDataBuilder.mergeFromStream both use. On
 * failure the exception carries the partly filled message, so a builder can still merge the
 * entries read before the error.
 */
package registry;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

import registry.TranslationProto.SyncResponse.SyncData;
import registry.TranslationProto.SyncResponse.TranslationEntry;
import com.google.protobuf.ExtensionRegistryLite;

public final class SyncDataParser extends com.google.protobuf.AbstractParser<SyncData> {
    public SyncDataParser() {
    }

    @Override
    public SyncData parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        try {
            SyncData magicCopy = new SyncData();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFieldsCodedBuilder = UnknownFieldSet.newBuilder();
            // Bit 1 records that translations has been replaced by a fresh ArrayList; until then
            // it still holds the empty list set by the SyncData constructor, which is not appended
            // to.
            int mutable_bitField0_ = 0;

            try {
                boolean done = false;

                while (!done) {
                    int tag = input.readTag();
                    if (tag != 0) {
                        // A tag is the field number shifted left by three plus the wire type, so
                        // 10 is field 1, length-delimited; each occurrence adds one element,
                        // keeping stream order.
                        if (tag == 10) {
                            if ((mutable_bitField0_ & 1) == 0) {
                                magicCopy.translations = new ArrayList<>();
                                mutable_bitField0_ |= 1;
                            }

                            // readMessage limits parsing to the length prefix and hands those
                            // bytes to TranslationEntryParser.
                            magicCopy.translations.add(input.readMessage(TranslationEntry.parser, extensionRegistry));
                            continue;
                        }

                        // mergeFieldFrom returns false for an end-group tag, which ends the loop
                        // just as tag 0 does.
                        if (unknownFieldsCodedBuilder.mergeFieldFrom(tag, input)) {
                            continue;
                        }
                    }

                    done = true;
                }
            } catch (InvalidProtocolBufferException ex) {
                ex.setUnfinishedMessage(magicCopy);
                throw ex;
            } catch (IOException exx) {
                InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(exx);
                wrapped.setUnfinishedMessage(magicCopy);
                throw wrapped;
            } finally {
                // Runs on success and failure alike, so the unfinished message attached to an
                // exception also gets a read-only list and its unknown fields.
                if ((mutable_bitField0_ & 1) != 0) {
                    magicCopy.translations = Collections.unmodifiableList(magicCopy.translations);
                }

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
