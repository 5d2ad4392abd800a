/*
 * Decodes protobuf wire data into a ProfileList whose only known field is tag 10, field 1, a
 * repeated UserProfile message; each occurrence appends one profile parsed by UserProfile.PARSER.
 * Other tags go to the unknown field set. The inner handlers attach the partial message to the
 * exception, and the outer Throwable handler freezes the list and stores the unknown fields. This
 * nesting is the reverse of the other parsers here, with the same end result.
 */
package app.profiles;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

import com.google.protobuf.ExtensionRegistryLite;

public final class ListMessageParser extends AbstractParser {
    @Override
    public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        UserProfileProto.ProfileList profileList = new UserProfileProto.ProfileList();
        extensionRegistryLite.getClass();
        UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
        boolean done = false;
        // bit 1 set once the profiles list has been created during this parse
        int mutableBits = 0;
        while (!done) {
            try {
                try {
                    int tag = input.readTag();
                    if (tag != 0) {
                        if (tag != 10) {
                            // An end-group tag makes mergeFieldFrom return false, which stops the
                            // loop.
                            if (!unknownFieldsBuilder.mergeFieldFrom(tag, input)) {
                                done = true;
                            }
                        } else {
                            // The first profile creates the list and sets bit 1; later profiles
                            // only append to it.
                            if ((mutableBits & 1) == 0) {
                                profileList.profiles = new ArrayList();
                                mutableBits |= 1;
                            }
                            profileList.profiles.add((UserProfileProto.UserProfile) input.readMessage(UserProfileProto.UserProfile.PARSER, extensionRegistryLite));
                        }
                    } else {
                        done = true;
                    }
                } catch (InvalidProtocolBufferException e) {
                    e.setUnfinishedMessage(profileList);
                    throw e;
                } catch (IOException ioException) {
                    InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(ioException);
                    invalidProtocolBufferException.setUnfinishedMessage(profileList);
                    throw invalidProtocolBufferException;
                }
            } catch (Throwable throwable) {
                // This runs for any failure, including the parse exceptions rethrown above, so a
                // partial list is frozen too.
                if ((mutableBits & 1) != 0) {
                    profileList.profiles = Collections.unmodifiableList(profileList.profiles);
                }
                profileList.setParsedUnknownFields(unknownFieldsBuilder.build());
                throw throwable;
            }
        }
        if ((mutableBits & 1) != 0) {
            profileList.profiles = Collections.unmodifiableList(profileList.profiles);
        }
        profileList.setParsedUnknownFields(unknownFieldsBuilder.build());
        return profileList;
    }
}
