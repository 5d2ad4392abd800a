package rpc.messages;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.StringValue;
import com.google.protobuf.Timestamp;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.Int64Value;

import java.io.IOException;
import java.util.Objects;

public final class MobileUserParser extends com.google.protobuf.AbstractParser {
    @Override
    public final Object a(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
        try {
            MobileUserProto.MobileUser result = new MobileUserProto.MobileUser();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.v();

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
                        Int64Value.Builder idCompanyBuilder = null;
                        Timestamp.Builder timeCreateBuilder = null;
                        StringValue.Builder valueBuilder = null;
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
                                    StringValue externalId = result.externalId;
                                    if (externalId != null) {
                                        valueBuilder = externalId.a();
                                    }
                                    StringValue parsed = result.externalId = input.r(StringValue.u, extensionRegistry);
                                    if (valueBuilder != null) {
                                        valueBuilder.Q(parsed);
                                        result.externalId = valueBuilder.n();
                                    }
                                    continue;
                                }
                            case 50:
                                {
                                    Timestamp timeCreate = result.timeCreate;
                                    if (timeCreate != null) {
                                        timeCreateBuilder = timeCreate.a();
                                    }
                                    Timestamp parsed = result.timeCreate = input.r(Timestamp.v, extensionRegistry);
                                    if (timeCreateBuilder != null) {
                                        timeCreateBuilder.P(parsed);
                                        result.timeCreate = timeCreateBuilder.n();
                                    }
                                    continue;
                                }
                            case 58:
                                {
                                    StringValue cardVersion = result.cardVersion;
                                    if (cardVersion != null) {
                                        valueBuilder = cardVersion.a();
                                    }
                                    StringValue parsed = result.cardVersion = input.r(StringValue.u, extensionRegistry);
                                    if (valueBuilder != null) {
                                        valueBuilder.Q(parsed);
                                        result.cardVersion = valueBuilder.n();
                                    }
                                    continue;
                                }
                            case 66:
                                {
                                    Int64Value idCompany = result.idCompany;
                                    if (idCompany != null) {
                                        idCompanyBuilder = idCompany.a();
                                    }
                                    Int64Value parsed = result.idCompany = input.r(Int64Value.u, extensionRegistry);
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
                                        result.userTypes = new com.google.protobuf.LazyStringArrayList();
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
