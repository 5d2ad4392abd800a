/*
 * Decodes one protobuf ItemEdge from a CodedInputStream, reading tags in a loop until input ends
 * or an end-group tag appears. Field 1 is an ItemData message read with ItemData.PARSER and stored
 * as data, field 2 is a UTF-8 string stored as cursor, and any other field is kept in an
 * unknown-field set. Any failure leaves as an InvalidProtocolBufferException that carries the
 * partly filled ItemEdge, with the unknown fields read so far attached first. Fields missing from
 * the input keep whatever the ItemEdge constructor gives them.
 */
package api.items;

import api.items.ItemsProto.ItemEdge;
import api.items.ItemsProto.ItemData;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.Objects;

import com.google.protobuf.ExtensionRegistryLite;

public final class MessageStringParser extends AbstractParser
 {
    @Override
    public Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
     {
      try
       {
        ItemData.Builder subBuilder;
        ItemEdge result = new ItemEdge();
        Objects.requireNonNull(extensionRegistry);
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        int done = 0;
        while (done == 0)
         {
          try
           {
            try
             {
              int tag = input.readTag();

              // A tag is (field number << 3) | wire type, so 10 is field 1 and 18 is field 2, both
              // length-delimited; readTag returns 0 at end of input.
              switch(tag)
               {
                case 0:
                  done = 1; break;

                case 10:
                  // A repeated field 1 is merged, not replaced: the earlier ItemData's builder
                  // takes the newly read fields over its own.
                  if(result.data != null)
                   {
                    subBuilder = result.data.toBuilder();
                   } else { subBuilder = null; }
                  result.data = (ItemData) input.readMessage(ItemData.PARSER, extensionRegistry);
                  if(subBuilder != null)
                   {
                    subBuilder.mergeFrom(result.data);
                    result.data = subBuilder.buildPartial();
                   }
                  break;

                case 18:
                  result.cursor = input.readStringRequireUtf8();
                  break;

                default:
                  // mergeFieldFrom returns false on an end-group tag, which closes this message as
                  // though input had ended.
                  if(!unknownFields.mergeFieldFrom(tag, input))
                   {
                    done = 1;
                   }
               }
             } catch(InvalidProtocolBufferException e) {
              e.setUnfinishedMessage(result);
              throw e;
             } catch(IOException e) {
              // Plain I/O errors are wrapped so that callers see one exception type, and it still
              // carries the partial message.
              InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
              wrapped.setUnfinishedMessage(result);
              throw wrapped;
             }
           } catch(Throwable e) {
            result.setParsedUnknownFields(unknownFields.build());
            throw e;
           }
         }
        result.setParsedUnknownFields(unknownFields.build());
        return result;
       } catch(Throwable thrown) {
        // rethrow never returns; its RuntimeException return type only lets the compiler treat
        // this line as the method's exit.
        throw rethrow(thrown);
       }
     }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
     {
      throw (T) thrown;
     }
 }
