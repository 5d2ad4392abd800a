/*
 * Decodes a Product from a protobuf stream. It reads tags until the end of the input and switches
 * on the full tag value, which is the field number shifted left by three plus the wire type: 10 is
 * field 1 as a length-delimited string, 40 is field 5 as a varint, and 90 is field 11. Strings and
 * scalars are overwritten by each later occurrence, the name message is merged, and the four
 * repeated fields append. A known field number that arrives with another wire type falls to the
 * default branch and is kept as an unknown field.
 */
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

public final class ProductParser extends AbstractParser<ProductProto.Product> {
    @Override
    public final ProductProto.Product parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        Product product = new Product();
        Objects.requireNonNull(extensionRegistryLite);
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        boolean done = false;
        // Each bit marks a repeated field that now owns a fresh list: 1 for EANs, 2 for
        // attributes, 4 for prices and 8 for media. A field whose bit is clear still holds the
        // constructor's shared empty list and must not be added to. At exit, the bits select which
        // lists get wrapped as unmodifiable.
        int mutableBits = 0;
        while (!done) {
            try {
                try {
                    int tag = codedInputStream.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            continue;
                        case 10:
                            // readStringRequireUtf8 rejects bytes that are not valid UTF-8 with an
                            // InvalidProtocolBufferException, so after parsing this field holds a
                            // String rather than a ByteString.
                            product.externalId_ = codedInputStream.readStringRequireUtf8();
                            continue;
                        case 18:
                            // A second name field is merged rather than replacing the first. If a
                            // name was already read, the newly parsed StringValue is merged into a
                            // builder of the old one, and the merged result becomes the stored
                            // name.
                            StringValue currentName = product.name_;
                            StringValue.Builder nameBuilder = currentName != null ? currentName.toBuilder() : null;
                            StringValue parsedName = product.name_ = codedInputStream.readMessage(StringValue.parser(), extensionRegistryLite);
                            if (nameBuilder != null) {
                                nameBuilder.mergeFrom(parsedName);
                                product.name_ = nameBuilder.buildPartial();
                            }
                            continue;
                        case 26:
                            product.description_ = codedInputStream.readStringRequireUtf8();
                            continue;
                        case 34:
                            product.label_ = codedInputStream.readStringRequireUtf8();
                            continue;
                        case 40:
                            // readUInt32 returns the raw 32 bits in an int, so wire values above
                            // Integer.MAX_VALUE appear here as negative numbers.
                            product.weightIndicator_ = codedInputStream.readUInt32();
                            continue;
                        case 48:
                            product.isFood_ = codedInputStream.readBool();
                            continue;
                        case 56:
                            product.isAvailable_ = codedInputStream.readBool();
                            continue;
                        case 66:
                            // EANs go into a LazyStringArrayList so that getSerializedSize and
                            // writeTo can read each entry back through getRaw.
                            String ean = codedInputStream.readStringRequireUtf8();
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
                            product.attributes_.add(codedInputStream.readMessage(FeedProto.Attribute.PARSER, extensionRegistryLite));
                            continue;
                        case 82:
                            if ((mutableBits & 4) == 0) {
                                product.prices_ = new ArrayList<>();
                                mutableBits |= 4;
                            }
                            product.prices_.add(codedInputStream.readMessage(FeedProto.Price.PARSER, extensionRegistryLite));
                            continue;
                        case 90:
                            if ((mutableBits & 8) == 0) {
                                product.mediaList_ = new ArrayList<>();
                                mutableBits |= 8;
                            }
                            product.mediaList_.add(codedInputStream.readMessage(FeedProto.Media.PARSER, extensionRegistryLite));
                            continue;
                        default:
                            // Unrecognised tags are copied into the unknown-field set, and
                            // Product.writeTo writes them back after the known fields.
                            if (!unknownFields.mergeFieldFrom(tag, codedInputStream)) {
                                done = true;
                            }
                            continue;
                    }

                } catch (InvalidProtocolBufferException e) {
                    // The partial product is attached so that ProductBuilder.mergeFromStream can
                    // still merge what was read before the failure.
                    e.setUnfinishedMessage(product);
                    throw e;
                } catch (IOException e) {
                    InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e);
                    invalidProtocolBufferException.setUnfinishedMessage(product);
                    throw invalidProtocolBufferException;
                }
            } catch (Throwable t) {
                if ((mutableBits & 1) != 0) {
                    product.eANs_ = product.eANs_.getUnmodifiableView();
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
                product.setParsedUnknownFields(unknownFields.build());
                throw t;
            }
        }
        // EANs use getUnmodifiableView because the field is a LazyStringList, while the other
        // lists use Collections.unmodifiableList. Lists whose bit is clear still hold the
        // immutable empty defaults and need no wrapping.
        if ((mutableBits & 1) != 0) {
            product.eANs_ = product.eANs_.getUnmodifiableView();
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
        product.setParsedUnknownFields(unknownFields.build());
        return product;
    }
}
