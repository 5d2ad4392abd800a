/*
 * Decodes one protobuf ItemConnection: field 1 adds one ItemEdge to nodes for each occurrence,
 * field 2 is an unsigned 32-bit totalCount, and field 3 is a boolean hasNext. The loop stops at
 * end of input or at an end-group tag, and other fields are collected as unknown fields. A nodes
 * list created during the parse is wrapped read-only both on success and on failure. Errors leave
 * as an InvalidProtocolBufferException that carries the partial message.
 */
package api.items;

import api.items.ItemsProto.ItemConnection;
import api.items.ItemsProto.ItemEdge;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

import com.google.protobuf.ExtensionRegistryLite;

public final class RepeatedMessageIntParser extends AbstractParser
 {
    @Override
    public Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
     {
      try
       {
        ItemConnection result = new ItemConnection();
        Objects.requireNonNull(extensionRegistry);
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        int done = 0;
        // Bit 0 records that this parse created the nodes list, so only a list built here is
        // wrapped read-only at the end.
        int mutableBits = 0;
        while(done == 0)
         {
          try
           {
            try
             {
              int tag = input.readTag();

              // Tags 16 and 24 are fields 2 and 3 with the varint wire type, while 10 is field 1
              // as a length-delimited message.
              switch(tag)
               {
                case 0:
                  done = 1; break;

                case 10:
                  // The list is created only for the first element, and later ItemEdge entries
                  // append in input order.
                  if((mutableBits & 1) == 0)
                   {
                    result.nodes = new ArrayList();
                    mutableBits |= 1;
                   }
                  result.nodes.add((ItemEdge) input.readMessage(ItemEdge.PARSER, extensionRegistry));
                  break;

                case 16:
                  // The unsigned value is returned in a Java int, so values above 2147483647 come
                  // out negative: 4294967295 is read as -1.
                  result.totalCount = input.readUInt32();
                  break;

                case 24:
                  result.hasNext = input.readBool();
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
            // The wrap reassigns nodes on the same object that the exception already holds, so its
            // unfinished message also exposes a read-only list.
            if((mutableBits & 1) != 0)
             {
              result.nodes = Collections.unmodifiableList(result.nodes);
             }
            result.setParsedUnknownFields(unknownFields.build());
            throw e;
           }
         }
        // If the input held no field 1, nodes keeps the constructor's value and is not wrapped.
        if((mutableBits & 1) != 0)
         {
          result.nodes = Collections.unmodifiableList(result.nodes);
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
      throw (T) thrown;
     }
 }
