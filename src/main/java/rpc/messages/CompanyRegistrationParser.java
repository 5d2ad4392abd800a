package rpc.messages;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.StringValue;
import com.google.protobuf.Timestamp;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.Objects;

public final class CompanyRegistrationParser extends com.google.protobuf.AbstractParser {
    @Override
    public final Object a(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
        try {
            CompanyProto.CompanyRegistration message = new CompanyProto.CompanyRegistration();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.v();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        // makes the checked exceptions catchable below
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        int tag = input.A();
                        switch (tag) {
                            case 0:           done = true;                       break;
                            case 8:           message.type = input.k();          break;
                            case 16:          message.idCompany = input.q();     break;
                            case 24:          message.idBusiness = input.q();    break;
                            case 32:           message.active = input.h();       break;
                            case 42:        message.projectId = input.z();       break;
                            case 48:   message.prospectSendActive = input.h();   break;
                            case 56:  message.bonusSystemStatus = input.k();     break;
                            case 64:  message.creditSystemStatus = input.k();    break;
                            case 74:
                                StringValue.Builder icoBuilder = null;
                                if (message.ico != null) {
                                    icoBuilder = message.ico.a();
                                }
                                StringValue ico = (StringValue) input.r(StringValue.u, extensionRegistry);
                                message.ico = ico;
                                if (icoBuilder != null) {
                                    icoBuilder.Q(ico);
                                    message.ico = icoBuilder.n();
                                }
                                break;
                            case 82:
                                StringValue.Builder prospectAddrBuilder = null;
                                if (message.prospectSendAddress != null) {
                                    prospectAddrBuilder = message.prospectSendAddress.a();
                                }
                                StringValue prospectAddr = (StringValue) input.r(StringValue.u, extensionRegistry);
                                message.prospectSendAddress = prospectAddr;
                                if (prospectAddrBuilder != null) {
                                    prospectAddrBuilder.Q(prospectAddr);
                                    message.prospectSendAddress = prospectAddrBuilder.n();
                                }
                                break;
                            case 90:
                                StringValue.Builder extIdBuilder = null;
                                if (message.externalId != null) {
                                    extIdBuilder = message.externalId.a();
                                }
                                StringValue extId = (StringValue) input.r(StringValue.u, extensionRegistry);
                                message.externalId = extId;
                                if (extIdBuilder != null) {
                                    extIdBuilder.Q(extId);
                                    message.externalId = extIdBuilder.n();
                                }
                                break;
                            case 98:
                                StringValue.Builder extCheckDigBuilder = null;
                                if (message.externalCheckDig != null) {
                                    extCheckDigBuilder = message.externalCheckDig.a();
                                }
                                StringValue extCheckDig = (StringValue) input.r(StringValue.u, extensionRegistry);
                                message.externalCheckDig = extCheckDig;
                                if (extCheckDigBuilder != null) {
                                    extCheckDigBuilder.Q(extCheckDig);
                                    message.externalCheckDig = extCheckDigBuilder.n();
                                }
                                break;
                            case 106:
                                StringValue.Builder extCatIdBuilder = null;
                                if (message.externalCatId != null) {
                                    extCatIdBuilder = message.externalCatId.a();
                                }
                                StringValue extCatId = (StringValue) input.r(StringValue.u, extensionRegistry);
                                message.externalCatId = extCatId;
                                if (extCatIdBuilder != null) {
                                    extCatIdBuilder.Q(extCatId);
                                    message.externalCatId = extCatIdBuilder.n();
                                }
                                break;
                            case 114:
                                StringValue.Builder advisorIdBuilder = null;
                                if (message.advisorId != null) {
                                    advisorIdBuilder = message.advisorId.a();
                                }
                                StringValue advisorId = (StringValue) input.r(StringValue.u, extensionRegistry);
                                message.advisorId = advisorId;
                                if (advisorIdBuilder != null) {
                                    advisorIdBuilder.Q(advisorId);
                                    message.advisorId = advisorIdBuilder.n();
                                }
                                break;
                            case 122:
                                Timestamp.Builder timeRegBuilder = null;
                                if (message.timeRegistration != null) {
                                    timeRegBuilder = message.timeRegistration.a();
                                }
                                Timestamp timeReg = (Timestamp) input.r(Timestamp.v, extensionRegistry);
                                message.timeRegistration = timeReg;
                                if (timeRegBuilder != null) {
                                    timeRegBuilder.P(timeReg);
                                    message.timeRegistration = timeRegBuilder.n();
                                }
                                break;
                            case 130:
                                CompanyProto.BusinessSummary.BusinessSummaryBuilder bizBuilder = null;
                                if (message.business != null) {
                                    bizBuilder = message.business.a();
                                }
                                CompanyProto.BusinessSummary biz = (CompanyProto.BusinessSummary) input.r(CompanyProto.BusinessSummary.parser, extensionRegistry);
                                message.business = biz;
                                if (bizBuilder != null) {
                                    bizBuilder.mergeFromSummary(biz);
                                    message.business = bizBuilder.n();
                                }
                                break;
                            case 138:
                                CompanyProto.CompanyDetails.CompanyDetailsBuilder detailsBuilder = null;
                                if (message.icoProfile != null) {
                                    detailsBuilder = message.icoProfile.a();
                                }
                                CompanyProto.CompanyDetails details = (CompanyProto.CompanyDetails) input.r(CompanyProto.CompanyDetails.parser, extensionRegistry);
                                message.icoProfile = details;
                                if (detailsBuilder != null) {
                                    detailsBuilder.mergeFromDetails(details);
                                    message.icoProfile = detailsBuilder.n();
                                }
                                break;
                            default:
                                if (!unknownFields.z(tag, input)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (InvalidProtocolBufferException exc) {
                        exc.o = message;
                        throw exc;
                    } catch (IOException exc) {
                        InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(exc);
                        wrapped.o = message;
                        throw wrapped;
                    }
                } catch (Throwable exc) {
                    message.q = unknownFields.e();
                    throw exc;
                }
            }
            message.q = unknownFields.e();
            return message;
        } catch (Throwable exc) {
            throw sneakyThrow(exc);
        }
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
