/*
 * Decodes a ProductSummary from a protobuf stream with an if-else chain over the tag value, which
 * is the field number times eight plus the wire type: 10 external id, 18 name, 26 the weight
 * indicator as a string, 32 the featured flag as a varint, 42 top media, 50 attributes and 58
 * prices. Any other tag, including a known field number with another wire type, is kept as an
 * unknown field. Both repeated lists and the unknown fields are sealed on the normal exit and on
 * every failure.
 */
package app.product;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.StringValue;
import product.feed.FeedProto;
import app.product.ProductProto.ProductSummary;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

public final class ProductSummaryParser extends AbstractParser<ProductProto.ProductSummary> {
    @Override
    public final ProductProto.ProductSummary parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        ProductSummary productSummary = new ProductSummary();
        Objects.requireNonNull(extensionRegistryLite);
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        boolean done = false;
        // Bit 1 marks attributes_ and bit 2 marks prices_ as replaced by a private ArrayList;
        // until then they are the shared empty lists from the constructor and must not be added
        // to.
        int mutableBits = 0;
        while (!done) {
            try {
                try {
                    int tag = codedInputStream.readTag();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 10) {
                        // readStringRequireUtf8 rejects invalid UTF-8, so the field holds a String
                        // after parsing.
                        productSummary.externalId_ = codedInputStream.readStringRequireUtf8();
                    } else if (tag == 18) {
                        // A repeated name is merged into a builder of the earlier one instead of
                        // replacing it; the first occurrence is stored as parsed.
                        StringValue currentName = productSummary.name_;
                        StringValue.Builder nameBuilder = currentName != null ? currentName.toBuilder() : null;
                        StringValue parsedName = productSummary.name_ = codedInputStream.readMessage(StringValue.parser(), extensionRegistryLite);
                        if (nameBuilder != null) {
                            nameBuilder.mergeFrom(parsedName);
                            productSummary.name_ = nameBuilder.buildPartial();
                        }
                    } else if (tag == 26) {
                        productSummary.weightIndicator_ = codedInputStream.readStringRequireUtf8();
                    } else if (tag == 32) {
                        productSummary.isFeatured_ = codedInputStream.readBool();
                    } else if (tag == 42) {
                        // Top media follows the same rule as name: a second occurrence is merged
                        // into a builder of the first, and the merged result is stored.
                        FeedProto.Media currentMedia = productSummary.topMedia_;
                        FeedProto.Media.MediaBuilder mediaBuilder = currentMedia != null ? currentMedia.toBuilder() : null;
                        FeedProto.Media media = productSummary.topMedia_ = codedInputStream.readMessage(FeedProto.Media.PARSER, extensionRegistryLite);
                        if (mediaBuilder != null) {
                            mediaBuilder.mergeFrom(media);
                            productSummary.topMedia_ = mediaBuilder.buildPartial();
                        }
                    } else if (tag == 50) {
                        if ((mutableBits & 1) == 0) {
                            productSummary.attributes_ = new ArrayList<>();
                            mutableBits |= 1;
                        }
                        productSummary.attributes_.add(codedInputStream.readMessage(FeedProto.Attribute.PARSER, extensionRegistryLite));
                    } else if (tag != 58) {
                        // Reached for every tag not matched above other than 58, which alone falls
                        // through to the prices branch below. mergeFieldFrom returns false only
                        // for an end-group tag, which ends this message.
                        if (!unknownFields.mergeFieldFrom(tag, codedInputStream)) {
                            done = true;
                        }
                    } else {
                        if ((mutableBits & 2) == 0) {
                            productSummary.prices_ = new ArrayList<>();
                            mutableBits |= 2;
                        }
                        productSummary.prices_.add(codedInputStream.readMessage(FeedProto.Price.PARSER, extensionRegistryLite));
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The partial summary is attached so that
                    // ProductSummaryBuilder.mergeFromStream can still merge what was read before
                    // the failure.
                    e.setUnfinishedMessage(productSummary);
                    throw e;
                } catch (IOException e) {
                    InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e);
                    invalidProtocolBufferException.setUnfinishedMessage(productSummary);
                    throw invalidProtocolBufferException;
                }
            } catch (Throwable t) {
                if ((mutableBits & 1) != 0) {
                    productSummary.attributes_ = Collections.unmodifiableList(productSummary.attributes_);
                }
                if ((mutableBits & 2) != 0) {
                    productSummary.prices_ = Collections.unmodifiableList(productSummary.prices_);
                }
                productSummary.setParsedUnknownFields(unknownFields.build());
                throw t;
            }
        }
        // Lists whose bit is clear still hold the immutable empty defaults and need no wrapping.
        if ((mutableBits & 1) != 0) {
            productSummary.attributes_ = Collections.unmodifiableList(productSummary.attributes_);
        }
        if ((mutableBits & 2) != 0) {
            productSummary.prices_ = Collections.unmodifiableList(productSummary.prices_);
        }
        productSummary.setParsedUnknownFields(unknownFields.build());
        return productSummary;
    }
}
