/*
 * Decodes one protobuf ItemList whose only known field, field 1, is repeated: each occurrence is
 * read with ItemData.PARSER and appended to data. Reading stops at end of input or at an end-group
 * tag, and every other field is kept in the unknown-field set. On success and on failure alike, a
 * list built during the parse is made read-only and the unknown fields are attached. Errors are
 * thrown as an InvalidProtocolBufferException carrying the partial ItemList.
 */
package api.items;

import api.items.ItemsProto.ItemList;
import api.items.ItemsProto.ItemData;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

import com.google.protobuf.ExtensionRegistryLite;

public final class RepeatedMessageParser extends AbstractParser
 {
    @Override
    public Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
     {
      try
       {
        ItemList result = new ItemList();
        Objects.requireNonNull(extensionRegistry);
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        int done = 0;
        // Bit 0 is set once this parse creates the data list; later occurrences reuse that list
        // instead of replacing it.
        int mutableBits = 0;
        while(done == 0)
         {
          try
           {
            try
             {
              int tag = input.readTag();

              switch(tag)
               {
                case 0:
                  done = 1; break;

                case 10:
                  // The list is made lazily, so an input without field 1 leaves data at the
                  // constructor's value.
                  if((mutableBits & 1) == 0)
                   {
                    result.data = new ArrayList();
                    mutableBits |= 1;
                   }
                  // Each field 1 occurrence adds one ItemData, in input order.
                  result.data.add((ItemData) input.readMessage(ItemData.PARSER, extensionRegistry));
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
            // Wrapping before the rethrow means the partial message reachable from the exception
            // never has a list that can still be changed.
            if((mutableBits & 1) != 0)
             {
              result.data = Collections.unmodifiableList(result.data);
             }
            result.setParsedUnknownFields(unknownFields.build());
            throw e;
           }
         }
        if((mutableBits & 1) != 0)
         {
          result.data = Collections.unmodifiableList(result.data);
         }
        // Unknown fields are attached last, after every tag has been consumed.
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
