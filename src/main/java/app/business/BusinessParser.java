/*
 * Decodes one Business from protobuf wire input. It reads tags in a loop until the input ends or
 * an end-group tag appears, and routes each tag to the matching field of a fresh message. Strings
 * are stored directly. A singular sub-message that appears again is merged into the earlier one,
 * and repeated sub-messages are appended to lists that this parser allocates itself. A local bit
 * mask records which of the four lists it allocated, and the finally block makes just those
 * unmodifiable and installs the collected unknown fields, whether parsing ends normally or by
 * error. On error the half-filled message rides on the thrown exception, so a caller such as the
 * builder's stream merge can keep what was read.
 */
package app.business;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.StringValue;
import com.google.protobuf.Timestamp;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

import app.address.AddressProto;
import app.address.ImageProto;
import com.google.protobuf.ExtensionRegistryLite;

/**
 * Parses {@link BusinessProto2.Business} messages; a partly read message is attached to the thrown error.
 */
public final class BusinessParser extends com.google.protobuf.AbstractParser<BusinessProto2.Business> {
    /**
     * Returns the message without any initialization check. Input errors, including invalid UTF-8
     * in a string field, come out as InvalidProtocolBufferException carrying the partial message.
     */
    @Override
    public final BusinessProto2.Business parsePartialFrom(
            com.google.protobuf.CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // A fresh message with empty defaults; every case below writes straight into this object,
        // and it is the same object the catch blocks attach.
        BusinessProto2.Business message = new BusinessProto2.Business();
        // A null registry fails here with NullPointerException, outside the try, so no partial
        // message is attached to that failure.
        Objects.requireNonNull(extensionRegistry);
        // Collects fields whose tags have no case below, so they are kept on the message and
        // written back out when it is serialized.
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        // Bits 0x1 pictures, 0x2 open hours, 0x4 limited open hours, 0x8 contacts; a bit is set
        // once this parser has replaced the message's shared empty list with its own ArrayList.
        int mutable_bitField0_ = 0;
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at the end of the input. Any other tag packs field number and
                // wire type as number × 8 + type, so 10 is field 1 with type 2 (length-delimited)
                // and 106 is field 13 with type 2.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10: {
                        // If the field appears more than once, the last value wins;
                        // readStringRequireUtf8 throws if the bytes are not valid UTF-8.
                        message.idBusiness_ = input.readStringRequireUtf8();
                        break;
                    } // case 10
                    case 18: {
                        // On a second occurrence of field 2 the earlier value becomes a builder
                        // and the new one is merged into it, rather than replacing it. The first
                        // occurrence is stored exactly as read.
                        StringValue.Builder subBuilder = null;
                        if (message.externalId_ != null) {
                            subBuilder = message.externalId_.toBuilder();
                        }
                        message.externalId_ =
                                input.readMessage(
                                        StringValue.parser(),
                                        extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(message.externalId_);
                            message.externalId_ = subBuilder.buildPartial();
                        }
                        break;
                    } // case 18
                    case 26: {
                        // Tag 26 is field 3 (3 × 8 + 2); like field 1, last value wins.
                        message.name_ = input.readStringRequireUtf8();
                        break;
                    } // case 26
                    case 34: {
                        message.description_ = input.readStringRequireUtf8();
                        break;
                    } // case 34
                    // Field 5 (tag 42) follows the same merge-on-repeat steps as field 2.
                    case 42: {
                        AddressProto.Address.Builder subBuilder = null;
                        if (message.address_ != null) {
                            subBuilder = message.address_.toBuilder();
                        }
                        message.address_ =
                                (AddressProto.Address) input.readMessage(
                                        AddressProto.Address.PARSER,
                                        extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(message.address_);
                            message.address_ = subBuilder.buildPartial();
                        }
                        break;
                    } // case 42
                    case 50: {
                        // Image fields 6 and 8 merge a repeated occurrence through the image
                        // builder's mergeImage instead of mergeFrom.
                        ImageProto.Image2.ImageBuilder subBuilder = null;
                        if (message.staticMap_ != null) {
                            subBuilder = message.staticMap_.toBuilder();
                        }
                        message.staticMap_ =
                                input.readMessage(
                                        ImageProto.Image2.PARSER,
                                        extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeImage(message.staticMap_);
                            message.staticMap_ = subBuilder.buildPartial();
                        }
                        break;
                    } // case 50
                    case 58: {
                        // Field 7 merges on repeat like the others, through the Timestamp builder.
                        Timestamp.Builder subBuilder = null;
                        if (message.createdAt_ != null) {
                            subBuilder = message.createdAt_.toBuilder();
                        }
                        message.createdAt_ =
                                input.readMessage(
                                        Timestamp.parser(),
                                        extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(message.createdAt_);
                            message.createdAt_ = subBuilder.buildPartial();
                        }
                        break;
                    } // case 58
                    case 66: {
                        ImageProto.Image2.ImageBuilder subBuilder = null;
                        if (message.topPicture_ != null) {
                            subBuilder = message.topPicture_.toBuilder();
                        }
                        message.topPicture_ =
                                input.readMessage(
                                        ImageProto.Image2.PARSER,
                                        extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeImage(message.topPicture_);
                            message.topPicture_ = subBuilder.buildPartial();
                        }
                        break;
                    } // case 66
                    case 74: {
                        // On the first element of field 9, this swaps the shared empty list for a
                        // private ArrayList and sets bit 0x1. Later elements only append, so list
                        // order is wire order.
                        if (!((mutable_bitField0_ & 0x00000001) != 0)) {
                            message.pictures_ = new ArrayList<ImageProto.Image2>();
                            mutable_bitField0_ |= 0x00000001;
                        }
                        message.pictures_.add(
                                input.readMessage(
                                        ImageProto.Image2.PARSER,
                                        extensionRegistry));
                        break;
                    } // case 74
                    case 82: {
                        if (!((mutable_bitField0_ & 0x00000002) != 0)) {
                            // Fields 10, 12 and 13 use the same allocate-once-then-append steps
                            // with bits 0x2, 0x4 and 0x8.
                            message.openHours_ = new ArrayList<BusinessProto2.OpenHour>();
                            mutable_bitField0_ |= 0x00000002;
                        }
                        message.openHours_.add(
                                input.readMessage(
                                        BusinessProto2.OpenHour.PARSER,
                                        extensionRegistry));
                        break;
                    } // case 82
                    case 90: {
                        // Field 11 is a single OpenHour, merged on repeat, unlike the open-hours
                        // list of field 10, which appends.
                        BusinessProto2.OpenHour.OpenHourBuilder subBuilder = null;
                        if (message.todayOpenHour_ != null) {
                            subBuilder = message.todayOpenHour_.toBuilder();
                        }
                        message.todayOpenHour_ =
                                input.readMessage(
                                        BusinessProto2.OpenHour.PARSER,
                                        extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeOpenHour(message.todayOpenHour_);
                            message.todayOpenHour_ = subBuilder.buildPartial();
                        }
                        break;
                    } // case 90
                    case 98: {
                        if (!((mutable_bitField0_ & 0x00000004) != 0)) {
                            message.limitedOpenHours_ = new ArrayList<BusinessProto2.LimitedOpenHour>();
                            mutable_bitField0_ |= 0x00000004;
                        }
                        message.limitedOpenHours_.add(
                                input.readMessage(
                                        BusinessProto2.LimitedOpenHour.PARSER,
                                        extensionRegistry));
                        break;
                    } // case 98
                    case 106: {
                        if (!((mutable_bitField0_ & 0x00000008) != 0)) {
                            message.contacts_ = new ArrayList<BusinessProto2.Contact>();
                            mutable_bitField0_ |= 0x00000008;
                        }
                        message.contacts_.add(
                                input.readMessage(
                                        BusinessProto2.Contact.PARSER,
                                        extensionRegistry));
                        break;
                    } // case 106
                    default: {
                        // Unknown tags are stored with their values; mergeFieldFrom returns false
                        // for an end-group tag, which ends this message just as tag 0 does.
                        if (!unknownFields.mergeFieldFrom(tag, input)) {
                            done = true;
                        }
                        break;
                    } // default:
                } // switch (tag)
            } // while (!done)
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message is attached before rethrowing. Because the finally block
            // runs before the exception leaves, the attached object already has its lists wrapped
            // and its unknown fields set when the caller reads it.
            e.setUnfinishedMessage(message);
            throw e;
        } catch (IOException e) {
            // Other I/O failures are wrapped so they fit the declared exception type, with the
            // partial message attached the same way.
            InvalidProtocolBufferException
                    e2 = new InvalidProtocolBufferException(e);
            e2.setUnfinishedMessage(message);
            throw e2;
        } finally {
            // Only lists this parser allocated are wrapped. An untouched list stays the message's
            // empty default, which is already unmodifiable.
            if (((mutable_bitField0_ & 0x00000001) != 0)) {
                message.pictures_ = Collections.unmodifiableList(message.pictures_);
            }
            if (((mutable_bitField0_ & 0x00000002) != 0)) {
                message.openHours_ = Collections.unmodifiableList(message.openHours_);
            }
            if (((mutable_bitField0_ & 0x00000004) != 0)) {
                message.limitedOpenHours_ = Collections.unmodifiableList(message.limitedOpenHours_);
            }
            if (((mutable_bitField0_ & 0x00000008) != 0)) {
                message.contacts_ = Collections.unmodifiableList(message.contacts_);
            }
            // Runs on success and failure alike, so unknown fields read before an error are kept
            // on the partial message.
            message.setParsedUnknownFields(unknownFields.build());
        }
        return message;
    }
}
