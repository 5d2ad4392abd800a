package rpc.messages;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.j0_2;
import com.google.protobuf.k0_2;
import com.google.protobuf.o0_2;

import java.io.IOException;
import java.util.Objects;

public final class CompanyRegistrationParser extends com.google.protobuf.c_2 {
    @Override
    public final Object a(com.google.protobuf.d_2 input, vw.f_2 extensionRegistry) {
        try {
            CompanyProto.CompanyRegistration message = new CompanyProto.CompanyRegistration();
            Objects.requireNonNull(extensionRegistry);
            o0_2.b_2 unknownFields = o0_2.v();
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
                                j0_2.b_2 icoBuilder = null;
                                if (message.ico != null) {
                                    icoBuilder = message.ico.a();
                                }
                                j0_2 ico = (j0_2) input.r(j0_2.u, extensionRegistry);
                                message.ico = ico;
                                if (icoBuilder != null) {
                                    icoBuilder.Q(ico);
                                    message.ico = icoBuilder.n();
                                }
                                break;
                            case 82:
                                j0_2.b_2 prospectAddrBuilder = null;
                                if (message.prospectSendAddress != null) {
                                    prospectAddrBuilder = message.prospectSendAddress.a();
                                }
                                j0_2 prospectAddr = (j0_2) input.r(j0_2.u, extensionRegistry);
                                message.prospectSendAddress = prospectAddr;
                                if (prospectAddrBuilder != null) {
                                    prospectAddrBuilder.Q(prospectAddr);
                                    message.prospectSendAddress = prospectAddrBuilder.n();
                                }
                                break;
                            case 90:
                                j0_2.b_2 extIdBuilder = null;
                                if (message.externalId != null) {
                                    extIdBuilder = message.externalId.a();
                                }
                                j0_2 extId = (j0_2) input.r(j0_2.u, extensionRegistry);
                                message.externalId = extId;
                                if (extIdBuilder != null) {
                                    extIdBuilder.Q(extId);
                                    message.externalId = extIdBuilder.n();
                                }
                                break;
                            case 98:
                                j0_2.b_2 extCheckDigBuilder = null;
                                if (message.externalCheckDig != null) {
                                    extCheckDigBuilder = message.externalCheckDig.a();
                                }
                                j0_2 extCheckDig = (j0_2) input.r(j0_2.u, extensionRegistry);
                                message.externalCheckDig = extCheckDig;
                                if (extCheckDigBuilder != null) {
                                    extCheckDigBuilder.Q(extCheckDig);
                                    message.externalCheckDig = extCheckDigBuilder.n();
                                }
                                break;
                            case 106:
                                j0_2.b_2 extCatIdBuilder = null;
                                if (message.externalCatId != null) {
                                    extCatIdBuilder = message.externalCatId.a();
                                }
                                j0_2 extCatId = (j0_2) input.r(j0_2.u, extensionRegistry);
                                message.externalCatId = extCatId;
                                if (extCatIdBuilder != null) {
                                    extCatIdBuilder.Q(extCatId);
                                    message.externalCatId = extCatIdBuilder.n();
                                }
                                break;
                            case 114:
                                j0_2.b_2 advisorIdBuilder = null;
                                if (message.advisorId != null) {
                                    advisorIdBuilder = message.advisorId.a();
                                }
                                j0_2 advisorId = (j0_2) input.r(j0_2.u, extensionRegistry);
                                message.advisorId = advisorId;
                                if (advisorIdBuilder != null) {
                                    advisorIdBuilder.Q(advisorId);
                                    message.advisorId = advisorIdBuilder.n();
                                }
                                break;
                            case 122:
                                k0_2.b_2 timeRegBuilder = null;
                                if (message.timeRegistration != null) {
                                    timeRegBuilder = message.timeRegistration.a();
                                }
                                k0_2 timeReg = (k0_2) input.r(k0_2.v, extensionRegistry);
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
