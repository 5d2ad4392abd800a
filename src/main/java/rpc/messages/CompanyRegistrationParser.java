/*
 * Decodes a CompanyRegistration from protobuf wire format by switching on each tag and storing
 * into a fresh message's fields. Scalars and strings overwrite on repeat. Message fields (six
 * StringValue wrappers, a Timestamp, and a nested BusinessSummary and CompanyDetails) are merged
 * into any earlier value, and the nested ones are decoded by the parsers on those classes. Unknown
 * tags are kept in an unknown-field set, attached to the message at the end or just before any
 * exception leaves. IO errors become InvalidProtocolBufferException carrying the unfinished
 * message, which CompanyRegistrationBuilder.mergeFromStream merges before rethrowing.
 */
package rpc.messages;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.StringValue;
import com.google.protobuf.Timestamp;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.Objects;

public final class CompanyRegistrationParser extends com.google.protobuf.AbstractParser {
    @Override
    public final Object parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
        try {
            CompanyProto.CompanyRegistration message = new CompanyProto.CompanyRegistration();
            // A null registry fails at once with NullPointerException, which the outer catch
            // rethrows unchanged.
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        // makes the checked exceptions catchable below
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        // A tag is field number << 3 | wire type: 8 is field 1 as a varint and 42
                        // is field 5 length-delimited. 130 and 138 are fields 16 and 17, whose
                        // tags exceed 127 and take two bytes, and 0 marks the end of input.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:           done = true;                       break;
                            // readEnum returns the raw number without checking it against
                            // CustomerTier, so an unlisted number such as 9 is stored as 9; the
                            // status cases below do the same.
                            case 8:           message.type = input.readEnum();          break;
                            case 16:          message.idCompany = input.readInt64();     break;
                            case 24:          message.idBusiness = input.readInt64();    break;
                            // Booleans and int64 values overwrite on repeat, so the last
                            // occurrence in the input wins.
                            case 32:           message.active = input.readBool();       break;
                            // readStringRequireUtf8 throws InvalidProtocolBufferException on bytes
                            // that are not valid UTF-8.
                            case 42:        message.projectId = input.readStringRequireUtf8();       break;
                            case 48:   message.prospectSendActive = input.readBool();   break;
                            case 56:  message.bonusSystemStatus = input.readEnum();     break;
                            case 64:  message.creditSystemStatus = input.readEnum();    break;
                            // Each message case declares its locals under distinct names because
                            // all cases of a switch share one scope. If field 9 appears twice, the
                            // first value is turned into a builder and the second merged on top,
                            // which is the rule for a repeated singular message field. The five
                            // wrapper cases and the Timestamp case after this one follow the same
                            // steps.
                            case 74:
                                StringValue.Builder icoBuilder = null;
                                if (message.ico != null) {
                                    icoBuilder = message.ico.toBuilder();
                                }
                                StringValue ico = input.readMessage(StringValue.parser(), extensionRegistry);
                                message.ico = ico;
                                if (icoBuilder != null) {
                                    icoBuilder.mergeFrom(ico);
                                    message.ico = icoBuilder.buildPartial();
                                }
                                break;
                            case 82:
                                StringValue.Builder prospectAddrBuilder = null;
                                if (message.prospectSendAddress != null) {
                                    prospectAddrBuilder = message.prospectSendAddress.toBuilder();
                                }
                                StringValue prospectAddr = input.readMessage(StringValue.parser(), extensionRegistry);
                                message.prospectSendAddress = prospectAddr;
                                if (prospectAddrBuilder != null) {
                                    prospectAddrBuilder.mergeFrom(prospectAddr);
                                    message.prospectSendAddress = prospectAddrBuilder.buildPartial();
                                }
                                break;
                            case 90:
                                StringValue.Builder extIdBuilder = null;
                                if (message.externalId != null) {
                                    extIdBuilder = message.externalId.toBuilder();
                                }
                                StringValue extId = input.readMessage(StringValue.parser(), extensionRegistry);
                                message.externalId = extId;
                                if (extIdBuilder != null) {
                                    extIdBuilder.mergeFrom(extId);
                                    message.externalId = extIdBuilder.buildPartial();
                                }
                                break;
                            case 98:
                                StringValue.Builder extCheckDigBuilder = null;
                                if (message.externalCheckDig != null) {
                                    extCheckDigBuilder = message.externalCheckDig.toBuilder();
                                }
                                StringValue extCheckDig = input.readMessage(StringValue.parser(), extensionRegistry);
                                message.externalCheckDig = extCheckDig;
                                if (extCheckDigBuilder != null) {
                                    extCheckDigBuilder.mergeFrom(extCheckDig);
                                    message.externalCheckDig = extCheckDigBuilder.buildPartial();
                                }
                                break;
                            case 106:
                                StringValue.Builder extCatIdBuilder = null;
                                if (message.externalCatId != null) {
                                    extCatIdBuilder = message.externalCatId.toBuilder();
                                }
                                StringValue extCatId = input.readMessage(StringValue.parser(), extensionRegistry);
                                message.externalCatId = extCatId;
                                if (extCatIdBuilder != null) {
                                    extCatIdBuilder.mergeFrom(extCatId);
                                    message.externalCatId = extCatIdBuilder.buildPartial();
                                }
                                break;
                            case 114:
                                StringValue.Builder advisorIdBuilder = null;
                                if (message.advisorId != null) {
                                    advisorIdBuilder = message.advisorId.toBuilder();
                                }
                                StringValue advisorId = input.readMessage(StringValue.parser(), extensionRegistry);
                                message.advisorId = advisorId;
                                if (advisorIdBuilder != null) {
                                    advisorIdBuilder.mergeFrom(advisorId);
                                    message.advisorId = advisorIdBuilder.buildPartial();
                                }
                                break;
                            case 122:
                                Timestamp.Builder timeRegBuilder = null;
                                if (message.timeRegistration != null) {
                                    timeRegBuilder = message.timeRegistration.toBuilder();
                                }
                                Timestamp timeReg = input.readMessage(Timestamp.parser(), extensionRegistry);
                                message.timeRegistration = timeReg;
                                if (timeRegBuilder != null) {
                                    timeRegBuilder.mergeFrom(timeReg);
                                    message.timeRegistration = timeRegBuilder.buildPartial();
                                }
                                break;
                            // The nested bytes are decoded by BusinessSummary.parser. An error
                            // inside it propagates with that parser's unfinished summary, which
                            // the catch below replaces with this registration through
                            // setUnfinishedMessage.
                            case 130:
                                CompanyProto.BusinessSummary.BusinessSummaryBuilder bizBuilder = null;
                                if (message.business != null) {
                                    bizBuilder = message.business.toBuilder();
                                }
                                CompanyProto.BusinessSummary biz = (CompanyProto.BusinessSummary) input.readMessage(CompanyProto.BusinessSummary.parser, extensionRegistry);
                                message.business = biz;
                                if (bizBuilder != null) {
                                    // mergeFromSummary keeps earlier non-default values that the
                                    // later occurrence lacks. For example, a first occurrence with
                                    // id 5 and name "a", followed by one with only name "b",
                                    // leaves id 5 and name "b".
                                    bizBuilder.mergeFromSummary(biz);
                                    message.business = bizBuilder.buildPartial();
                                }
                                break;
                            case 138:
                                CompanyProto.CompanyDetails.CompanyDetailsBuilder detailsBuilder = null;
                                if (message.icoProfile != null) {
                                    detailsBuilder = message.icoProfile.toBuilder();
                                }
                                CompanyProto.CompanyDetails details = (CompanyProto.CompanyDetails) input.readMessage(CompanyProto.CompanyDetails.parser, extensionRegistry);
                                message.icoProfile = details;
                                if (detailsBuilder != null) {
                                    detailsBuilder.mergeFromDetails(details);
                                    message.icoProfile = detailsBuilder.buildPartial();
                                }
                                break;
                            // Unknown tags are kept, including known field numbers that arrive
                            // with an unexpected wire type; an end-group tag makes mergeFieldFrom
                            // return false and ends the loop.
                            default:
                                if (!unknownFields.mergeFieldFrom(tag, input)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (InvalidProtocolBufferException exc) {
                        // Attaching the message lets callers recover the fields read before the
                        // failure.
                        exc.setUnfinishedMessage(message);
                        throw exc;
                    } catch (IOException exc) {
                        InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(exc);
                        wrapped.setUnfinishedMessage(message);
                        throw wrapped;
                    }
                } catch (Throwable exc) {
                    // The unknown fields are attached before rethrowing, so the unfinished message
                    // also carries what was skipped.
                    message.setParsedUnknownFields(unknownFields.build());
                    throw exc;
                }
            }
            message.setParsedUnknownFields(unknownFields.build());
            return message;
        } catch (Throwable exc) {
            // Checked exceptions leave through sneakyThrow because parsePartialFrom declares none;
            // unchecked ones pass through the same way.
            throw sneakyThrow(exc);
        }
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure leaves the cast unchecked, so the original Throwable is thrown as is.
        throw (T) thrown;
    }
}
