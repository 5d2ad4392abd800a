package rpc.messages;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.j0_2;
import com.google.protobuf.o0_2;

import java.io.IOException;
import java.util.Objects;

public final class BusinessSummaryParser extends com.google.protobuf.c_2 {
    @Override
    public final Object a(com.google.protobuf.d_2 input, vw.f_2 extensionRegistry) {
        try {
            CompanyProto.BusinessSummary message = new CompanyProto.BusinessSummary();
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
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            message.idBusiness = input.q();
                        } else if (tag == 18) {
                            message.name = input.z();
                        } else if (tag == 26) {
                            j0_2.b_2 builder = null;
                            if (message.externalId != null) {
                                builder = message.externalId.a();
                            }
                            j0_2 parsed = (j0_2) input.r(j0_2.u, extensionRegistry);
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
