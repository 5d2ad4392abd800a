package app.address;

import app.address.LocationProto.LocationMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.Objects;

public final class Parser extends AbstractParser {
    @Override
    public final Object a(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite registry) {
        AddressProto.Address message;
        try {
            message = new AddressProto.Address();
            Objects.requireNonNull(registry);
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.v();
            boolean done = false;

            while(!done) {
                try {
                    try {
                        int tag = input.A();
                        if (tag != 0) {
                            if (tag == 10) {
                                message.address = input.z();
                                continue;
                            }

                            if (tag == 18) {
                                message.address2 = input.z();
                                continue;
                            }

                            if (tag == 26) {
                                message.city = input.z();
                                continue;
                            }

                            if (tag == 34) {
                                message.zipCode = input.z();
                                continue;
                            }

                            if (tag == 42) {
                                message.country = input.z();
                                continue;
                            }

                            if (tag == 50) {
                                LocationMessage.LocationBuilder locationBuilder = null;
                                if (message.location != null) {
                                    locationBuilder = message.location.a();
                                }

                                message.location = input.r(LocationMessage.PARSER, registry);
                                if (locationBuilder != null) {
                                    locationBuilder.mergeFromLocation(message.location);
                                    message.location = locationBuilder.n();
                                }
                                continue;
                            }

                            if (unknownFields.z(tag, input)) {
                                continue;
                            }
                        }

                        done = true;
                        continue;
                    } catch (InvalidProtocolBufferException e) {
                        e.o = message;
                        throw e;
                    } catch (IOException e) {
                        InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
                        wrapped.o = message;
                        throw wrapped;
                    }
                } catch (Throwable e) {
                    message.q = unknownFields.e();
                    throw e;
                }
            }

            message.q = unknownFields.e();
            return message;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
