/*
 * Decodes one Media from a CodedInputStream. A loop over tags writes the five known fields
 * straight into a new FeedProto.Media, and collects every other field into an UnknownFieldSet. Tag
 * 0 or an end-group tag ends the loop. Failures carry the partial message, with its unknown fields
 * attached, to MediaBuilder.mergeFrom, which merges it before rethrowing.
 */
package product.feed;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.Int32Value;

import java.io.IOException;
import java.util.Objects;

import com.google.protobuf.ExtensionRegistryLite;

public final class MediaParser extends AbstractParser<FeedProto.Media> {
    @Override
    public final FeedProto.Media parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionregistrylite) throws InvalidProtocolBufferException {
        try {
            // defaultinstance is a new Media on every call, so writing into it never touches
            // Media.DEFAULT_INSTANCE.
            FeedProto.Media defaultinstance=new FeedProto.Media();
            Objects.requireNonNull(extensionregistrylite);
            UnknownFieldSet.Builder unknownfieldsbuilder;
            boolean done;
            unknownfieldsbuilder=UnknownFieldSet.newBuilder();
            done=false;
            while(!done) {
                try {
                    try {
                        int tag=input.readTag();
                        if(tag!=0) {
                            // 8 is field 1 as a varint. readUInt32 returns the 32 bits as an int,
                            // so values above 2^31 - 1 arrive negative.
                            if(tag==8) {
                                defaultinstance.orderIndex=input.readUInt32();
                                continue;
                            }
                            if(tag==16) {
                                // readEnum accepts any number, known or not. An incoming 9 is
                                // stored as is: getType later returns UNRECOGNIZED, while writeTo
                                // still emits 9.
                                defaultinstance.type=input.readEnum();
                                continue;
                            }
                            if(tag==26) {
                                // 26 is field 3, length-delimited. Invalid UTF-8 fails the parse
                                // with InvalidProtocolBufferException.
                                defaultinstance.url=input.readStringRequireUtf8();
                                continue;
                            }
                            // Reset to null on each pass, so only the branch that fills it uses
                            // it.
                            Int32Value.Builder subBuilder=null;
                            // A repeated field 4 is merged: the old height goes into a builder and
                            // the new one is merged over it. With Int32Value rules, a later 0
                            // leaves the earlier number in place.
                            if(tag==34) {
                                if(defaultinstance.height!=null) {
                                    subBuilder=defaultinstance.height.toBuilder();
                                }
                                Int32Value height=defaultinstance.height=input.readMessage(Int32Value.parser(),extensionregistrylite);
                                if(subBuilder!=null) {
                                    subBuilder.mergeFrom(height);
                                    defaultinstance.height=subBuilder.buildPartial();
                                }
                                continue;
                            }
                            if(tag==42) {
                                if(defaultinstance.width!=null) {
                                    subBuilder=defaultinstance.width.toBuilder();
                                }
                                Int32Value width=defaultinstance.width=input.readMessage(Int32Value.parser(),extensionregistrylite);
                                if(subBuilder!=null) {
                                    subBuilder.mergeFrom(width);
                                    defaultinstance.width=subBuilder.buildPartial();
                                }
                                continue;
                            }
                            // mergeFieldFrom returns false on an end-group tag, which stops the
                            // loop like tag 0.
                            if(unknownfieldsbuilder.mergeFieldFrom(tag,input)) {
                                continue;
                            }
                        }
                        done=true;
                    } catch (InvalidProtocolBufferException e) {
                        // The partial message rides on the exception so MediaBuilder.mergeFrom can
                        // keep what was read.
                        e.setUnfinishedMessage(defaultinstance);
                        throw e;
                    } catch (IOException e) {
                        InvalidProtocolBufferException exception = new InvalidProtocolBufferException(e);
                        exception.setUnfinishedMessage(defaultinstance);
                        throw exception;
                    }
                } catch (Throwable e) {
                    // Attaches the unknown fields read so far to the same object held by the
                    // exception, before it propagates.
                    defaultinstance.setParsedUnknownFields(unknownfieldsbuilder.build());
                    throw e;
                }
            }
            defaultinstance.setParsedUnknownFields(unknownfieldsbuilder.build());
            return defaultinstance;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * T is inferred as RuntimeException, so a checked exception escapes unwrapped and undeclared.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T)throwable;
    }
}
