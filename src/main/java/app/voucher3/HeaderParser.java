/*
 * Parses bytes into a CouponUsage by running a tag loop until tag 0 or an end-group tag. It fills
 * primaryAmount_, secondaryAmount_ and label_, and puts every other tag into the unknown-field set
 * attached at the end. A second occurrence of either Timestamp field is merged into the first,
 * while a second label replaces the first.
 */
package app.voucher3;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Timestamp;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.Objects;

/**
 * Reads an CouponUsage made of two nested Timestamp messages (fields 1 and 2) and a length-delimited
 * label at field 3 (tag 26 = 3*8+2).
 */
public final class HeaderParser extends com.google.protobuf.AbstractParser {

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable t) throws T {
		// The cast to T is erased, so the original throwable propagates unchanged.
		throw (T) t;
	}

	@Override
	public final Object parsePartialFrom(final com.google.protobuf.CodedInputStream input, final com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
		try {
			final VoucherProto.CouponUsage message = new VoucherProto.CouponUsage();
			boolean done = false;
			Objects.requireNonNull(extensionRegistry);
			final UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
			try {
				while (!done) {
					final int tag = input.readTag();
					switch (tag) {
					case 0:
						done = true;
						break;
					case 10: {
						Timestamp.Builder subBuilder = null;
						// Captured before the read because the chained assignment overwrites
						// primaryAmount_. When an earlier value is present, the merge of old and
						// new is stored instead.
						final Timestamp primaryAmount = message.primaryAmount_;
						if (primaryAmount != null) {
							subBuilder = primaryAmount.toBuilder();
						}
						final Timestamp parsed = message.primaryAmount_ = input.readMessage(Timestamp.parser(), extensionRegistry);
						if (subBuilder != null) {
							subBuilder.mergeFrom(parsed);
							message.primaryAmount_ = subBuilder.buildPartial();
						}
						break;
					}
					case 18: {
						Timestamp.Builder subBuilder = null;
						final Timestamp secondaryAmount = message.secondaryAmount_;
						if (secondaryAmount != null) {
							subBuilder = secondaryAmount.toBuilder();
						}
						final Timestamp parsed = message.secondaryAmount_ = input.readMessage(Timestamp.parser(), extensionRegistry);
						if (subBuilder != null) {
							subBuilder.mergeFrom(parsed);
							message.secondaryAmount_ = subBuilder.buildPartial();
						}
						break;
					}
					case 26:
						// readStringRequireUtf8 throws InvalidProtocolBufferException on bytes
						// that are not valid UTF-8, which the catch below returns with the partial
						// message.
						message.label_ = input.readStringRequireUtf8();
						break;
					default: {
						if (!unknownFieldsBuilder.mergeFieldFrom(tag, input)) {
							done = true;
							continue;
						}
						continue;
					}
					}
				}
			} catch (InvalidProtocolBufferException e) {
				e.setUnfinishedMessage(message);
				throw e;
			} catch (IOException ex) {
				final InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(ex);
				wrapped.setUnfinishedMessage(message);
				throw wrapped;
			} finally {
				message.setParsedUnknownFields(unknownFieldsBuilder.build());
			}
			return message;
		} catch (Throwable e2) {
			// Passes the checked InvalidProtocolBufferException out of a method that declares no
			// checked exceptions.
			throw rethrowUnchecked(e2);
		}
	}
}
