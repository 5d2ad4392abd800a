/*
 * Holds the message types for a business record, its per-day and range-limited opening hours and
 * its contacts, each paired with a builder, plus a day-of-week enum and the descriptors that tie
 * them to the protobuf runtime. The separate parser classes fill message fields directly. Builders
 * merge parsed or existing messages field by field and copy their state into a new message in
 * buildPartial. Messages cache their serialized size and hash after first use, so they are treated
 * as fixed once built. Static initialization builds the file descriptor from embedded bytes first,
 * and the reflective accessor tables depend on it.
 */
package app.business;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.DynamicMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.StringValue;
import com.google.protobuf.Timestamp;
import com.google.protobuf.TimestampProto;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.WrappersProto;
import com.google.protobuf.Internal;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.address.AddressProto;
import app.address.ImageProto;
import app.address.RouteProto;
import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Parser;

/**
 * Serves as a namespace for the nested message types and the static descriptors and accessor
 * tables they share.
 */
public final class BusinessProto2 {

    /**
     * Business message with its address, pictures, open hours and contacts.
     */
    public static final class Business extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        /**
         * Shared empty message. Builders and toBuilder compare against it by identity to skip
         * work, so it must not be mutated.
         */
        public static final Business DEFAULT_INSTANCE = new Business();
        /**
         * One shared parser; getParserForType and the builder's stream merge both use it.
         */
        public static final BusinessParser PARSER = new BusinessParser();
        /**
         * Singular sub-message fields are null when absent. Their getters substitute the type's
         * default instance, and the has-methods test for null.
         */
        public OpenHour todayOpenHour_;
        public StringValue externalId_;
        public AddressProto.Address address_;
        public ImageProto.Image2 staticMap_;
        public Timestamp createdAt_;
        public ImageProto.Image2 topPicture_;
        /**
         * Memo for isInitialized: -1 not yet computed, 1 true, 0 false.
         */
        public byte memoizedIsInitialized = -1;
        /**
         * Each string field holds either a String or a ByteString. The fields are volatile, so a
         * decoded String cached by a getter is visible to other threads.
         */
        public volatile Object idBusiness_;
        public volatile Object name_;
        public volatile Object description_;
        /**
         * Lists start as shared empty defaults. The parser and buildPartial hand over unmodifiable
         * or shared lists, so a caller must copy one before changing it.
         */
        public List<ImageProto.Image2> pictures_;
        public List<OpenHour> openHours_;
        public List<LimitedOpenHour> limitedOpenHours_;
        public List<Contact> contacts_;

        /**
         * Used by buildPartial, which then copies each field across one by one; the base class
         * takes the builder's unknown fields.
         */
        public Business(GeneratedMessageV3.Builder builder) {
            super(builder);
        }

        /**
         * The parent argument is not used; the returned builder is created without one.
         */
        @Override
        protected final BusinessBuilder newBuilderForType(final GeneratedMessageV3.BuilderParent parent) {
            return new BusinessBuilder();
        }

        // Lets the parser, which is not a subclass, set what it read.
        public final void setParsedUnknownFields(final UnknownFieldSet unknownFields) {
            this.unknownFields = unknownFields;
        }

        /**
         * Every string starts empty and every list starts as a shared empty list, which
         * getSerializedSize and writeTo treat as absent.
         */
        public Business() {
            idBusiness_ = "";
            name_ = "";
            description_ = "";
            pictures_ = Collections.emptyList();
            openHours_ = Collections.emptyList();
            limitedOpenHours_ = Collections.emptyList();
            contacts_ = Collections.emptyList();
        }

