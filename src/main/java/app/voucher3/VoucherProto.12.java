package app.voucher3;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.RepeatedFieldBuilderV3;

import enums.CaseOrdinals;
import cart.HashCombiner;
import sizing.FieldSizes;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Descriptors and field accessor tables for the messages of this file. The message classes read
 * them in internalGetFieldAccessorTable(), internalGetFieldAccessorTable(), getDescriptorForType() and hashCode().
 */
public final class VoucherProto {
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable message0FieldAccessorTable;
    public static final Descriptors.Descriptor message1Descriptor;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable message1FieldAccessorTable;
    public static final Descriptors.Descriptor message2Descriptor;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable message2FieldAccessorTable;
    public static final Descriptors.Descriptor message3Descriptor;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable message3FieldAccessorTable;
    public static final Descriptors.Descriptor message4Descriptor;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable message4FieldAccessorTable;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable message5FieldAccessorTable;
    public static final Descriptors.Descriptor message6Descriptor;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable message6FieldAccessorTable;
    public static final Descriptors.Descriptor message7Descriptor;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable message7FieldAccessorTable;
    public static final Descriptors.Descriptor message8Descriptor;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable message8FieldAccessorTable;
    public static final Descriptors.Descriptor message9Descriptor;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable message9FieldAccessorTable;
    public static final Descriptors.Descriptor entryListResultDescriptor;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable entryListResultFieldAccessorTable;
    public static final Descriptors.Descriptor entryListDescriptor;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable entryListFieldAccessorTable;
    public static final Descriptors.Descriptor message14Descriptor;
    public static final Descriptors.Descriptor message15Descriptor;
    public static final Descriptors.Descriptor message16Descriptor;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable message16FieldAccessorTable;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable message17FieldAccessorTable;
    public static final Descriptors.Descriptor message18Descriptor;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable message18FieldAccessorTable;
    public static final Descriptors.Descriptor message19Descriptor;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable message19FieldAccessorTable;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable message21FieldAccessorTable;
    public static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable message22FieldAccessorTable;

    /**
     * Each constant's number is its value on the wire, so changing a number changes how stored or
     * sent messages decode. UNRECOGNIZED has no wire number of its own.
     */
    public enum ApplicationIdentifier implements Internal.EnumLite {
        UNKNOWN_APPLICATION_IDENTIFIER(0),
        VOUCHER(1),
        ITEM_DISCOUNT(2),
        VOUCHER_AND_ITEM_DISCOUNT(3),
        UNRECOGNIZED(-1);

        public final int number;

        static {
            values();
        }

        ApplicationIdentifier(int number) {
            this.number = number;
        }

