package app.product;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.StringValue;
import product.feed.FeedProto;
import app.product.ProductProto.Product;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.LazyStringArrayList;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

public final class ProductParser extends AbstractParser {
    @Override
    public final Object a(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        Product product = new Product();
        Objects.requireNonNull(extensionRegistryLite);
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.v();
        boolean done = false;
        int mutableBits = 0;
        while (!done) {
            try {
                try {
                    int tag = codedInputStream.A();
                    switch (tag) {
                        case 0:
                            done = true;
                            continue;
                        case 10:
                            product.externalId_ = codedInputStream.z();
                            continue;
                        case 18:
                            StringValue currentName = product.name_;
                            StringValue.Builder nameBuilder = currentName != null ? currentName.a() : null;
                            StringValue parsedName = product.name_ = codedInputStream.r(StringValue.u, extensionRegistryLite);
                            if (nameBuilder != null) {
                                nameBuilder.Q(parsedName);
                                product.name_ = nameBuilder.n();
                            }
                            continue;
                        case 26:
                            product.description_ = codedInputStream.z();
                            continue;
                        case 34:
                            product.label_ = codedInputStream.z();
                            continue;
                        case 40:
                            product.weightIndicator_ = codedInputStream.B();
                            continue;
                        case 48:
                            product.isFood_ = codedInputStream.h();
                            continue;
                        case 56:
                            product.isAvailable_ = codedInputStream.h();
                            continue;
                        case 66:
                            String ean = codedInputStream.z();
                            if ((mutableBits & 1) == 0) {
                                product.eANs_ = new LazyStringArrayList();
                                mutableBits |= 1;
                            }
                            product.eANs_.add(ean);
                            continue;
                        case 74:
                            if ((mutableBits & 2) == 0) {
                                product.attributes_ = new ArrayList<>();
                                mutableBits |= 2;
                            }
                            product.attributes_.add(codedInputStream.r(FeedProto.Attribute.PARSER, extensionRegistryLite));
                            continue;
                        case 82:
                            if ((mutableBits & 4) == 0) {
                                product.prices_ = new ArrayList<>();
                                mutableBits |= 4;
                            }
                            product.prices_.add(codedInputStream.r(FeedProto.Price.PARSER, extensionRegistryLite));
                            continue;
                        case 90:
                            if ((mutableBits & 8) == 0) {
                                product.mediaList_ = new ArrayList<>();
                                mutableBits |= 8;
                            }
                            product.mediaList_.add(codedInputStream.r(FeedProto.Media.PARSER, extensionRegistryLite));
                            continue;
                        default:
                            if (!unknownFields.z(tag, codedInputStream)) {
                                done = true;
                            }
                            continue;
                    }

                } catch (InvalidProtocolBufferException e) {
                    e.o = product;
                    throw e;
                } catch (IOException e) {
                    InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e);
                    invalidProtocolBufferException.o = product;
                    throw invalidProtocolBufferException;
                }
            } catch (Throwable t) {
                if ((mutableBits & 1) != 0) {
                    product.eANs_ = product.eANs_.q();
                }
                if ((mutableBits & 2) != 0) {
                    product.attributes_ = Collections.unmodifiableList(product.attributes_);
                }
                if ((mutableBits & 4) != 0) {
                    product.prices_ = Collections.unmodifiableList(product.prices_);
                }
                if ((mutableBits & 8) != 0) {
                    product.mediaList_ = Collections.unmodifiableList(product.mediaList_);
                }
                product.q = unknownFields.e();
                throw t;
            }
        }
        if ((mutableBits & 1) != 0) {
            product.eANs_ = product.eANs_.q();
        }
        if ((mutableBits & 2) != 0) {
            product.attributes_ = Collections.unmodifiableList(product.attributes_);
        }
        if ((mutableBits & 4) != 0) {
            product.prices_ = Collections.unmodifiableList(product.prices_);
        }
        if ((mutableBits & 8) != 0) {
            product.mediaList_ = Collections.unmodifiableList(product.mediaList_);
        }
        product.q = unknownFields.e();
        return product;
    }
}
