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

public final class ProductDataListParser extends AbstractParser {
    @Override
    public final Object a(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        ProductDataList productDataList = new ProductDataList();
        Objects.requireNonNull(extensionRegistryLite);
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.v();
        boolean done = false;
        int mutableBits = 0;
        while (!done) {
            try {
                try {
                    int tag = codedInputStream.A();
                    if (tag == 0) {
                        done = true;
                    } else if (tag != 10) {
                        if (!unknownFields.z(tag, codedInputStream)) {
                            done = true;
                        }
                    } else {
                        if ((mutableBits & 1) == 0) {
                            productDataList.products_ = new ArrayList<>();
                            mutableBits |= 1;
                        }
                        productDataList.products_.add(codedInputStream.r(ProductSummary.PARSER, extensionRegistryLite));
                    }
                } catch (InvalidProtocolBufferException e) {
                    e.o = productDataList;
                    throw e;
                } catch (IOException e) {
                    InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e);
                    invalidProtocolBufferException.o = productDataList;
                    throw invalidProtocolBufferException;
                }
            } catch (Throwable t) {
                if ((mutableBits & 1) != 0) {
                    productDataList.products_ = Collections.unmodifiableList(productDataList.products_);
                }
                productDataList.q = unknownFields.e();
                throw t;
            }
        }
        if ((mutableBits & 1) != 0) {
            productDataList.products_ = Collections.unmodifiableList(productDataList.products_);
        }
        productDataList.q = unknownFields.e();
        return productDataList;
    }
}
