/*
 * Decodes a ProductDataList from a protobuf stream. Each tag-10 record, which is field 1 as a
 * length-delimited value, is parsed as a nested ProductSummary and appended to the list, and every
 * other tag is kept in an unknown-field set. The result is returned without any initialization
 * check. The list and the unknown fields are sealed on the normal exit and before any failure is
 * rethrown, so the unfinished message attached to an exception is complete as far as it got.
 */
package app.product;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UnknownFieldSet;
import app.product.ProductProto.ProductDataList;
import app.product.ProductProto.ProductSummary;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

public final class ProductDataListParser extends AbstractParser<ProductProto.ProductDataList> {
    @Override
    public final ProductProto.ProductDataList parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        ProductDataList productDataList = new ProductDataList();
        Objects.requireNonNull(extensionRegistryLite);
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        boolean done = false;
        int mutableBits = 0;
        while (!done) {
            try {
                try {
                    int tag = codedInputStream.readTag();
                    // readTag returns 0 at the end of the input, which ends the loop normally.
                    if (tag == 0) {
                        done = true;
                    } else if (tag != 10) {
                        // mergeFieldFrom returns false only for an end-group tag, which also ends
                        // this message. Any other unrecognised field is kept so that writeTo can
                        // emit it again unchanged.
                        if (!unknownFields.mergeFieldFrom(tag, codedInputStream)) {
                            done = true;
                        }
                    } else {
                        // Bit 1 records that products_ has been replaced by a private ArrayList.
                        // Until the first summary arrives, the field still holds the shared empty
                        // list set by the constructor, which must never be added to. The same bit
                        // later decides whether the list needs wrapping as unmodifiable.
                        if ((mutableBits & 1) == 0) {
                            productDataList.products_ = new ArrayList<>();
                            mutableBits |= 1;
                        }
                        productDataList.products_.add(codedInputStream.readMessage(ProductSummary.PARSER, extensionRegistryLite));
                    }
                } catch (InvalidProtocolBufferException e) {
                    e.setUnfinishedMessage(productDataList);
                    throw e;
                } catch (IOException e) {
                    InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e);
                    invalidProtocolBufferException.setUnfinishedMessage(productDataList);
                    throw invalidProtocolBufferException;
                }
            } catch (Throwable t) {
                if ((mutableBits & 1) != 0) {
                    productDataList.products_ = Collections.unmodifiableList(productDataList.products_);
                }
                productDataList.setParsedUnknownFields(unknownFields.build());
                throw t;
            }
        }
        if ((mutableBits & 1) != 0) {
            productDataList.products_ = Collections.unmodifiableList(productDataList.products_);
        }
        productDataList.setParsedUnknownFields(unknownFields.build());
        return productDataList;
    }
}
