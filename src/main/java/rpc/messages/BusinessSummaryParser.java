package rpc.messages;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.StringValue;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.Objects;

public final class BusinessSummaryParser extends com.google.protobuf.AbstractParser {
    @Override
    public final Object a(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
        try {
            CompanyProto.BusinessSummary message = new CompanyProto.BusinessSummary();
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
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            message.idBusiness = input.q();
                        } else if (tag == 18) {
                            message.name = input.z();
                        } else if (tag == 26) {
                            StringValue.Builder builder = null;
                            if (message.externalId != null) {
                                builder = message.externalId.a();
                            }
                            StringValue parsed = (StringValue) input.r(StringValue.u, extensionRegistry);
                            message.externalId = parsed;
                            if (builder != null) {
                                builder.Q(parsed);
                                message.externalId = builder.n();
                            }
                        } else if (!unknownFields.z(tag, input)) {
                            done = true;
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
