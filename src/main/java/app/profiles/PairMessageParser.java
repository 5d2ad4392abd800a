/*
 * Decodes protobuf wire data into a UserProfile holding two nested messages: tag 10 is field 1, an
 * AuthProto.UserProfile, and tag 18 is field 2, a UserDetails, the same message type
 * ComplexMessageParser builds. Unknown tags are kept in an unknown field set. That set is attached
 * at the end, or before any exception propagates. Parsing stops at tag 0 or at an end-group tag.
 */
package app.profiles;

import app.multiprofile.AuthProto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

import com.google.protobuf.ExtensionRegistryLite;

public final class PairMessageParser extends AbstractParser {
    @Override
    public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        UserProfileProto.UserProfile userProfile = new UserProfileProto.UserProfile();
        extensionRegistryLite.getClass();
        UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
        boolean done = false;
        while (!done) {
            try {
                try {
                    int tag = input.readTag();
                    if (tag != 0) {
                        if (tag == 10) {
                            // When field 1 occurs more than once, later data is merged into the
                            // earlier profile instead of replacing it; the builder is null on the
                            // first occurrence.
                            AuthProto.UserProfile.Builder profileBuilder = userProfile.profile != null ? userProfile.profile.toBuilder() : null;
                            // readMessage reads the length prefix and parses exactly that many
                            // bytes with the given parser, so a malformed nested message fails the
                            // whole parse with the outer message attached as unfinished.
                            AuthProto.UserProfile profile = (AuthProto.UserProfile) input.readMessage(AuthProto.UserProfile.parser, extensionRegistryLite);
                            userProfile.profile = profile;
                            if (profileBuilder != null) {
                                profileBuilder.mergeFrom(profile);
                                userProfile.profile = profileBuilder.build();
                            }
                        } else if (tag != 18) {
                            // A known field number sent with another wire type is kept here rather
                            // than dropped; for example, field 1 sent as a varint arrives as tag 8
                            // and lands in the unknown set.
                            if (!unknownFieldsBuilder.mergeFieldFrom(tag, input)) {
                                done = true;
                            }
                        } else {
                            // Same merge rule for user, so split UserDetails chunks combine
                            // into one.
                            UserProfileProto.UserDetails.Builder userBuilder = userProfile.user != null ? userProfile.user.toBuilder() : null;
                            UserProfileProto.UserDetails user = (UserProfileProto.UserDetails) input.readMessage(UserProfileProto.UserDetails.PARSER, extensionRegistryLite);
                            userProfile.user = user;
                            if (userBuilder != null) {
                                userBuilder.mergeFrom(user);
                                userProfile.user = userBuilder.build();
                            }
                        }
                    } else {
                        done = true;
                    }
                } catch (Throwable throwable) {
                    // Unknown fields are attached before the outer handlers mark the message
                    // unfinished, so the partial message keeps them.
                    userProfile.setParsedUnknownFields(unknownFieldsBuilder.build());
                    throw throwable;
                }
            } catch (InvalidProtocolBufferException e) {
                e.setUnfinishedMessage(userProfile);
                throw e;
            } catch (IOException ioException) {
                // Plain IO failures are rewrapped so the method only throws
                // InvalidProtocolBufferException, always carrying the partial message.
                InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(ioException);
                invalidProtocolBufferException.setUnfinishedMessage(userProfile);
                throw invalidProtocolBufferException;
            }
        }
        userProfile.setParsedUnknownFields(unknownFieldsBuilder.build());
        return userProfile;
    }
}