        /**
         * Asking UNRECOGNIZED for its number throws instead of returning -1, so -1 can never reach
         * the wire.
         */
        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }
            return number;
        }
    }

    /**
     * Each constant's number is its value on the wire. UNRECOGNIZED carries -1 only inside this
     * enum.
     */
    public enum FailureReason implements Internal.EnumLite {
        UNKNOWN(0),
        INSUFFICIENT_POINTS(1),
        USER_BLOCKED(2),
        UNRECOGNIZED(-1);

        public final int number;

        static {
            values();
        }

        FailureReason(int number) {
            this.number = number;
        }

        /**
         * Asking UNRECOGNIZED for its number throws instead of returning -1.
         */
        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }
            return number;
        }
    }

    /**
     * Message with one repeated field, field 1, holding Entry messages in wire order.
     */
    public static final class EntryList extends com.google.protobuf.GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        public static final EntryList DEFAULT_INSTANCE = new EntryList();
        public static final AbstractParser PARSER = new AbstractParser() {
            @Override
            public final Object parsePartialFrom(CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
                try {
                    EntryList entryList = new EntryList();
                    // A null extension registry fails here with a NullPointerException, before any
                    // byte is read.
                    Objects.requireNonNull(extensionRegistry);
                    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                    boolean mutableEntries = false;
                    boolean done = false;
                    while (!done) {
                        try {
                            try {
                                if (false) {
                                    throw (InvalidProtocolBufferException) null;
                                }
                                int tag = input.readTag();
                                // A tag of 0 ends the loop, the same as any tag that neither
                                // branch nor the unknown-field set takes.
                                if (tag != 0) {
                                    // field 1: repeated entry message
                                    if (tag == 10) {
                                        // The list is allocated only when the first entry arrives.
                                        // A message with no entries keeps the shared empty list
                                        // from the constructor.
                                        if (!mutableEntries) {
                                            entryList.entries = new ArrayList<>();
                                            mutableEntries = true;
                                        }
                                        entryList.entries.add((Entry) input.readMessage(new Entry().getParserForType(), extensionRegistry));
                                        continue;
                                    }
                                    if (unknownFields.mergeFieldFrom(tag, input)) {
                                        continue;
                                    }
                                }
                                done = true;
                            } catch (InvalidProtocolBufferException e) {
                                // The half-built message travels with the exception, so
                                // Builder.mergeFrom can keep what was read before the bad bytes.
                                e.setUnfinishedMessage(entryList);
                                throw e;
                            } catch (IOException e) {
                                InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
                                wrapped.setUnfinishedMessage(entryList);
                                throw wrapped;
                            }
                        } catch (Throwable e) {
                            // A failed parse still freezes the list and attaches unknown fields.
                            // The message carried by the exception is finished the same way as a
                            // successful one.
                            if (mutableEntries) {
                                entryList.entries = Collections.unmodifiableList(entryList.entries);
                            }
                            entryList.unknownFields = unknownFields.build();
                            throw e;
                        }
                    }
                    // Freezing the list keeps every holder of the parsed message from adding to
                    // its entries.
                    if (mutableEntries) {
                        entryList.entries = Collections.unmodifiableList(entryList.entries);
                    }
                    entryList.unknownFields = unknownFields.build();
                    return entryList;
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            // Rethrows any throwable, checked ones included, without a throws clause. The cast to
            // T is unchecked under erasure.
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };
        /**
         * -1 means not yet checked, 1 true, 0 false. Nothing in this class stores 0.
         */
        public byte memoizedIsInitialized = -1;
        public List<Entry> entries;

        public EntryList(com.google.protobuf.GeneratedMessageV3.Builder builder) {
            super(builder);
        }

        @Override
        public final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            com.google.protobuf.GeneratedMessageV3.FieldAccessorTable table = VoucherProto.entryListFieldAccessorTable;
            table.ensureFieldAccessorsInitialized(EntryList.class, EntryList.Builder.class);
            return table;
        }

        @Override
        public final EntryList.Builder toBuilder() {
            EntryList.Builder builder;
            if (this == DEFAULT_INSTANCE) {
                builder = new EntryList.Builder();
            } else {
                builder = new EntryList.Builder();
                builder.mergeFrom(this);
            }
            return builder;
        }

        @Override
        public final Message.Builder newBuilderForType() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * The message has no required fields, so the first call caches 1 and every later call
         * returns true.
         */
        @Override
        public final boolean isInitialized() {
            byte initialized = memoizedIsInitialized;
            if (initialized == 1) {
                return true;
            }
            if (initialized == 0) {
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public final boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            if (!(other instanceof EntryList)) {
                return super.equals(other);
            }
            EntryList otherList = (EntryList) other;
            if (!entries.equals(otherList.entries)) {
                return false;
            }
            if (!unknownFields.equals(otherList.unknownFields)) {
                return false;
            }
            return true;
        }

        @Override
        public final int getSerializedSize() {
            // -1 marks the size as not yet computed. The first result is kept for later calls.
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            int total = 0;
            for (int i = 0; i < entries.size(); i++) {
                total += CodedOutputStream.computeMessageSize(1, entries.get(i));
            }
            return memoizedSize = unknownFields.getSerializedSize() + total;
        }

        @Override
        public final int hashCode() {
            // A cached 0 counts as not yet computed, so a message whose hash works out to 0
            // recomputes it on every call.
            int hash = memoizedHashCode;
            if (hash != 0) {
                return hash;
            }
            // 779 is 41 * 19. Adding the descriptor's hash keeps equal field values in different
            // message types from hashing alike.
            int result = VoucherProto.entryListDescriptor.hashCode() + 779;
            // An empty list adds nothing. It hashes the same as the shared empty list, which
            // matches equals, where two empty lists compare equal.
            int combined = (entries.size() > 0 ? HashCombiner.combine(result, 37, 1, 53) + entries.hashCode() : result) * 29;
            return memoizedHashCode = unknownFields.hashCode() + combined;
        }

        @Override
        public final void writeTo(CodedOutputStream stream) throws IOException {
            // Entries are written in list order, each as field 1, with unknown fields last. This
            // is the same order getSerializedSize() sizes them in.
            for (int i = 0; i < entries.size(); i++) {
                stream.writeMessage(1, entries.get(i));
            }
            unknownFields.writeTo(stream);
        }

        /**
         * Starting with the shared empty list means entries is never null, even on the default
         * instance.
         */
        public EntryList() {
            entries = Collections.emptyList();
        }

        @Override
        public final Message getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        @Override
        public final com.google.protobuf.Parser<EntryList> getParserForType() {
            return PARSER;
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageV3.Builder implements MessageOrBuilder {
            /**
             * Bit 1 of bitField set means entries is this builder's own ArrayList and may be added
             * to. When clear, the list may be shared with a built or merged message and must be
             * copied before any change.
             */
            public int bitField;
            public RepeatedFieldBuilderV3<Entry, Entry.Builder, Object> entriesBuilder;
            public List<Entry> entries = Collections.emptyList();

            public Builder() {
                super(null);
                EntryList defaultInstance = EntryList.DEFAULT_INSTANCE;
            }

            @Override
            public final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable table = VoucherProto.entryListFieldAccessorTable;
                table.ensureFieldAccessorsInitialized(EntryList.class, EntryList.Builder.class);
                return table;
            }

            @Override
            public final com.google.protobuf.GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                super.setUnknownFields(unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final EntryList buildPartial() {
                EntryList entryList = new EntryList(this);
                int bits = bitField;
                RepeatedFieldBuilderV3<Entry, Entry.Builder, Object> builder = entriesBuilder;
                if (builder == null) {
                    // Freezing the list and clearing bit 1 hand it to the built message. A later
                    // merge then copies the list instead of changing a message already built.
                    if ((bits & 1) != 0) {
                        entries = Collections.unmodifiableList(entries);
                        bitField &= ~1;
                    }
                    entryList.entries = entries;
                } else {
                    entryList.entries = builder.build();
                }
                onBuilt();
                return entryList;
            }

            public final EntryList.Builder mergeFrom(CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
                try {
                    EntryList partial = null;
                    EntryList parsed;
                    try {
                        try {
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            parsed = (EntryList) EntryList.PARSER.parsePartialFrom(input, extensionRegistry);
                        } catch (InvalidProtocolBufferException e) {
                            partial = (EntryList) e.getUnfinishedMessage();
                            throw e.unwrapIOException();
                        }
                    } catch (Throwable e) {
                        // Fields read before a parse failure are merged into this builder before
                        // the exception propagates, so a caller that catches it still sees them.
                        if (partial != null) {
                            mergeFrom(partial);
                        }
                        throw e;
                    }
                    mergeFrom(parsed);
                    return this;
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            public final EntryList.Builder mergeFrom(EntryList other) {
                // Merging the default instance changes nothing, unknown fields included.
                if (other == EntryList.DEFAULT_INSTANCE) {
                    return this;
                }
                if (entriesBuilder == null) {
                    if (!other.entries.isEmpty()) {
                        // With no entries of its own, the builder shares other's list instead of
                        // copying it. Bit 1 stays clear, so the next addAll copies first.
                        if (entries.isEmpty()) {
                            entries = other.entries;
                            bitField &= ~1;
                        } else {
                            // Copy-on-write: a shared list is copied once, before the first add.
                            if ((bitField & 1) == 0) {
                                entries = new ArrayList<>(entries);
                                bitField |= 1;
                            }
                            entries.addAll(other.entries);
                        }
                        onChanged();
                    }
                } else if (!other.entries.isEmpty()) {
                    // With entriesBuilder in use, the entries go through it. Depending on
                    // entriesBuilder.build(), it is either dropped so the list can be shared, or given
                    // other's entries.
                    if (entriesBuilder.build()) {
                        entriesBuilder.dispose();
                        entriesBuilder = null;
                        entries = other.entries;
                        bitField &= ~1;
                        EntryList defaultInstance = EntryList.DEFAULT_INSTANCE;
                        entriesBuilder = null;
                    } else {
                        entriesBuilder.addAllMessages(other.entries);
                    }
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final Message build() {
                EntryList entryList = buildPartial();
                if (!entryList.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(entryList);
                }
                return entryList;
            }

            @Override
            public final AbstractMessage.Builder mergeFrom(Message other) {
                if (other instanceof EntryList) {
                    mergeFrom((EntryList) other);
                } else {
                    super.mergeFrom(other);
                }
                return this;
            }

            @Override
            public final com.google.protobuf.GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                super.setField(field, value);
                return this;
            }

            @Override
            public final com.google.protobuf.GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                super.addRepeatedField(field, value);
                return this;
            }

            @Override
            public final EntryList.Builder clone() {
                return (EntryList.Builder) super.clone();
            }

            @Override
            public final EntryList.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (EntryList.Builder) super.mergeUnknownFields(unknownFields);
            }

            @Override
            public final Message getDefaultInstanceForType() {
                return EntryList.DEFAULT_INSTANCE;
            }

            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                return VoucherProto.entryListDescriptor;
            }

            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }

    /**
     * Message whose result is a oneof: an int code in field 1 or an EntryList in field 2. At most
     * one is set at a time.
     */
    public static final class EntryListResult extends com.google.protobuf.GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        public static final EntryListResult DEFAULT_INSTANCE = new EntryListResult();
        public static final AbstractParser PARSER = new AbstractParser() {
            @Override
            public final Object parsePartialFrom(CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
                try {
                    EntryListResult parsed = new EntryListResult();
                    // A null extension registry fails here with a NullPointerException, before any
                    // byte is read.
                    Objects.requireNonNull(extensionRegistry);
                    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                    int done = 0;
                    while (done == 0) {
                        try {
                            try {
                                if (false) {
                                    throw (InvalidProtocolBufferException) null;
                                }
                                int tag = input.readTag();
                                if (tag != 0) {
                                    // field 1: int value
                                    if (tag == 8) {
                                        int code = input.readEnum();
                                        parsed.resultCase = 1;
                                        parsed.result = code;
                                        continue;
                                    }
                                    // field 2: entry list message
                                    if (tag == 18) {
                                        EntryList.Builder existing = null;
                                        if (parsed.resultCase == 2) {
                                            existing = ((EntryList) parsed.result).toBuilder();
                                        }
                                        MessageLite message = (MessageLite) (parsed.result = input.readMessage(EntryList.PARSER,
                                                extensionRegistry));
                                        if (existing != null) {
                                            existing.mergeFrom((EntryList) message);
                                            parsed.result = existing.buildPartial();
                                        }
                                        parsed.resultCase = 2;
                                        continue;
                                    }
                                    if (unknownFields.mergeFieldFrom(tag, input)) {
                                        continue;
                                    }
                                }
                                done = 1;
                            } catch (InvalidProtocolBufferException e) {
                                e.setUnfinishedMessage(parsed);
                                throw e;
                            } catch (IOException e) {
                                InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
                                wrapped.setUnfinishedMessage(parsed);
                                throw wrapped;
                            }
                        } catch (Throwable e) {
                            parsed.unknownFields = unknownFields.build();
                            throw e;
                        }
                    }
                    parsed.unknownFields = unknownFields.build();
                    return parsed;
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };
        /**
         * Holds an Integer in case 1 and an EntryList in case 2. In case 0 nothing is set and
         * result is not read.
         */
        public Object result;
        public int resultCase = 0;
        public byte memoizedIsInitialized = -1;

        public EntryListResult(com.google.protobuf.GeneratedMessageV3.Builder builder) {
            super(builder);
        }

        @Override
        public final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            com.google.protobuf.GeneratedMessageV3.FieldAccessorTable table = VoucherProto.entryListResultFieldAccessorTable;
            table.ensureFieldAccessorsInitialized(EntryListResult.class, EntryListResult.Builder.class);
            return table;
        }

        /**
         * Returns the default list, never null, when the result holds a code or nothing.
         */
        public final EntryList getEntryList() {
            if (resultCase == 2) {
                return (EntryList) result;
            }
            return EntryList.DEFAULT_INSTANCE;
        }

        /**
         * Returns 0 both when no code is set and when the code is 0. Only getResultCase tells the
         * two apart.
         */
        public final int getCode() {
            if (resultCase == 1) {
                return (Integer) result;
            }
            return 0;
        }

        @Override
        public final EntryListResult.Builder toBuilder() {
            EntryListResult.Builder builder;
            if (this == DEFAULT_INSTANCE) {
                builder = new EntryListResult.Builder();
            } else {
                builder = new EntryListResult.Builder();
                builder.mergeFrom(this);
            }
            return builder;
        }

        @Override
        public final Message.Builder newBuilderForType() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        public final boolean isInitialized() {
            byte initialized = memoizedIsInitialized;
            if (initialized == 1) {
                return true;
            }
            if (initialized == 0) {
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public final boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            if (!(other instanceof EntryListResult)) {
                return super.equals(other);
            }
            EntryListResult otherResult = (EntryListResult) other;
            // The cases are compared first. Payloads are compared only for case 1 or 2, and two
            // unset results differ only by unknown fields.
            if (!CaseOrdinals.areEqual(getResultCase(), otherResult.getResultCase())) {
                return false;
            }
            int current = resultCase;
            if (current != 1) {
                if (current == 2 && !getEntryList().equals(otherResult.getEntryList())) {
                    return false;
                }
            } else if (getCode() != otherResult.getCode()) {
                return false;
            }
            if (!unknownFields.equals(otherResult.unknownFields)) {
                return false;
            }
            return true;
        }

        @Override
        public final int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            int total = 0;
            // A code is sized whenever case 1 is set, even at 0. A set zero therefore survives a
            // round trip, while an unset result writes nothing.
            if (resultCase == 1) {
                total = FieldSizes.addInt32Size((Integer) result, 1, 0);
            }
            int withList = resultCase == 2 ? total + CodedOutputStream.computeMessageSize(2, (EntryList) result) : total;
            return memoizedSize = unknownFields.getSerializedSize() + withList;
        }

        @Override
        public final int hashCode() {
            int hash = memoizedHashCode;
            if (hash != 0) {
                return hash;
            }
            int result = VoucherProto.entryListResultDescriptor.hashCode() + 779;
            int current = resultCase;
            int prefix;
            int fieldHash;
            // Only the set member contributes. An unset result hashes as descriptor and unknown
            // fields alone.
            if (current != 1) {
                if (current == 2) {
                    prefix = HashCombiner.combine(result, 37, 2, 53);
                    fieldHash = getEntryList().hashCode();
                    result = prefix + fieldHash;
                }
            } else {
                prefix = HashCombiner.combine(result, 37, 1, 53);
                fieldHash = getCode();
                result = prefix + fieldHash;
            }
            int combined = result * 29;
            return memoizedHashCode = unknownFields.hashCode() + combined;
        }

        @Override
        public final void writeTo(CodedOutputStream stream) throws IOException {
            // Written whenever case 1 is set, 0 included. It must agree with getSerializedSize(), which sizes the
            // same fields.
            if (resultCase == 1) {
                stream.writeInt32(1, (Integer) result);
            }
            if (resultCase == 2) {
                stream.writeMessage(2, (EntryList) result);
            }
            unknownFields.writeTo(stream);
        }

        public EntryListResult() {}

        /** Returns 1 when the int value is set, 2 for the entry list, 3 when nothing is set. */
        public final int getResultCase() {
            int current = resultCase;
            int caseValue = 2;
            // A resultCase other than 0, 1 or 2 maps to 0.
            if (current != 0) {
                if (current != 1) {
                    if (current != 2) {
                        caseValue = 0;
                    }
                } else {
                    caseValue = 1;
                }
            } else {
                caseValue = 3;
            }
            return caseValue;
        }

        @Override
        public final Message getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        @Override
        public final com.google.protobuf.Parser<EntryListResult> getParserForType() {
            return PARSER;
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageV3.Builder implements MessageOrBuilder {
            /**
             * Holds an Integer when resultCase is 1 and an EntryList when it is 2.
             */
            public Serializable result;
            public int resultCase = 0;

            public Builder() {
                super(null);
                EntryListResult defaultInstance = EntryListResult.DEFAULT_INSTANCE;
            }

            @Override
            public final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable table = VoucherProto.entryListResultFieldAccessorTable;
                table.ensureFieldAccessorsInitialized(EntryListResult.class, EntryListResult.Builder.class);
                return table;
            }

            @Override
            public final com.google.protobuf.GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                super.setUnknownFields(unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final EntryListResult buildPartial() {
                EntryListResult built = new EntryListResult(this);
                int current = resultCase;
                // The payload is passed on by reference. For case 0 the built message's result
                // stays null, and its getters fall back to 0 and the default list.
                if (current == 1) {
                    built.result = result;
                }
                if (current == 2) {
                    built.result = result;
                }
                built.resultCase = current;
                onBuilt();
                return built;
            }

            public final EntryListResult.Builder mergeFrom(CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
                try {
                    EntryListResult partial = null;
                    EntryListResult parsed;
                    try {
                        try {
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            parsed = (EntryListResult) EntryListResult.PARSER.parsePartialFrom(input, extensionRegistry);
                        } catch (InvalidProtocolBufferException e) {
                            partial = (EntryListResult) e.getUnfinishedMessage();
                            throw e.unwrapIOException();
                        }
                    } catch (Throwable e) {
                        if (partial != null) {
                            mergeFrom(partial);
                        }
                        throw e;
                    }
                    mergeFrom(parsed);
                    return this;
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            public final EntryListResult.Builder mergeFrom(EntryListResult other) {
                // Merging the default instance changes nothing, unknown fields included.
                if (other == EntryListResult.DEFAULT_INSTANCE) {
                    return this;
                }
                // Index 0 takes other's code and index 1 its entry list. Any other index merges
                // only unknown fields and leaves this builder's result as it was.
                int caseIndex = CaseOrdinals.ordinalOf(other.getResultCase());
                if (caseIndex != 0) {
                    if (caseIndex == 1) {
                        EntryList entryList = other.getEntryList();
                        // When both sides hold lists, a fresh EntryList builder concatenates them,
                        // this builder's entries first. A current default list is simply replaced.
                        if (resultCase == 2) {
                            Serializable current = this.result;
                            EntryList defaultInstance = EntryList.DEFAULT_INSTANCE;
                            if (current != defaultInstance) {
                                EntryList currentList = (EntryList) current;
                                EntryList.Builder merged = defaultInstance.toBuilder();
                                merged.mergeFrom(currentList);
                                merged.mergeFrom(entryList);
                                this.result = merged.buildPartial();
                            } else {
                                this.result = entryList;
                            }
                        } else {
                            this.result = entryList;
                        }
                        onChanged();
                        resultCase = 2;
                    }
                } else {
                    // A code always replaces the current member, an entry list included.
                    int code = other.getCode();
                    resultCase = 1;
                    this.result = code;
                    onChanged();
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final Message build() {
                EntryListResult built = buildPartial();
                if (!built.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(built);
                }
                return built;
            }

            @Override
            public final AbstractMessage.Builder mergeFrom(Message other) {
                if (other instanceof EntryListResult) {
                    mergeFrom((EntryListResult) other);
                } else {
                    super.mergeFrom(other);
                }
                return this;
            }

            @Override
            public final com.google.protobuf.GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                super.setField(field, value);
                return this;
            }

            @Override
            public final com.google.protobuf.GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                super.addRepeatedField(field, value);
                return this;
            }

            @Override
            public final EntryListResult.Builder clone() {
                return (EntryListResult.Builder) super.clone();
            }

            @Override
            public final EntryListResult.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (EntryListResult.Builder) super.mergeUnknownFields(unknownFields);
            }

            @Override
            public final Message getDefaultInstanceForType() {
                return EntryListResult.DEFAULT_INSTANCE;
            }

            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                return VoucherProto.entryListResultDescriptor;
            }

            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }
}
