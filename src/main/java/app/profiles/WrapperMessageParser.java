/*
 * Decodes protobuf wire data into a CompanyInfo message: tag 8, field 1, is read as an enum number
 * into type, and tag 18, field 2, is a nested Name, the type TextMessageParser builds. A second
 * name field is merged into the first through a builder instead of replacing it. Unknown tags are
 * preserved and attached on every exit path.
 */
package app.profiles;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

import com.google.protobuf.ExtensionRegistryLite;

public final class WrapperMessageParser extends AbstractParser {
    @Override
    public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        UserProfileProto.CompanyInfo companyInfo = new UserProfileProto.CompanyInfo();
        extensionRegistryLite.getClass();
        UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
        boolean done = false;
        while (!done) {
            try {
                try {
                    int tag = input.readTag();
                    if (tag != 0) {
                        if (tag == 8) {
                            // readEnum returns the raw number, so values with no known constant
                            // are still stored as they are; a later occurrence overwrites an
                            // earlier one.
                            companyInfo.type = input.readEnum();
                        } else if (tag != 18) {
                            if (!unknownFieldsBuilder.mergeFieldFrom(tag, input)) {
                                done = true;
                            }
                        } else {
                            // The builder exists only when a name was already read, and mergeFrom
                            // then combines the earlier name with the new one.
                            UserProfileProto.Name.Builder builder = companyInfo.name != null ? companyInfo.name.toBuilder() : null;
                            UserProfileProto.Name name = (UserProfileProto.Name) input.readMessage(UserProfileProto.Name.PARSER, extensionRegistryLite);
                            companyInfo.name = name;
                            if (builder != null) {
                                builder.mergeFrom(name);
                                companyInfo.name = builder.build();
                            }
                        }
                    } else {
                        done = true;
                    }
                } catch (Throwable throwable) {
                    companyInfo.setParsedUnknownFields(unknownFieldsBuilder.build());
                    throw throwable;
                }
            } catch (InvalidProtocolBufferException e) {
                e.setUnfinishedMessage(companyInfo);
                throw e;
            } catch (IOException ioException) {
                InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(ioException);
                invalidProtocolBufferException.setUnfinishedMessage(companyInfo);
                throw invalidProtocolBufferException;
            }
        }
        companyInfo.setParsedUnknownFields(unknownFieldsBuilder.build());
        return companyInfo;
    }
}
