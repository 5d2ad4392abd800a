package rpc.messages;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.j0_2;
import com.google.protobuf.k0_2;
import com.google.protobuf.o0_2;
import com.google.protobuf.s_2;

import java.io.IOException;
import java.util.Objects;

public final class MobileUserParser extends com.google.protobuf.c_2 {
    @Override
    public final Object a(
        com.google.protobuf.d_2 input,
        vw.f_2 extensionRegistry) {
        try {
            MobileUserProto.MobileUser result = new MobileUserProto.MobileUser();
            Objects.requireNonNull(extensionRegistry);
            o0_2.b_2 unknownFields =
                o0_2.v();

            boolean done = false;
            int mutableBits = 0;
            while (!done) {
                try {
                    try {
                        // Keeps the checked exception catch clauses below valid.
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        int tag = input.A();
                        s_2.b_2 idCompanyBuilder = null;
                        k0_2.b_2 timeCreateBuilder = null;
                        j0_2.b_2 valueBuilder = null;
                        switch (tag) {
                            case 0:
                                break;
                            case 8:
                                result.idMobileUser = input.q();
                                continue;
                            case 18:
                                result.name = input.z();
                                continue;
                            case 26:
                                result.surname = input.z();
                                continue;
                            case 34:
                                result.email = input.z();
                                continue;
                            case 42:
                                {
                                    j0_2 externalId = result.externalId;
                                    if (externalId != null) {
                                        valueBuilder = externalId.a();
                                    }
                                    j0_2 parsed = result.externalId = input.r(j0_2.u, extensionRegistry);
                                    if (valueBuilder != null) {
                                        valueBuilder.Q(parsed);
                                        result.externalId = valueBuilder.n();
                                    }
                                    continue;
                                }
                            case 50:
                                {
                                    k0_2 timeCreate = result.timeCreate;
                                    if (timeCreate != null) {
                                        timeCreateBuilder = timeCreate.a();
                                    }
                                    k0_2 parsed = result.timeCreate = input.r(k0_2.v, extensionRegistry);
                                    if (timeCreateBuilder != null) {
                                        timeCreateBuilder.P(parsed);
                                        result.timeCreate = timeCreateBuilder.n();
                                    }
                                    continue;
                                }
                            case 58:
                                {
                                    j0_2 cardVersion = result.cardVersion;
                                    if (cardVersion != null) {
                                        valueBuilder = cardVersion.a();
                                    }
                                    j0_2 parsed = result.cardVersion = input.r(j0_2.u, extensionRegistry);
                                    if (valueBuilder != null) {
                                        valueBuilder.Q(parsed);
                                        result.cardVersion = valueBuilder.n();
                                    }
                                    continue;
                                }
                            case 66:
                                {
                                    s_2 idCompany = result.idCompany;
                                    if (idCompany != null) {
                                        idCompanyBuilder = idCompany.a();
                                    }
                                    s_2 parsed = result.idCompany = input.r(s_2.u, extensionRegistry);
                                    if (idCompanyBuilder != null) {
                                        idCompanyBuilder.P(parsed);
                                        result.idCompany = idCompanyBuilder.n();
                                    }
                                    continue;
                                }
                            case 74:
                                {
                                    String userType = input.z();
                                    if ((mutableBits & 0x1) == 0) {
                                        result.userTypes = new vw.g_2();
                                        mutableBits |= 0x1;
                                    }
                                    result.userTypes.add(userType);
                                    continue;
                                }
                            case 82:
                                result.mobileNumber = input.z();
                                continue;
                            default:
                                if (!unknownFields.z(tag, input)) {
                                    break;
                                }
                                continue;
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        e.o = result;
                        throw e;
                    } catch (IOException e) {
                        InvalidProtocolBufferException exception =
                            new InvalidProtocolBufferException(e);
                        exception.o = result;
                        throw exception;
                    }
                } catch (Throwable e) {
                    if ((mutableBits & 0x1) != 0)
                        result.userTypes = result.userTypes.q();
                    result.q = unknownFields.e();
                    throw e;
                }
            }
            if ((mutableBits & 0x1) != 0)
                result.userTypes = result.userTypes.q();
            result.q = unknownFields.e();
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