        /**
         * Reflective get and set by field descriptor go through this table. Its accessors are
         * bound on the first call for this message and builder class pair.
         */
        @Override
        public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            GeneratedMessageV3.FieldAccessorTable ret = BusinessProto2.businessFieldAccessorTable;
            ret.ensureFieldAccessorsInitialized(
                    Business.class, BusinessBuilder.class);
            return ret;
        }

        /**
         * Never returns null; an absent address reads as the default Address, so use hasAddress to
         * tell unset from empty.
         */
        public final AddressProto.Address getAddress() {
            return address_ == null ? AddressProto.Address.DEFAULT_INSTANCE : address_;
        }

        /**
         * An unset creation time reads as the default Timestamp; hasCreatedAt tells the two apart.
         */
        public final Timestamp getCreatedAt() {
            return createdAt_ == null ? Timestamp.getDefaultInstance() : createdAt_;
        }

        /**
         * If a ByteString is stored, the first call decodes it as UTF-8 and writes the String back
         * into the field, so later calls skip decoding.
         */
        public final String getDescription() {
            Object ref = description_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                description_ = s;
                return s;
            }
        }

        /**
         * Returns the default StringValue when unset, so an empty value and an absent one look
         * alike here.
         */
        public final StringValue getExternalId() {
            return externalId_ == null ? StringValue.getDefaultInstance() : externalId_;
        }

        /**
         * Returns the stored list itself, not a copy.
         */
        public final List<Contact> getContactsList() {
            return contacts_;
        }

        public final List<OpenHour> getOpenHoursList() {
            return openHours_;
        }

        /**
         * Same decode-once caching as getDescription.
         */
        public final String getIdBusiness() {
            Object ref = idBusiness_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                idBusiness_ = s;
                return s;
            }
        }

        public final ImageProto.Image2 getStaticMap() {
            return staticMap_ == null ? ImageProto.Image2.DEFAULT_INSTANCE : staticMap_;
        }

        /**
         * Returns OpenHour.DEFAULT_INSTANCE when unset, whose day is 0 and whose times are empty.
         */
        public final OpenHour getTodayOpenHour() {
            return todayOpenHour_ == null ? OpenHour.DEFAULT_INSTANCE : todayOpenHour_;
        }

        public final ImageProto.Image2 getTopPicture() {
            return topPicture_ == null ? ImageProto.Image2.DEFAULT_INSTANCE : topPicture_;
        }

        /**
         * Same decode-once caching; equals and hashCode call these getters, so they may convert
         * the stored field as a side effect.
         */
        public final String getName() {
            Object ref = name_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                name_ = s;
                return s;
            }
        }

        /**
         * Turning the shared default into a builder gives a fresh, empty builder for this type.
         */
        @Override
        public final Message.Builder newBuilderForType() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * The default instance yields a fresh builder directly. Any other message is merged into a
         * fresh one, which copies fields by reference and shares non-empty lists until the builder
         * adds to them.
         */
        @Override
        public final BusinessBuilder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new BusinessBuilder() : new BusinessBuilder().mergeBusiness(this);
        }

        /**
         * With no required fields to test, the first call records 1 and returns true; later calls
         * return the memo.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1)
                return true;
            if (isInitialized == 0)
                return false;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Compares every field in declaration order and then the unknown fields. An argument of
         * any other type goes to the base-class comparison.
         */
        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Business)) {
                return super.equals(obj);
            }
            Business other = (Business) obj;

            // The getters decode any stored ByteString first, so a String and an equal ByteString
            // compare as equal.
            if (!getIdBusiness()
                    .equals(other.getIdBusiness()))
                return false;
            // Presence is compared before value, so a set but empty external id differs from an
            // unset one, even though both getters return the default.
            if (hasExternalId() != other.hasExternalId())
                return false;
            if (hasExternalId()) {
                if (!getExternalId()
                        .equals(other.getExternalId()))
                    return false;
            }
            if (!getName()
                    .equals(other.getName()))
                return false;
            if (!getDescription()
                    .equals(other.getDescription()))
                return false;
            if (hasAddress() != other.hasAddress())
                return false;
            if (hasAddress()) {
                if (!getAddress()
                        .equals(other.getAddress()))
                    return false;
            }
            if (hasStaticMap() != other.hasStaticMap())
                return false;
            if (hasStaticMap()) {
                if (!getStaticMap()
                        .equals(other.getStaticMap()))
                    return false;
            }
            if (hasCreatedAt() != other.hasCreatedAt())
                return false;
            if (hasCreatedAt()) {
                if (!getCreatedAt()
                        .equals(other.getCreatedAt()))
                    return false;
            }
            if (hasTopPicture() != other.hasTopPicture())
                return false;
            if (hasTopPicture()) {
                if (!getTopPicture()
                        .equals(other.getTopPicture()))
                    return false;
            }
            // Lists compare by List.equals, so element order and count must match.
            if (!pictures_
                    .equals(other.pictures_))
                return false;
            if (!openHours_
                    .equals(other.openHours_))
                return false;
            if (hasTodayOpenHour() != other.hasTodayOpenHour())
                return false;
            if (hasTodayOpenHour()) {
                if (!getTodayOpenHour()
                        .equals(other.getTodayOpenHour()))
                    return false;
            }
            if (!limitedOpenHours_
                    .equals(other.limitedOpenHours_))
                return false;
            if (!contacts_
                    .equals(other.contacts_))
                return false;
            // Unknown fields count as well: two messages that differ only in unrecognized wire
            // data are unequal.
            if (!unknownFields.equals(other.unknownFields))
                return false;
            return true;
        }

        /**
         * The result is memoized in memoizedSize, with -1 meaning not yet computed, so the message
         * must not change after the first call.
         */
        @Override
        public final int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1)
                return size;

            size = 0;
            // Empty strings and null sub-messages are left out, matching writeTo. For example, a
            // three-byte id costs 1 tag byte + 1 length byte + 3 = 5 bytes.
            if (!GeneratedMessageV3.isStringEmpty(idBusiness_)) {
                size += GeneratedMessageV3.computeStringSize(1, idBusiness_);
            }
            // A set sub-message is counted even when it is empty, which is how presence survives a
            // round trip.
            if (externalId_ != null) {
                size += CodedOutputStream
                        .computeMessageSize(2, getExternalId());
            }
            if (!GeneratedMessageV3.isStringEmpty(name_)) {
                size += GeneratedMessageV3.computeStringSize(3, name_);
            }
            if (!GeneratedMessageV3.isStringEmpty(description_)) {
                size += GeneratedMessageV3.computeStringSize(4, description_);
            }
            if (address_ != null) {
                size += CodedOutputStream
                        .computeMessageSize(5, getAddress());
            }
            if (staticMap_ != null) {
                size += CodedOutputStream
                        .computeMessageSize(6, getStaticMap());
            }
            if (createdAt_ != null) {
                size += CodedOutputStream
                        .computeMessageSize(7, getCreatedAt());
            }
            if (topPicture_ != null) {
                size += CodedOutputStream
                        .computeMessageSize(8, getTopPicture());
            }
            // Each list element counts as its own tagged, length-prefixed entry, just as writeTo
            // emits them.
            for (int i = 0; i < pictures_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(9, pictures_.get(i));
            }
            for (int i = 0; i < openHours_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(10, openHours_.get(i));
            }
            if (todayOpenHour_ != null) {
                size += CodedOutputStream
                        .computeMessageSize(11, getTodayOpenHour());
            }
            for (int i = 0; i < limitedOpenHours_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(12, limitedOpenHours_.get(i));
            }
            for (int i = 0; i < contacts_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(13, contacts_.get(i));
            }
            // Unknown fields read by the parser are written back, so they add to the size too.
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * A memoizedHashCode of 0 means not yet computed, so a hash that really is 0 gets
         * recomputed on every call.
         */
        @Override
        public final int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // Seeds from the descriptor, then folds in each field in number order.
            // Presence-checked fields and lists enter only when set or non-empty, so the hash
            // agrees with equals.
            int hash = app.address.HashCombiner.combineHash(BusinessProto2.businessDescriptor, 779, 37, 1, 53);
            hash = (getIdBusiness()
                    .hashCode()) + hash;
            // External id joins the hash only when set, mirroring the presence check in equals.
            if (hasExternalId()) {
                hash = cart.HashCombiner.combineHash(hash, 37, 2, 53);
                hash = (getExternalId()
                        .hashCode()) + hash;
            }
            hash = cart.HashCombiner.combineHash(hash, 37, 3, 53);
            // Adds the name's hash and then mixes in field number 4 in place: with name hash a and
            // running hash h the result is ((a + h) × 37 + 4) × 53, ready for the description to
            // be added. Int overflow simply wraps.
            hash = ((getName()
                    .hashCode() + hash) * 37 + 4) * 53;
            hash = (getDescription()
                    .hashCode()) + hash;
            if (hasAddress()) {
                hash = cart.HashCombiner.combineHash(hash, 37, 5, 53);
                hash = (getAddress()
                        .hashCode()) + hash;
            }
            if (hasStaticMap()) {
                hash = cart.HashCombiner.combineHash(hash, 37, 6, 53);
                hash = (getStaticMap()
                        .hashCode()) + hash;
            }
            if (hasCreatedAt()) {
                hash = cart.HashCombiner.combineHash(hash, 37, 7, 53);
                hash = (getCreatedAt()
                        .hashCode()) + hash;
            }
            if (hasTopPicture()) {
                hash = cart.HashCombiner.combineHash(hash, 37, 8, 53);
                hash = (getTopPicture()
                        .hashCode()) + hash;
            }
            // Lists enter only when non-empty, through List.hashCode, so element order affects the
            // result.
            if (pictures_.size() > 0) {
                hash = cart.HashCombiner.combineHash(hash, 37, 9, 53);
                hash = (pictures_
                        .hashCode()) + hash;
            }
            if (openHours_.size() > 0) {
                hash = cart.HashCombiner.combineHash(hash, 37, 10, 53);
                hash = (openHours_
                        .hashCode()) + hash;
            }
            if (hasTodayOpenHour()) {
                hash = cart.HashCombiner.combineHash(hash, 37, 11, 53);
                hash = (getTodayOpenHour()
                        .hashCode()) + hash;
            }
            if (limitedOpenHours_.size() > 0) {
                hash = cart.HashCombiner.combineHash(hash, 37, 12, 53);
                hash = (limitedOpenHours_
                        .hashCode()) + hash;
            }
            if (contacts_.size() > 0) {
                hash = cart.HashCombiner.combineHash(hash, 37, 13, 53);
                hash = (contacts_
                        .hashCode()) + hash;
            }
            // The last step multiplies by 29 and adds the unknown fields' hash before caching.
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Writes fields in ascending number, skipping the same empty and null values that
         * getSerializedSize skips. Nested messages are written with a length prefix taken from
         * their own size, so the size code and write code of each type must agree.
         */
        @Override
        public final void writeTo(CodedOutputStream output)
                throws IOException {
            if (!GeneratedMessageV3.isStringEmpty(idBusiness_)) {
                GeneratedMessageV3.writeString(output, 1, idBusiness_);
            }
            if (externalId_ != null) {
                output.writeMessage(2, getExternalId());
            }
            if (!GeneratedMessageV3.isStringEmpty(name_)) {
                GeneratedMessageV3.writeString(output, 3, name_);
            }
            if (!GeneratedMessageV3.isStringEmpty(description_)) {
                GeneratedMessageV3.writeString(output, 4, description_);
            }
            if (address_ != null) {
                output.writeMessage(5, getAddress());
            }
            if (staticMap_ != null) {
                output.writeMessage(6, getStaticMap());
            }
            if (createdAt_ != null) {
                output.writeMessage(7, getCreatedAt());
            }
            if (topPicture_ != null) {
                output.writeMessage(8, getTopPicture());
            }
            // Repeated elements are written one tagged entry each, in list order.
            for (int i = 0; i < pictures_.size(); i++) {
                output.writeMessage(9, pictures_.get(i));
            }
            for (int i = 0; i < openHours_.size(); i++) {
                output.writeMessage(10, openHours_.get(i));
            }
            if (todayOpenHour_ != null) {
                output.writeMessage(11, getTodayOpenHour());
            }
            for (int i = 0; i < limitedOpenHours_.size(); i++) {
                output.writeMessage(12, limitedOpenHours_.get(i));
            }
            for (int i = 0; i < contacts_.size(); i++) {
                output.writeMessage(13, contacts_.get(i));
            }
            // Unknown fields go last, after every known field.
            unknownFields.writeTo(output);
        }

        /**
         * Merges the prototype into a fresh builder, so the prototype's set fields become the
         * builder's starting values.
         */
        public static BusinessBuilder newBuilder(
                Business prototype) {
            return DEFAULT_INSTANCE.toBuilder()
                    .mergeBusiness(prototype);
        }

        /**
         * Presence means non-null; the getter alone cannot tell unset from default.
         */
        public final boolean hasAddress() {
            return address_ != null;
        }

        public final boolean hasCreatedAt() {
            return createdAt_ != null;
        }

        public final boolean hasExternalId() {
            return externalId_ != null;
        }

        public final boolean hasStaticMap() {
            return staticMap_ != null;
        }

        public final boolean hasTodayOpenHour() {
            return todayOpenHour_ != null;
        }

        public final boolean hasTopPicture() {
            return topPicture_ != null;
        }

        @Override
        public final Message getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Returns the set installed by the parser or by the builder; it takes part in size,
         * equality, hash and output.
         */
        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        @Override
        public final Parser<Business> getParserForType() {
            return PARSER;
        }

        /**
         * Builder for {@link Business}.
         */
        public static final class BusinessBuilder extends GeneratedMessageV3.Builder<BusinessBuilder> implements MessageOrBuilder {
            /**
             * Optional nested-builder views of the four lists. While one is non-null, it holds
             * that list's contents instead of the plain list field, and buildPartial and
             * mergeBusiness branch on which one is in use.
             */
            public RepeatedFieldBuilderV3<ImageProto.Image2, ImageProto.Image2.ImageBuilder, MessageOrBuilder> picturesBuilder_;
            public RepeatedFieldBuilderV3<OpenHour, OpenHour.OpenHourBuilder, MessageOrBuilder> openHoursBuilder_;
            public OpenHour todayOpenHour_;
            public RepeatedFieldBuilderV3<LimitedOpenHour, LimitedOpenHour.LimitedOpenHourBuilder, MessageOrBuilder> limitedOpenHoursBuilder_;
            public RepeatedFieldBuilderV3<Contact, Contact.ContactBuilder, MessageOrBuilder> contactsBuilder_;
            /**
             * Bits 0x1, 0x2, 0x4 and 0x8 stand for pictures, open hours, limited open hours and
             * contacts. A set bit means the builder's list is its own mutable ArrayList. A clear
             * bit means the list may be shared with a message and must be copied before anything
             * is added.
             */
            public int bitField0_;
            /**
             * Builder-side copies of the message fields, held until buildPartial copies them out
             * by reference.
             */
            public StringValue externalId_;
            public AddressProto.Address address_;
            public ImageProto.Image2 staticMap_;
            public Timestamp createdAt_;
            public ImageProto.Image2 topPicture_;
            /**
             * Strings start empty and lists start as the shared empty list, so a new builder
             * builds a message with the same field values as the default.
             */
            public Object idBusiness_ = "";
            public Object name_ = "";
            public Object description_ = "";
            public List<ImageProto.Image2> pictures_ = Collections.emptyList();
            public List<OpenHour> openHours_ = Collections.emptyList();
            public List<LimitedOpenHour> limitedOpenHours_ = Collections.emptyList();
            public List<Contact> contacts_ = Collections.emptyList();

            /**
             * Created with no parent builder.
             */
            public BusinessBuilder() {
                super(null);
                Business defaultInstance = Business.DEFAULT_INSTANCE;
            }

            @Override
            public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                GeneratedMessageV3.FieldAccessorTable ret = BusinessProto2.businessFieldAccessorTable;
                ret.ensureFieldAccessorsInitialized(
                        Business.class, BusinessBuilder.class);
                return ret;
            }

            /**
             * Replaces, rather than merges, the unknown fields and then signals the change.
             */
            @Override
            public final BusinessBuilder setUnknownFields(UnknownFieldSet unknownFields) {
                super.setUnknownFields(unknownFields);
                onChanged();
                return this;
            }

            /**
             * Copies every field into a new message without an initialization check. Strings and
             * sub-messages are shared by reference, not copied.
             */
            @Override
            public final Business buildPartial() {
                Business result = new Business(this);
                result.idBusiness_ = idBusiness_;
                result.externalId_ = externalId_;
                result.name_ = name_;
                result.description_ = description_;
                result.address_ = address_;
                result.staticMap_ = staticMap_;
                result.createdAt_ = createdAt_;
                result.topPicture_ = topPicture_;
                // When the builder owns its list (bit set), this wraps it unmodifiable and clears
                // the bit. The message then gets a list the builder no longer writes to, and the
                // builder's next addition copies first.
                if (picturesBuilder_ == null) {
                    if (((bitField0_ & 0x00000001) != 0)) {
                        pictures_ = Collections
                                .unmodifiableList(
                                        pictures_);
                        bitField0_ = (bitField0_ & ~0x00000001);
                    }
                    // With the bit clear, the list is already shared or empty and is handed over
                    // as is.
                    result.pictures_ = pictures_;
                } else {
                    // When a nested list builder is in use, the message gets the list it builds
                    // instead.
                    result.pictures_ = picturesBuilder_.build();
                }
                if (openHoursBuilder_ == null) {
                    if (((bitField0_ & 0x00000002) != 0)) {
                        openHours_ = Collections
                                .unmodifiableList(
                                        openHours_);
                        bitField0_ = (bitField0_ & ~0x00000002);
                    }
                    result.openHours_ = openHours_;
                } else {
                    result.openHours_ = openHoursBuilder_.build();
                }
                // The single today sub-message is copied by reference like the other singular
                // fields.
                result.todayOpenHour_ = todayOpenHour_;
                if (limitedOpenHoursBuilder_ == null) {
                    if (((bitField0_ & 0x00000004) != 0)) {
                        limitedOpenHours_ = Collections
                                .unmodifiableList(
                                        limitedOpenHours_);
                        bitField0_ = (bitField0_ & ~0x00000004);
                    }
                    result.limitedOpenHours_ = limitedOpenHours_;
                } else {
                    result.limitedOpenHours_ = limitedOpenHoursBuilder_.build();
                }
                if (contactsBuilder_ == null) {
                    if (((bitField0_ & 0x00000008) != 0)) {
                        contacts_ = Collections
                                .unmodifiableList(
                                        contacts_);
                        bitField0_ = (bitField0_ & ~0x00000008);
                    }
                    result.contacts_ = contacts_;
                } else {
                    result.contacts_ = contactsBuilder_.build();
                }
                // Tells the base builder that a message was built from this state.
                onBuilt();
                return result;
            }

            /**
             * Reads a message from the input and merges it; a partly read message is merged
             * before the error is rethrown.
             */
            public final BusinessBuilder mergeFromStream(
                    com.google.protobuf.CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                Business parsedMessage = null;
                try {
                    parsedMessage = Business.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // The parser may have attached a partly filled message. It is merged in the
                    // finally block before the exception leaves, so fields read before the error
                    // are kept.
                    parsedMessage = (Business) e.getUnfinishedMessage();
                    // unwrapIOException gives back an IOException the parser had wrapped, so
                    // stream failures reach the caller as their own type.
                    throw e.unwrapIOException();
                } finally {
                    // Null when the parser attached nothing, for example when the registry was
                    // null.
                    if (parsedMessage != null) {
                        mergeBusiness(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Merges in proto3 fashion: non-empty strings overwrite, sub-messages present in other
             * are merged into the current ones, lists are appended and unknown fields are merged.
             * Passing the default instance does nothing.
             */
            public final BusinessBuilder mergeBusiness(
                    Business other) {
                // Identity check only; a different message that happens to be empty still goes
                // through every step.
                if (other == Business.DEFAULT_INSTANCE)
                    return this;
                if (!other.getIdBusiness()
                        .isEmpty()) {
                    // The getter above has already converted other's field, so the raw field
                    // copied here holds a String.
                    idBusiness_ = other.idBusiness_;
                    onChanged();
                }
                // If both sides have an external id, the incoming one is merged into the current
                // one; otherwise the incoming instance is stored as is. Under the usual
                // StringValue merge, current "a" merged with incoming "b" gives "b".
                if (other.hasExternalId()) {
                    StringValue value = other.getExternalId();
                    StringValue currentExternalId = externalId_;
                    if (currentExternalId != null) {
                        StringValue.Builder merged = StringValue.newBuilder(currentExternalId);
                        merged.mergeFrom(value);
                        externalId_ = merged.buildPartial();
                    } else {
                        externalId_ = value;
                    }
                    onChanged();
                }
                if (!other.getName()
                        .isEmpty()) {
                    name_ = other.name_;
                    onChanged();
                }
                if (!other.getDescription()
                        .isEmpty()) {
                    description_ = other.description_;
                    onChanged();
                }
                if (other.hasAddress()) {
                    AddressProto.Address value = other.getAddress();
                    AddressProto.Address currentAddress = address_;
                    if (currentAddress != null) {
                        // Builds from the empty default and merges the current value first and the
                        // incoming one second, so incoming set fields are applied on top.
                        AddressProto.Address.Builder merged = AddressProto.Address.DEFAULT_INSTANCE.toBuilder();
                        merged.mergeFrom(currentAddress);
                        merged.mergeFrom(value);
                        address_ = merged.buildPartial();
                    } else {
                        address_ = value;
                    }
                    onChanged();
                }
                if (other.hasStaticMap()) {
                    ImageProto.Image2 value = other.getStaticMap();
                    ImageProto.Image2 currentStaticMap = staticMap_;
                    if (currentStaticMap != null) {
                        ImageProto.Image2.ImageBuilder merged = ImageProto.Image2.newBuilder(currentStaticMap);
                        merged.mergeImage(value);
                        staticMap_ = merged.buildPartial();
                    } else {
                        staticMap_ = value;
                    }
                    onChanged();
                }
                // Creation times merge only when both sides have one; otherwise the incoming
                // Timestamp is stored as is.
                if (other.hasCreatedAt()) {
                    Timestamp value = other.getCreatedAt();
                    Timestamp currentCreatedAt = createdAt_;
                    if (currentCreatedAt != null) {
                        createdAt_ = cart.FieldMerger.merge(currentCreatedAt, value);
                    } else {
                        createdAt_ = value;
                    }
                    onChanged();
                }
                if (other.hasTopPicture()) {
                    ImageProto.Image2 value = other.getTopPicture();
                    ImageProto.Image2 currentTopPicture = topPicture_;
                    if (currentTopPicture != null) {
                        ImageProto.Image2.ImageBuilder merged = ImageProto.Image2.newBuilder(currentTopPicture);
                        merged.mergeImage(value);
                        topPicture_ = merged.buildPartial();
                    } else {
                        topPicture_ = value;
                    }
                    onChanged();
                }
                // Without a nested list builder, an empty own list simply takes other's list by
                // reference with the bit cleared, so nothing is copied until a later addition. A
                // non-empty own list is copied once into a private ArrayList (bit set) and then
                // appended to. For example, own [A] and other [B, C] give [A, B, C].
                if (picturesBuilder_ == null) {
                    if (!other.pictures_.isEmpty()) {
                        if (pictures_.isEmpty()) {
                            pictures_ = other.pictures_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                        } else {
                            if ((bitField0_ & 0x00000001) == 0) {
                                pictures_ = new ArrayList<>(pictures_);
                                bitField0_ |= 0x00000001;
                            }
                            pictures_.addAll(other.pictures_);
                        }
                        onChanged();
                    }
                } else if (!other.pictures_.isEmpty()) {
                    if (picturesBuilder_.isEmpty()) {
                        picturesBuilder_.dispose();
                        picturesBuilder_ = null;
                        pictures_ = other.pictures_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                        Business defaultInstance = Business.DEFAULT_INSTANCE;
                        picturesBuilder_ = null;
                    } else {
                        picturesBuilder_.addAllMessages(other.pictures_);
                    }
                }
                // Open hours, limited open hours and contacts follow the same
                // share-or-copy-then-append scheme, with bits 0x2, 0x4 and 0x8.
                if (openHoursBuilder_ == null) {
                    if (!other.openHours_.isEmpty()) {
                        if (openHours_.isEmpty()) {
                            openHours_ = other.openHours_;
                            bitField0_ = (bitField0_ & ~0x00000002);
                        } else {
                            if ((bitField0_ & 0x00000002) == 0) {
                                openHours_ = new ArrayList<>(openHours_);
                                bitField0_ |= 0x00000002;
                            }
                            openHours_.addAll(other.openHours_);
                        }
                        onChanged();
                    }
                } else if (!other.openHours_.isEmpty()) {
                    if (openHoursBuilder_.isEmpty()) {
                        openHoursBuilder_.dispose();
                        openHoursBuilder_ = null;
                        openHours_ = other.openHours_;
                        bitField0_ = (bitField0_ & ~0x00000002);
                        Business defaultInstance = Business.DEFAULT_INSTANCE;
                        openHoursBuilder_ = null;
                    } else {
                        openHoursBuilder_.addAllMessages(other.openHours_);
                    }
                }
                // Today's open hour is a single sub-message, merged like the address. Under
                // mergeOpenHour, a day of 0 or empty times in the incoming value leave the current
                // ones in place.
                if (other.hasTodayOpenHour()) {
                    OpenHour value = other.getTodayOpenHour();
                    OpenHour currentTodayOpenHour = todayOpenHour_;
                    if (currentTodayOpenHour != null) {
                        OpenHour.OpenHourBuilder merged = OpenHour.DEFAULT_INSTANCE.toBuilder();
                        merged.mergeOpenHour(currentTodayOpenHour);
                        merged.mergeOpenHour(value);
                        todayOpenHour_ = merged.buildPartial();
                    } else {
                        todayOpenHour_ = value;
                    }
                    onChanged();
                }
                if (limitedOpenHoursBuilder_ == null) {
                    if (!other.limitedOpenHours_.isEmpty()) {
                        if (limitedOpenHours_.isEmpty()) {
                            limitedOpenHours_ = other.limitedOpenHours_;
                            bitField0_ = (bitField0_ & ~0x00000004);
                        } else {
                            if ((bitField0_ & 0x00000004) == 0) {
                                limitedOpenHours_ = new ArrayList<>(limitedOpenHours_);
                                bitField0_ |= 0x00000004;
                            }
                            limitedOpenHours_.addAll(other.limitedOpenHours_);
                        }
                        onChanged();
                    }
                } else if (!other.limitedOpenHours_.isEmpty()) {
                    if (limitedOpenHoursBuilder_.isEmpty()) {
                        limitedOpenHoursBuilder_.dispose();
                        limitedOpenHoursBuilder_ = null;
                        limitedOpenHours_ = other.limitedOpenHours_;
                        bitField0_ = (bitField0_ & ~0x00000004);
                        Business defaultInstance = Business.DEFAULT_INSTANCE;
                        limitedOpenHoursBuilder_ = null;
                    } else {
                        limitedOpenHoursBuilder_.addAllMessages(other.limitedOpenHours_);
                    }
                }
                if (contactsBuilder_ == null) {
                    if (!other.contacts_.isEmpty()) {
                        if (contacts_.isEmpty()) {
                            contacts_ = other.contacts_;
                            bitField0_ = (bitField0_ & ~0x00000008);
                        } else {
                            if ((bitField0_ & 0x00000008) == 0) {
                                contacts_ = new ArrayList<>(contacts_);
                                bitField0_ |= 0x00000008;
                            }
                            contacts_.addAll(other.contacts_);
                        }
                        onChanged();
                    }
                } else if (!other.contacts_.isEmpty()) {
                    if (contactsBuilder_.isEmpty()) {
                        contactsBuilder_.dispose();
                        contactsBuilder_ = null;
                        contacts_ = other.contacts_;
                        bitField0_ = (bitField0_ & ~0x00000008);
                        Business defaultInstance = Business.DEFAULT_INSTANCE;
                        contactsBuilder_ = null;
                    } else {
                        contactsBuilder_.addAllMessages(other.contacts_);
                    }
                }
                // Unknown fields are merged, not replaced, and onChanged is signalled even if
                // nothing else changed.
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            /**
             * Runs buildPartial and then the initialization check, throwing an
             * UninitializedMessageException if isInitialized reports false.
             */
            @Override
            public final Message build() {
                Business result = buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * A Business takes the field-by-field mergeBusiness path; any other message goes
             * through the base class's descriptor-driven merge.
             */
            @Override
            public final BusinessBuilder mergeFrom(
                    Message other) {
                if (other instanceof Business) {
                    mergeBusiness((Business) other);
                } else {
                    super.mergeFrom(other);
                }
                return this;
            }

            /**
             * Descriptor-based set from the base class, returned as this builder type for
             * chaining.
             */
            @Override
            public final BusinessBuilder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                super.setField(field, value);
                return this;
            }

            /**
             * Descriptor-based append to a repeated field, narrowed the same way.
             */
            @Override
            public final BusinessBuilder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                super.addRepeatedField(field, value);
                return this;
            }

            @Override
            public final BusinessBuilder clone() {
                return super.clone();
            }

            /**
             * Merges into the builder's current unknown fields rather than replacing them.
             */
            @Override
            public final BusinessBuilder mergeUnknownFields(
                    UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public final Message getDefaultInstanceForType() {
                return Business.DEFAULT_INSTANCE;
            }

            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                return BusinessProto2.businessDescriptor;
            }

            /**
             * Stream merges go through mergeFromStream, so partial data is kept on error.
             */
            @Override
            public final BusinessBuilder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                mergeFromStream(input, extensionRegistry);
                return this;
            }
        }
    }

    /**
     * Day of the week; UNRECOGNIZED stands for numbers this version does not know.
     */
    public enum WeekDay implements Internal.EnumLite {
        /**
         * Numbers are the wire values. 0 is the proto3 default, and OpenHour skips writing a day
         * equal to it.
         */
        UNKNOWN_WEEK_DAY(0),
        MONDAY(1),
        TUESDAY(2),
        WEDNESDAY(3),
        THURSDAY(4),
        FRIDAY(5),
        SATURDAY(6),
        SUNDAY(7),
        /**
         * -1 is never written. getNumber refuses this constant.
         */
        UNRECOGNIZED(-1),
        ;

        public final int number;

        static {
            values();
        }

        WeekDay(int value) {
            this.number = value;
        }

        /**
         * Throws IllegalArgumentException for UNRECOGNIZED, so a caller holding that constant must
         * check before asking for its number.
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
     * Open hours that apply within a limited range.
     */
    public static final class LimitedOpenHour extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        /**
         * Shared empty value that builders compare against by identity; it must not be mutated.
         */
        public static final LimitedOpenHour DEFAULT_INSTANCE = new LimitedOpenHour();
        public static final LimitedOpenHourParser PARSER = new LimitedOpenHourParser();
        /**
         * Null when unset; getLimitRange substitutes the default Route and hasLimitRange tests for
         * null.
         */
        public RouteProto.Route limitRange_;
        public byte memoizedIsInitialized = -1;
        /**
         * Each time field holds a String or a ByteString until its getter decodes it.
         */
        public volatile Object openFrom_;
        public volatile Object openTo_;

        public LimitedOpenHour(
                GeneratedMessageV3.Builder builder) {
            super(builder);
        }

        @Override
        public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            GeneratedMessageV3.FieldAccessorTable ret = BusinessProto2.limitedOpenHourFieldAccessorTable;
            ret.ensureFieldAccessorsInitialized(
                    LimitedOpenHour.class, LimitedOpenHour.LimitedOpenHourBuilder.class);
            return ret;
        }

        public final RouteProto.Route getLimitRange() {
            return limitRange_ == null ? RouteProto.Route.DEFAULT_INSTANCE : limitRange_;
        }

        /**
         * Decodes a stored ByteString once and caches the String, as the Business getters do.
         */
        public final String getOpenFrom() {
            Object ref = openFrom_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                openFrom_ = s;
                return s;
            }
        }

        public final String getOpenTo() {
            Object ref = openTo_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                openTo_ = s;
                return s;
            }
        }

        /**
         * The default instance gives a fresh builder; otherwise its fields are merged into one.
         */
        @Override
        public final LimitedOpenHourBuilder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new LimitedOpenHourBuilder() : new LimitedOpenHourBuilder().mergeLimitedOpenHour(this);
        }

        @Override
        public final Message.Builder newBuilderForType() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * No required fields, so the first call stores 1 and returns true.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1)
                return true;
            if (isInitialized == 0)
                return false;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Checks route presence before value, then both times and the unknown fields.
         */
        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof LimitedOpenHour)) {
                return super.equals(obj);
            }
            LimitedOpenHour other = (LimitedOpenHour) obj;

            if (hasLimitRange() != other.hasLimitRange())
                return false;
            if (hasLimitRange()) {
                if (!getLimitRange()
                        .equals(other.getLimitRange()))
                    return false;
            }
            if (!getOpenFrom()
                    .equals(other.getOpenFrom()))
                return false;
            if (!getOpenTo()
                    .equals(other.getOpenTo()))
                return false;
            if (!unknownFields.equals(other.unknownFields))
                return false;
            return true;
        }

        /**
         * Memoized like Business, with -1 meaning not computed. The route is counted only when
         * non-null and each time only when non-empty.
         */
        @Override
        public final int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1)
                return size;

            size = 0;
            if (limitRange_ != null) {
                size += CodedOutputStream
                        .computeMessageSize(1, getLimitRange());
            }
            if (!GeneratedMessageV3.isStringEmpty(openFrom_)) {
                size += GeneratedMessageV3.computeStringSize(2, openFrom_);
            }
            if (!GeneratedMessageV3.isStringEmpty(openTo_)) {
                size += GeneratedMessageV3.computeStringSize(3, openTo_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * Seeds with the descriptor's hash plus 779, then folds in the fields. With running hash
         * h, from-hash a, to-hash b and unknown-field hash u, the tail gives (b + ((a + h) × 37 +
         * 3) × 53) × 29 + u, wrapping on int overflow.
         */
        @Override
        public final int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = BusinessProto2.limitedOpenHourDescriptor.hashCode() + 779;
            // The route enters the hash only when set, matching the presence check in equals.
            if (hasLimitRange()) {
                hash = cart.HashCombiner.combineHash(hash, 37, 1, 53);
                hash = (getLimitRange()
                        .hashCode()) + hash;
            }
            hash = cart.HashCombiner.combineHash(hash, 37, 2, 53);
            hash = ((getOpenFrom()
                    .hashCode() + hash) * 37 + 3) * 53;
            hash = (getOpenTo()
                    .hashCode() + hash) * 29;
            hash = unknownFields.hashCode() + hash;
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Writes fields 1 to 3 in order, with the same skip rules as getSerializedSize.
         */
        @Override
        public final void writeTo(CodedOutputStream output)
                throws IOException {
            if (limitRange_ != null) {
                output.writeMessage(1, getLimitRange());
            }
            if (!GeneratedMessageV3.isStringEmpty(openFrom_)) {
                GeneratedMessageV3.writeString(output, 2, openFrom_);
            }
            if (!GeneratedMessageV3.isStringEmpty(openTo_)) {
                GeneratedMessageV3.writeString(output, 3, openTo_);
            }
            unknownFields.writeTo(output);
        }

        @Override
        protected final LimitedOpenHourBuilder newBuilderForType(final GeneratedMessageV3.BuilderParent parent) {
            return new LimitedOpenHourBuilder();
        }

        // Lets the parser, which is not a subclass, set what it read.
        public final void setParsedUnknownFields(final UnknownFieldSet unknownFields) {
            this.unknownFields = unknownFields;
        }

        /**
         * Both times start empty and the route stays null, so the range reads as unset.
         */
        public LimitedOpenHour() {
            openFrom_ = "";
            openTo_ = "";
        }

        public final boolean hasLimitRange() {
            return limitRange_ != null;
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
        public final Parser<LimitedOpenHour> getParserForType() {
            return PARSER;
        }

        /**
         * Builder for {@link LimitedOpenHour}.
         */
        public static final class LimitedOpenHourBuilder extends GeneratedMessageV3.Builder<LimitedOpenHourBuilder> implements MessageOrBuilder {
            /**
             * Builder state, copied by reference into the message by buildPartial.
             */
            public RouteProto.Route limitRange_;
            public Object openFrom_ = "";
            public Object openTo_ = "";

            public LimitedOpenHourBuilder() {
                super(null);
                LimitedOpenHour defaultInstance = LimitedOpenHour.DEFAULT_INSTANCE;
            }

            @Override
            public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                GeneratedMessageV3.FieldAccessorTable ret = BusinessProto2.limitedOpenHourFieldAccessorTable;
                ret.ensureFieldAccessorsInitialized(
                        LimitedOpenHour.class, LimitedOpenHourBuilder.class);
                return ret;
            }

            @Override
            public final LimitedOpenHourBuilder setUnknownFields(UnknownFieldSet unknownFields) {
                super.setUnknownFields(unknownFields);
                onChanged();
                return this;
            }

            /**
             * No lists here, so building just copies the three fields.
             */
            @Override
            public final LimitedOpenHour buildPartial() {
                LimitedOpenHour result = new LimitedOpenHour(this);
                result.limitRange_ = limitRange_;
                result.openFrom_ = openFrom_;
                result.openTo_ = openTo_;
                onBuilt();
                return result;
            }

            /**
             * Reads a message from the input and merges it; a partly read message is merged
             * before the error is rethrown.
             */
            public final LimitedOpenHourBuilder mergeFromStream(
                    com.google.protobuf.CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                LimitedOpenHour parsedMessage = null;
                try {
                    parsedMessage = LimitedOpenHour.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // A partial message from a failed parse is still merged in the finally block
                    // before the unwrapped error leaves.
                    parsedMessage = (LimitedOpenHour) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeLimitedOpenHour(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Merges the route when both sides have one; non-empty times overwrite and empty ones
             * leave the current value; unknown fields are merged.
             */
            public final LimitedOpenHourBuilder mergeLimitedOpenHour(
                    LimitedOpenHour other) {
                if (other == LimitedOpenHour.DEFAULT_INSTANCE)
                    return this;
                if (other.hasLimitRange()) {
                    RouteProto.Route value = other.getLimitRange();
                    RouteProto.Route currentLimitRange = limitRange_;
                    if (currentLimitRange != null) {
                        // Starts from an empty route builder and merges the current route first
                        // and the incoming one second.
                        RouteProto.Route.RouteBuilder merged = RouteProto.Route.DEFAULT_INSTANCE.toBuilder();
                        merged.mergeRoute(currentLimitRange);
                        merged.mergeRoute(value);
                        limitRange_ = merged.buildPartial();
                    } else {
                        limitRange_ = value;
                    }
                    onChanged();
                }
                if (!other.getOpenFrom()
                        .isEmpty()) {
                    openFrom_ = other.openFrom_;
                    onChanged();
                }
                if (!other.getOpenTo()
                        .isEmpty()) {
                    openTo_ = other.openTo_;
                    onChanged();
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            /**
             * Runs buildPartial and then the initialization check.
             */
            @Override
            public final Message build() {
                LimitedOpenHour result = buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * LimitedOpenHour takes the direct merge; any other message type uses the base class's
             * descriptor-driven merge.
             */
            @Override
            public final LimitedOpenHourBuilder mergeFrom(
                    Message other) {
                if (other instanceof LimitedOpenHour) {
                    mergeLimitedOpenHour((LimitedOpenHour) other);
                } else {
                    super.mergeFrom(other);
                }
                return this;
            }

            @Override
            public final LimitedOpenHourBuilder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                super.setField(field, value);
                return this;
            }

            @Override
            public final LimitedOpenHourBuilder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                super.addRepeatedField(field, value);
                return this;
            }

            @Override
            public final LimitedOpenHourBuilder clone() {
                return super.clone();
            }

            @Override
            public final LimitedOpenHourBuilder mergeUnknownFields(
                    UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public final Message getDefaultInstanceForType() {
                return LimitedOpenHour.DEFAULT_INSTANCE;
            }

            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                return BusinessProto2.limitedOpenHourDescriptor;
            }

            @Override
            public final LimitedOpenHourBuilder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                mergeFromStream(input, extensionRegistry);
                return this;
            }
        }
    }

    /**
     * Open hours of a business on one day of the week.
     */
    public static final class OpenHour extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        /**
         * Shared empty value with day 0 and empty times; Business.getTodayOpenHour returns it when
         * unset.
         */
        public static final OpenHour DEFAULT_INSTANCE = new OpenHour();
        public static final OpenHourParser PARSER = new OpenHourParser();
        public byte memoizedIsInitialized = -1;
        /**
         * Raw wire number of the day, kept as an int so numbers outside WeekDay survive parsing
         * and writing; 0 means unset.
         */
        public int day_;
        /**
         * Each time field holds a String or a ByteString until its getter decodes it.
         */
        public volatile Object openFrom_;
        public volatile Object openTo_;

        public OpenHour(GeneratedMessageV3.Builder builder) {
            super(builder);
        }

        @Override
        public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            GeneratedMessageV3.FieldAccessorTable ret = BusinessProto2.openHourFieldAccessorTable;
            ret.ensureFieldAccessorsInitialized(
                    OpenHour.class, OpenHour.OpenHourBuilder.class);
            return ret;
        }

        /**
         * Decodes a stored ByteString once and caches the String in the field.
         */
        public final String getOpenFrom() {
            Object ref = openFrom_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                openFrom_ = s;
                return s;
            }
        }

        public final String getOpenTo() {
            Object ref = openTo_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                openTo_ = s;
                return s;
            }
        }

        /**
         * The default instance gives a fresh builder; otherwise its fields are merged into one.
         */
        @Override
        public final OpenHourBuilder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new OpenHourBuilder() : new OpenHourBuilder().mergeOpenHour(this);
        }

        @Override
        public final Message.Builder newBuilderForType() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * No required fields, so the first call stores 1 and returns true.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1)
                return true;
            if (isInitialized == 0)
                return false;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Compares the raw day numbers, so two unrecognized days are equal only when their numbers
         * match.
         */
        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof OpenHour)) {
                return super.equals(obj);
            }
            OpenHour other = (OpenHour) obj;

            if (day_ != other.day_)
                return false;
            if (!getOpenFrom()
                    .equals(other.getOpenFrom()))
                return false;
            if (!getOpenTo()
                    .equals(other.getOpenTo()))
                return false;
            if (!unknownFields.equals(other.unknownFields))
                return false;
            return true;
        }

        @Override
        public final int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1)
                return size;

            size = 0;
            // Day 0 is the default and is not counted; any other number, known or not, is counted
            // as a varint.
            if (day_ != WeekDay.UNKNOWN_WEEK_DAY.getNumber()) {
                size += CodedOutputStream
                        .computeEnumSize(1, day_);
            }
            if (!GeneratedMessageV3.isStringEmpty(openFrom_)) {
                size += GeneratedMessageV3.computeStringSize(2, openFrom_);
            }
            if (!GeneratedMessageV3.isStringEmpty(openTo_)) {
                size += GeneratedMessageV3.computeStringSize(3, openTo_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public final int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // After the seed, each step adds a field's value or hash and then mixes in the next
            // field number. Day d with running hash h gives ((d + h) × 37 + 2) × 53 before the
            // opening time is added.
            int hash = app.address.HashCombiner.combineHash(BusinessProto2.openHourDescriptor, 779, 37, 1, 53);
            hash = ((day_ + hash) * 37 + 2) * 53;
            hash = ((getOpenFrom()
                    .hashCode() + hash) * 37 + 3) * 53;
            hash = (getOpenTo()
                    .hashCode() + hash) * 29;
            hash = unknownFields.hashCode() + hash;
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public final void writeTo(CodedOutputStream output)
                throws IOException {
            // writeInt32 produces the same varint bytes as an enum write, so the output matches
            // computeEnumSize above.
            if (day_ != WeekDay.UNKNOWN_WEEK_DAY.getNumber()) {
                output.writeInt32(1, day_);
            }
            if (!GeneratedMessageV3.isStringEmpty(openFrom_)) {
                GeneratedMessageV3.writeString(output, 2, openFrom_);
            }
            if (!GeneratedMessageV3.isStringEmpty(openTo_)) {
                GeneratedMessageV3.writeString(output, 3, openTo_);
            }
            unknownFields.writeTo(output);
        }

        @Override
        protected final OpenHourBuilder newBuilderForType(final GeneratedMessageV3.BuilderParent parent) {
            return new OpenHourBuilder();
        }

        // Lets the parser, which is not a subclass, set what it read.
        public final void setParsedUnknownFields(final UnknownFieldSet unknownFields) {
            this.unknownFields = unknownFields;
        }

        /**
         * All fields start at their proto3 defaults: day 0 and empty times.
         */
        public OpenHour() {
            day_ = 0;
            openFrom_ = "";
            openTo_ = "";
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
        public final Parser<OpenHour> getParserForType() {
            return PARSER;
        }

        /**
         * Builder for {@link OpenHour}.
         */
        public static final class OpenHourBuilder extends GeneratedMessageV3.Builder<OpenHourBuilder> implements MessageOrBuilder {
            /**
             * Day starts at 0, which mergeOpenHour treats as nothing to merge.
             */
            public int day_ = 0;
            public Object openFrom_ = "";
            public Object openTo_ = "";

            public OpenHourBuilder() {
                super(null);
                OpenHour defaultInstance = OpenHour.DEFAULT_INSTANCE;
            }

            @Override
            public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                GeneratedMessageV3.FieldAccessorTable ret = BusinessProto2.openHourFieldAccessorTable;
                ret.ensureFieldAccessorsInitialized(
                        OpenHour.class, OpenHourBuilder.class);
                return ret;
            }

            @Override
            public final OpenHourBuilder setUnknownFields(UnknownFieldSet unknownFields) {
                super.setUnknownFields(unknownFields);
                onChanged();
                return this;
            }

            /**
             * Copies the three fields by value or reference into a new message.
             */
            @Override
            public final OpenHour buildPartial() {
                OpenHour result = new OpenHour(this);
                result.day_ = day_;
                result.openFrom_ = openFrom_;
                result.openTo_ = openTo_;
                onBuilt();
                return result;
            }

            /**
             * Reads a message from the input and merges it; a partly read message is merged
             * before the error is rethrown.
             */
            public final OpenHourBuilder mergeFromStream(
                    com.google.protobuf.CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                OpenHour parsedMessage = null;
                try {
                    parsedMessage = OpenHour.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // A partly parsed OpenHour is merged in the finally block before the error
                    // leaves.
                    parsedMessage = (OpenHour) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeOpenHour(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * A non-zero day overwrites, so a merge cannot reset a day to 0; non-empty times
             * overwrite; unknown fields are merged. For example, current day 3 merged with
             * incoming day 0 stays 3, and with incoming day 5 it becomes 5.
             */
            public final OpenHourBuilder mergeOpenHour(
                    OpenHour other) {
                if (other == OpenHour.DEFAULT_INSTANCE)
                    return this;
                int day = other.day_;
                if (day != 0) {
                    day_ = day;
                    onChanged();
                }
                if (!other.getOpenFrom()
                        .isEmpty()) {
                    openFrom_ = other.openFrom_;
                    onChanged();
                }
                if (!other.getOpenTo()
                        .isEmpty()) {
                    openTo_ = other.openTo_;
                    onChanged();
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final Message build() {
                OpenHour result = buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * OpenHour takes the direct merge; other message types go to the base class.
             */
            @Override
            public final OpenHourBuilder mergeFrom(
                    Message other) {
                if (other instanceof OpenHour) {
                    mergeOpenHour((OpenHour) other);
                } else {
                    super.mergeFrom(other);
                }
                return this;
            }

            @Override
            public final OpenHourBuilder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                super.setField(field, value);
                return this;
            }

            @Override
            public final OpenHourBuilder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                super.addRepeatedField(field, value);
                return this;
            }

            @Override
            public final OpenHourBuilder clone() {
                return super.clone();
            }

            @Override
            public final OpenHourBuilder mergeUnknownFields(
                    UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public final Message getDefaultInstanceForType() {
                return OpenHour.DEFAULT_INSTANCE;
            }

            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                return BusinessProto2.openHourDescriptor;
            }

            @Override
            public final OpenHourBuilder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                mergeFromStream(input, extensionRegistry);
                return this;
            }
        }
    }

    /**
     * Contact entry of a business.
     */
    public static final class Contact extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        /**
         * Shared empty contact that builders compare against by identity; it must not be mutated.
         */
        public static final Contact DEFAULT_INSTANCE = new Contact();
        public static final ContactParser PARSER = new ContactParser();
        public byte memoizedIsInitialized = -1;
        /**
         * All five fields are strings, each holding a String or a ByteString until its getter
         * decodes it.
         */
        public volatile Object label_;
        public volatile Object name_;
        public volatile Object key_;
        public volatile Object email_;
        public volatile Object phone_;

        public Contact(GeneratedMessageV3.Builder builder) {
            super(builder);
        }

        @Override
        public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            GeneratedMessageV3.FieldAccessorTable ret = BusinessProto2.contactFieldAccessorTable;
            ret.ensureFieldAccessorsInitialized(
                    Contact.class, Contact.ContactBuilder.class);
            return ret;
        }

        /**
         * Returns the static descriptor directly rather than going through the accessor table.
         */
        @Override
        public final Descriptors.Descriptor getDescriptorForType() {
            return BusinessProto2.contactDescriptor;
        }

        // The set fields, read back from the message's own bytes by its descriptor, so printing and
        // listing them need no accessor reflection (the builder lacks the accessors that the table looks up).
        @Override
        public final Map<Descriptors.FieldDescriptor, Object> getAllFields() {
            try {
                // Serializes and re-parses on every call, so each call costs a full round trip;
                // fields with empty strings are not written and so do not come back.
                return DynamicMessage.parseFrom(BusinessProto2.contactDescriptor, toByteString()).getAllFields();
            } catch (InvalidProtocolBufferException e) {
                // The checked parse error is rethrown as IllegalStateException so the override
                // keeps its signature.
                throw new IllegalStateException(e);
            }
        }

        /**
         * Decodes a stored ByteString once and caches the String; the other four getters work the
         * same way.
         */
        public final String getEmail() {
            Object ref = email_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                email_ = s;
                return s;
            }
        }

        public final String getLabel() {
            Object ref = label_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                label_ = s;
                return s;
            }
        }

        public final String getKey() {
            Object ref = key_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                key_ = s;
                return s;
            }
        }

        public final String getPhone() {
            Object ref = phone_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                phone_ = s;
                return s;
            }
        }

        /**
         * The default instance gives a fresh builder; otherwise its fields are merged into one.
         */
        @Override
        public final ContactBuilder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new ContactBuilder() : new ContactBuilder().mergeContact(this);
        }

        public final String getName() {
            Object ref = name_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                name_ = s;
                return s;
            }
        }

        @Override
        public final Message.Builder newBuilderForType() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * No required fields, so the first call stores 1 and returns true.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1)
                return true;
            if (isInitialized == 0)
                return false;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Compares the five strings in field order and then the unknown fields. There are no
         * presence checks, because an empty string counts as unset.
         */
        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Contact)) {
                return super.equals(obj);
            }
            Contact other = (Contact) obj;

            if (!getLabel()
                    .equals(other.getLabel()))
                return false;
            if (!getName()
                    .equals(other.getName()))
                return false;
            if (!getKey()
                    .equals(other.getKey()))
                return false;
            if (!getEmail()
                    .equals(other.getEmail()))
                return false;
            if (!getPhone()
                    .equals(other.getPhone()))
                return false;
            if (!unknownFields.equals(other.unknownFields))
                return false;
            return true;
        }

        /**
         * Each non-empty string costs a tag byte, a length varint and its UTF-8 bytes; a 10-byte
         * phone adds 1 + 1 + 10 = 12. The total is memoized, with -1 meaning not computed.
         */
        @Override
        public final int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1)
                return size;

            size = 0;
            if (!GeneratedMessageV3.isStringEmpty(label_)) {
                size += GeneratedMessageV3.computeStringSize(1, label_);
            }
            if (!GeneratedMessageV3.isStringEmpty(name_)) {
                size += GeneratedMessageV3.computeStringSize(2, name_);
            }
            if (!GeneratedMessageV3.isStringEmpty(key_)) {
                size += GeneratedMessageV3.computeStringSize(3, key_);
            }
            if (!GeneratedMessageV3.isStringEmpty(email_)) {
                size += GeneratedMessageV3.computeStringSize(4, email_);
            }
            if (!GeneratedMessageV3.isStringEmpty(phone_)) {
                size += GeneratedMessageV3.computeStringSize(5, phone_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * Every field is folded in unconditionally; an empty string hashes to 0 but still mixes in
         * the next field number. The last step multiplies by 29 before adding the unknown fields'
         * hash.
         */
        @Override
        public final int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = app.address.HashCombiner.combineHash(BusinessProto2.contactDescriptor, 779, 37, 1, 53);
            hash = ((getLabel()
                    .hashCode() + hash) * 37 + 2) * 53;
            hash = ((getName()
                    .hashCode() + hash) * 37 + 3) * 53;
            hash = ((getKey()
                    .hashCode() + hash) * 37 + 4) * 53;
            hash = ((getEmail()
                    .hashCode() + hash) * 37 + 5) * 53;
            hash = (getPhone()
                    .hashCode() + hash) * 29;
            hash = unknownFields.hashCode() + hash;
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Writes fields 1 to 5 in order, skipping empty strings exactly as getSerializedSize does,
         * then the unknown fields.
         */
        @Override
        public final void writeTo(CodedOutputStream output)
                throws IOException {
            if (!GeneratedMessageV3.isStringEmpty(label_)) {
                GeneratedMessageV3.writeString(output, 1, label_);
            }
            if (!GeneratedMessageV3.isStringEmpty(name_)) {
                GeneratedMessageV3.writeString(output, 2, name_);
            }
            if (!GeneratedMessageV3.isStringEmpty(key_)) {
                GeneratedMessageV3.writeString(output, 3, key_);
            }
            if (!GeneratedMessageV3.isStringEmpty(email_)) {
                GeneratedMessageV3.writeString(output, 4, email_);
            }
            if (!GeneratedMessageV3.isStringEmpty(phone_)) {
                GeneratedMessageV3.writeString(output, 5, phone_);
            }
            unknownFields.writeTo(output);
        }

        @Override
        protected final ContactBuilder newBuilderForType(final GeneratedMessageV3.BuilderParent parent) {
            return new ContactBuilder();
        }

        // Lets the parser, which is not a subclass, set what it read.
        public final void setParsedUnknownFields(final UnknownFieldSet unknownFields) {
            this.unknownFields = unknownFields;
        }

        /**
         * All five strings start empty, which is the unset state for every field of this type.
         */
        public Contact() {
            label_ = "";
            name_ = "";
            key_ = "";
            email_ = "";
            phone_ = "";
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
        public final Parser<Contact> getParserForType() {
            return PARSER;
        }

        /**
         * Builder for {@link Contact}.
         */
        public static final class ContactBuilder extends GeneratedMessageV3.Builder<ContactBuilder> implements MessageOrBuilder {
            /**
             * Builder state, copied by reference into the message by buildPartial.
             */
            public Object label_ = "";
            public Object name_ = "";
            public Object key_ = "";
            public Object email_ = "";
            public Object phone_ = "";

            public ContactBuilder() {
                super(null);
                Contact defaultInstance = Contact.DEFAULT_INSTANCE;
            }

            @Override
            public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                GeneratedMessageV3.FieldAccessorTable ret = BusinessProto2.contactFieldAccessorTable;
                ret.ensureFieldAccessorsInitialized(
                        Contact.class, ContactBuilder.class);
                return ret;
            }

            @Override
            public final ContactBuilder setUnknownFields(UnknownFieldSet unknownFields) {
                super.setUnknownFields(unknownFields);
                onChanged();
                return this;
            }

            /**
             * Copies the five fields into a new message without an initialization check.
             */
            @Override
            public final Contact buildPartial() {
                Contact result = new Contact(this);
                result.label_ = label_;
                result.name_ = name_;
                result.key_ = key_;
                result.email_ = email_;
                result.phone_ = phone_;
                onBuilt();
                return result;
            }

            /**
             * Reads a message from the input and merges it; a partly read message is merged
             * before the error is rethrown.
             */
            public final ContactBuilder mergeFromStream(
                    com.google.protobuf.CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                Contact parsedMessage = null;
                try {
                    parsedMessage = Contact.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // A partly parsed contact is merged in the finally block before the unwrapped
                    // error leaves.
                    parsedMessage = (Contact) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeContact(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Each non-empty string overwrites its counterpart, and an empty one leaves the
             * current value, so a merge cannot clear a field. For example, current email "x"
             * merged with an empty incoming email and phone "y" keeps "x" and takes "y".
             */
            public final ContactBuilder mergeContact(
                    Contact other) {
                if (other == Contact.DEFAULT_INSTANCE)
                    return this;
                if (!other.getLabel()
                        .isEmpty()) {
                    label_ = other.label_;
                    onChanged();
                }
                if (!other.getName()
                        .isEmpty()) {
                    name_ = other.name_;
                    onChanged();
                }
                if (!other.getKey()
                        .isEmpty()) {
                    key_ = other.key_;
                    onChanged();
                }
                if (!other.getEmail()
                        .isEmpty()) {
                    email_ = other.email_;
                    onChanged();
                }
                if (!other.getPhone()
                        .isEmpty()) {
                    phone_ = other.phone_;
                    onChanged();
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final Message build() {
                Contact result = buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Contact takes the direct merge; other message types go to the base class's
             * descriptor-driven merge.
             */
            @Override
            public final ContactBuilder mergeFrom(
                    Message other) {
                if (other instanceof Contact) {
                    mergeContact((Contact) other);
                } else {
                    super.mergeFrom(other);
                }
                return this;
            }

            @Override
            public final ContactBuilder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                super.setField(field, value);
                return this;
            }

            @Override
            public final ContactBuilder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                super.addRepeatedField(field, value);
                return this;
            }

            @Override
            public final ContactBuilder clone() {
                return super.clone();
            }

            @Override
            public final ContactBuilder mergeUnknownFields(
                    UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public final Message getDefaultInstanceForType() {
                return Contact.DEFAULT_INSTANCE;
            }

            @Override
            public final Descriptors.Descriptor getDescriptorForType() {
                return BusinessProto2.contactDescriptor;
            }

            @Override
            public final ContactBuilder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                mergeFromStream(input, extensionRegistry);
                return this;
            }
        }
    }

    /**
     * Set as a side effect of the businessDescriptor initializer below, and read by the static
     * block, so that initializer must stay ahead of the block in source order.
     */
    public static Descriptors.FileDescriptor descriptor;
    /**
     * Built from the embedded serialized file plus the descriptors of the files it depends on,
     * with message type 0 taken as Business. Static initializers run in textual order, so this
     * runs before the static block that looks up types 1 to 3.
     */
    public static final Descriptors.Descriptor
            businessDescriptor = (BusinessProto2.descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{
            "\n\033app/business/business.proto\022\014app.busin" +
            "ess\032\031app/address/address.proto\032\027app/addr" +
            "ess/image.proto\032\027app/address/route.proto" +
            "\032\037google/protobuf/timestamp.proto\032\036googl" +
            "e/protobuf/wrappers.proto\"\204\004\n\010Business\022\023" +
            "\n\013id_business\030\001 \001(\t\0221\n\013external_id\030\002 \001(\013" +
            "2\034.google.protobuf.StringValue\022\014\n\004name\030\003" +
            " \001(\t\022\023\n\013description\030\004 \001(\t\022%\n\007address\030\005 \001" +
            "(\0132\024.app.address.Address\022&\n\nstatic_map\030\006" +
            " \001(\0132\022.app.address.Image\022.\n\ncreated_at\030\007" +
            " \001(\0132\032.google.protobuf.Timestamp\022\'\n\013top_" +
            "picture\030\010 \001(\0132\022.app.address.Image\022$\n\010pic" +
            "tures\030\t \003(\0132\022.app.address.Image\022*\n\nopen_" +
            "hours\030\n \003(\0132\026.app.business.OpenHour\022/\n\017t" +
            "oday_open_hour\030\013 \001(\0132\026.app.business.Open" +
            "Hour\0229\n\022limited_open_hours\030\014 \003(\0132\035.app.b" +
            "usiness.LimitedOpenHour\022\'\n\010contacts\030\r \003(" +
            "\0132\025.app.business.Contact\"T\n\010OpenHour\022$\n\003" +
            "day\030\001 \001(\0162\027.app.business.DayOfWeek\022\021\n\top" +
            "en_from\030\002 \001(\t\022\017\n\007open_to\030\003 \001(\t\"Q\n\007Contac" +
            "t\022\r\n\005label\030\001 \001(\t\022\014\n\004name\030\002 \001(\t\022\013\n\003key\030\003 " +
            "\001(\t\022\r\n\005email\030\004 \001(\t\022\r\n\005phone\030\005 \001(\t\"^\n\017Lim" +
            "itedOpenHour\022\'\n\013limit_range\030\001 \001(\0132\022.app." +
            "address.Route\022\021\n\topen_from\030\002 \001(\t\022\017\n\007open" +
            "_to\030\003 \001(\t*}\n\tDayOfWeek\022\024\n\020UNKNOWN_WEEK_D" +
            "AY\020\000\022\n\n\006MONDAY\020\001\022\013\n\007TUESDAY\020\002\022\r\n\tWEDNESD" +
            "AY\020\003\022\014\n\010THURSDAY\020\004\022\n\n\006FRIDAY\020\005\022\014\n\010SATURD" +
            "AY\020\006\022\n\n\006SUNDAY\020\007B\036\n\014app.businessB\016Busine" +
            "ssProto2b\006proto3"},
            new Descriptors.FileDescriptor[]{AddressProto.fileDescriptor, ImageProto.fileDescriptor, RouteProto.fileDescriptor, TimestampProto.getDescriptor(), WrappersProto.getDescriptor()})).getMessageTypes().get(0);
    /**
     * These final fields are assigned in the static block below.
     */
    public static final GeneratedMessageV3.FieldAccessorTable
            businessFieldAccessorTable;
    public static final Descriptors.Descriptor
            openHourDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable
            openHourFieldAccessorTable;
    public static final Descriptors.Descriptor
            contactDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable
            contactFieldAccessorTable;
    public static final Descriptors.Descriptor
            limitedOpenHourDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable
            limitedOpenHourFieldAccessorTable;

    static {
        // Camel-case field names, in the descriptor's field order. The accessor table uses them to
        // find getter and setter methods by reflection, and a name with no matching method
        // surfaces when the table is first initialized.
        String[] businessFields = {"IdBusiness", "ExternalId", "Name", "Description", "Address", "StaticMap", "CreatedAt",
                "TopPicture", "Pictures", "OpenHours", "TodayOpenHour", "LimitedOpenHours", "Contacts"};
        businessFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(businessDescriptor, businessFields);
        // Indices 1, 2 and 3 must follow the order in which the embedded file lists its message
        // types.
        openHourDescriptor = descriptor.getMessageTypes().get(1);
        String[] openHourFields = {"Day", "OpenFrom", "OpenTo"};
        openHourFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(openHourDescriptor, openHourFields);
        contactDescriptor = descriptor.getMessageTypes().get(2);
        String[] contactFields = {"Label", "Name", "Key", "Email", "Phone"};
        contactFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(contactDescriptor, contactFields);
        limitedOpenHourDescriptor = descriptor.getMessageTypes().get(3);
        String[] limitedOpenHourFields = {"LimitRange", "OpenFrom", "OpenTo"};
        limitedOpenHourFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(limitedOpenHourDescriptor, limitedOpenHourFields);
        // Referenced so that the classes of the dependency descriptors get initialized.
        Descriptors.Descriptor addressType = AddressProto.addressDescriptor;
        Descriptors.Descriptor imageType = ImageProto.internal_static_address_Image_descriptor;
        Descriptors.Descriptor routeType = RouteProto.internal_static_address_Route_descriptor;
        Descriptors.Descriptor libraryType = com.google.protobuf.Timestamp.getDescriptor();
        Descriptors.Descriptor otherLibraryType = com.google.protobuf.DoubleValue.getDescriptor();
    }
}
