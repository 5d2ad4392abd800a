/*
 * Decodes one protobuf ItemData from a CodedInputStream, reading tags until input ends or an
 * end-group tag appears. Field 1 is a UTF-8 string stored as itemId, field 2 is a Timestamp read
 * with Timestamp.parser() and stored as createdAt, and any other field goes into an unknown-field
 * set. Failures leave as an InvalidProtocolBufferException carrying the partly built ItemData,
 * after the unknown fields read so far are attached. The generic rethrow lets checked exceptions
 * pass through the override without being declared.
 */
package api.items;

import api.items.ItemsProto.ItemData;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.Timestamp;

import java.io.IOException;
import java.util.Objects;

import com.google.protobuf.ExtensionRegistryLite;

public final class NestedMessageParser extends AbstractParser
 {
    @Override
    public Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
     {
      try
       {
        Timestamp.Builder subBuilder;
        ItemData result = new ItemData();
        Objects.requireNonNull(extensionRegistry);
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        int done = 0;
        while(done == 0)
         {
          try
           {
            try
             {
              int tag = input.readTag();

              // Tag 10 is field 1 and tag 18 is field 2, both with the length-delimited wire type;
              // tag 0 means input is exhausted.
              switch(tag)
               {
                case 0:
                  done = 1; break;

                case 10:
                  result.itemId = input.readStringRequireUtf8();
                  break;

                case 18:
                  // A second createdAt merges into the first: if the first occurrence held seconds
                  // 5 and the second held only nanos 7, the result holds seconds 5 and nanos 7.
                  if(result.createdAt != null)
                   {
                    subBuilder = result.createdAt.toBuilder();
                   } else { subBuilder = null; }
                  result.createdAt = input.readMessage(Timestamp.parser(), extensionRegistry);
                  if(subBuilder != null)
                   {
                    subBuilder.mergeFrom(result.createdAt);
                    result.createdAt = subBuilder.buildPartial();
                   }
                  break;

                default:
                  if(!unknownFields.mergeFieldFrom(tag, input))
                   {
                    done = 1;
                   }
               }
             } catch(InvalidProtocolBufferException e) {
              e.setUnfinishedMessage(result);
              throw e;
             } catch(IOException e) {
              InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
              wrapped.setUnfinishedMessage(result);
              throw wrapped;
             }
           } catch(Throwable e) {
            // Unknown fields are set on the same result object the exception already references,
            // so the unfinished message also keeps them.
            result.setParsedUnknownFields(unknownFields.build());
            throw e;
           }
         }
        result.setParsedUnknownFields(unknownFields.build());
        return result;
       } catch(Throwable thrown) {
        throw rethrow(thrown);
       }
     }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
     {
      // Because of erasure the cast is not checked at runtime, so the original exception object is
      // thrown unchanged.
      throw (T) thrown;
     }
 }
