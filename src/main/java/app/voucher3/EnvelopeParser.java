/*
 * Decodes one DiscountApplication: field 1 into a Value, field 2 into a Timestamp, and fields 3, 4
 * and 5 into one shared slot discount_ whose kind is given by discountCase_. A nested field seen
 * again is merged into the earlier one. A oneof member is merged only when the slot already holds
 * the same kind; otherwise it replaces it. Unknown tags are kept, failures carry the partial
 * message, and everything thrown leaves through rethrowUnchecked.
 */
package app.voucher3;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Timestamp;
import com.google.protobuf.UnknownFieldSet;
import zennorex.ValueOuterClass;

import java.io.IOException;
import java.util.Objects;

public final class EnvelopeParser extends com.google.protobuf.AbstractParser {

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable t) throws T {
		// The cast to T is erased, so nothing is checked here and the original throwable
		// propagates with its real type.
		throw (T) t;
	}

	@Override
	public final Object parsePartialFrom(final com.google.protobuf.CodedInputStream input, final com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
		try {
			final VoucherProto.DiscountApplication message = new VoucherProto.DiscountApplication();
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
						ValueOuterClass.Value.Builder subBuilder = null;
						// The old value must be captured before the read, because the chained
						// assignment below stores the new value into amount_ straight away.
						final ValueOuterClass.Value amount = message.amount_;
						if (amount != null) {
							subBuilder = amount.toBuilder();
						}
						final ValueOuterClass.Value parsed = message.amount_ = (ValueOuterClass.Value) input.readMessage(ValueOuterClass.Value.PARSER, extensionRegistry);
						if (subBuilder != null) {
							subBuilder.mergeFrom(parsed);
							message.amount_ = subBuilder.buildPartial();
						}
						break;
					}
					case 18: {
						Timestamp.Builder subBuilder = null;
						// Same merge step as for field 1, applied to the Timestamp kept in
						// applicationInfo_.
						final Timestamp correctionPayload = message.applicationInfo_;
						if (correctionPayload != null) {
							subBuilder = correctionPayload.toBuilder();
						}
						final Timestamp parsed = message.applicationInfo_ = input.readMessage(Timestamp.parser(), extensionRegistry);
						if (subBuilder != null) {
							subBuilder.mergeFrom(parsed);
							message.applicationInfo_ = subBuilder.buildPartial();
						}
						break;
					}
					// The oneof "kind" holds one of three messages, chosen by kindCase 3, 4 or 5.
					case 26: {
						VoucherProto.DiscountApplication.DiscountDetail.Builder subBuilder = null;
						// Merging happens only if the slot already holds a DiscountDetail; an
						// Item2 or ItemDiscount already there is dropped and replaced. For
						// example, field 4 then field 3 leaves discountCase_ at 3 with just the
						// DiscountDetail, while field 3 sent twice merges both copies.
						if (message.discountCase_ == 3) {
							subBuilder = ((VoucherProto.DiscountApplication.DiscountDetail) message.discount_).toBuilder();
						}
						final Object parsed = message.discount_ = input.readMessage(VoucherProto.DiscountApplication.DiscountDetail.PARSER, extensionRegistry);
						if (subBuilder != null) {
							subBuilder.mergeFrom((VoucherProto.DiscountApplication.DiscountDetail) parsed);
							message.discount_ = subBuilder.buildPartial();
						}
						// Set after the read, so if readMessage throws, discount_ and
						// discountCase_ still describe the previous member in the unfinished
						// message.
						message.discountCase_ = 3;
						break;
					}
					case 34: {
						VoucherProto.DiscountApplication.Item2.Builder subBuilder = null;
						if (message.discountCase_ == 4) {
							subBuilder = ((VoucherProto.DiscountApplication.Item2) message.discount_).toBuilder();
						}
						final Object parsed = message.discount_ = input.readMessage(VoucherProto.DiscountApplication.Item2.parser, extensionRegistry);
						if (subBuilder != null) {
							subBuilder.mergeFrom((VoucherProto.DiscountApplication.Item2) parsed);
							message.discount_ = subBuilder.buildPartial();
						}
						message.discountCase_ = 4;
						break;
					}
					case 42: {
						VoucherProto.DiscountApplication.ItemDiscount.Builder subBuilder = null;
						if (message.discountCase_ == 5) {
							subBuilder = ((VoucherProto.DiscountApplication.ItemDiscount) message.discount_).toBuilder();
						}
						final Object parsed = message.discount_ = input.readMessage(VoucherProto.DiscountApplication.ItemDiscount.PARSER, extensionRegistry);
						if (subBuilder != null) {
							subBuilder.mergeFrom((VoucherProto.DiscountApplication.ItemDiscount) parsed);
							message.discount_ = subBuilder.buildPartial();
						}
						message.discountCase_ = 5;
						break;
					}
					default: {
						// A false result means an end-group tag, which ends this message; any
						// other unknown field is stored and the loop goes on.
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
			// InvalidProtocolBufferException is checked, yet parsePartialFrom() declares nothing. This passes it,
			// and any other throwable, on unchanged.
			throw rethrowUnchecked(e2);
		}
	}
}
