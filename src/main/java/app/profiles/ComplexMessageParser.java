/*
 * Decodes protobuf wire data into a UserDetails message by looping over tags until the end of
 * input. Tag 8 is field 1 as an int64 varint, tags 18 and 26 are UTF-8 strings for fields 2 and 3,
 * tag 34 is a nested CompanyInfo, and tag 42 appends to a repeated cards list. Any other tag is
 * kept as an unknown field. On success and on failure alike, the cards list is wrapped
 * unmodifiable and the unknown fields are attached, so a partial message carried by an exception
 * has the same shape as a finished one.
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

public final class ComplexMessageParser extends AbstractParser {
    @Override
    public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        UserProfileProto.UserDetails userDetails = new UserProfileProto.UserDetails();
        // Calling getClass dereferences the registry, so a null registry throws
        // NullPointerException before any input is read.
        extensionRegistryLite.getClass();
        UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
        boolean done = false;
        // bit 1 set once the cards list has been created during this parse
        int mutableBits = 0;
        while (!done) {
            try {
                try {
                    // readTag returns 0 at the end of input or at the current length limit, which
                    // ends the loop.
                    int tag = input.readTag();
                    if (tag != 0) {
                        if (tag != 8) {
                            if (tag != 18) {
                                if (tag != 26) {
                                    if (tag != 34) {
                                        if (tag != 42) {
                                            // mergeFieldFrom returns false on an end-group tag,
                                            // which also stops parsing; any other unknown field is
                                            // stored in the unknown set and the loop goes on.
                                            if (!unknownFieldsBuilder.mergeFieldFrom(tag, input)) {
                                                done = true;
                                            }
                                        } else {
                                            // The list is created on the first card only, so a
                                            // message without field 5 keeps the cards value the
                                            // constructor set; for example, three cards give one
                                            // new list and three adds.
                                            if ((mutableBits & 1) == 0) {
                                                userDetails.cards = new ArrayList();
                                                mutableBits |= 1;
                                            }
                                            userDetails.cards.add((UserProfileProto.Identification) input.readMessage(UserProfileProto.Identification.PARSER, extensionRegistryLite));
                                        }
                                    } else {
                                        // A repeated company field is merged into the earlier one
                                        // rather than replacing it; the builder is null the first
                                        // time the field is seen.
                                        UserProfileProto.CompanyInfo.Builder builder = userDetails.company != null ? userDetails.company.toBuilder() : null;
                                        UserProfileProto.CompanyInfo company = (UserProfileProto.CompanyInfo) input.readMessage(UserProfileProto.CompanyInfo.PARSER, extensionRegistryLite);
                                        userDetails.company = company;
                                        if (builder != null) {
                                            builder.mergeFrom(company);
                                            userDetails.company = builder.build();
                                        }
                                    }
                                } else {
                                    userDetails.surname = input.readStringRequireUtf8();
                                }
                            } else {
                                userDetails.name = input.readStringRequireUtf8();
                            }
                        } else {
                            userDetails.idMobileUser = input.readInt64();
                        }
                    } else {
                        done = true;
                    }
                } catch (Throwable throwable) {
                    // The list is wrapped before rethrowing so the unfinished message carries an
                    // unmodifiable list, just like a completed one.
                    if ((mutableBits & 1) != 0) {
                        userDetails.cards = Collections.unmodifiableList(userDetails.cards);
                    }
                    userDetails.setParsedUnknownFields(unknownFieldsBuilder.build());
                    throw throwable;
                }
            } catch (InvalidProtocolBufferException e) {
                e.setUnfinishedMessage(userDetails);
                throw e;
            } catch (IOException ioException) {
                // Other IO failures are wrapped so callers only ever see
                // InvalidProtocolBufferException, with the partial message attached.
                InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(ioException);
                invalidProtocolBufferException.setUnfinishedMessage(userDetails);
                throw invalidProtocolBufferException;
            }
        }
        if ((mutableBits & 1) != 0) {
            userDetails.cards = Collections.unmodifiableList(userDetails.cards);
        }
        userDetails.setParsedUnknownFields(unknownFieldsBuilder.build());
        return userDetails;
    }
}
