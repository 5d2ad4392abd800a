/*
 * Decodes one Item2 message: a varint count at field 1, a nested Value at field 2, a UTF-8 label
 * at field 3 and a 64-bit discountCents at field 4. Other tags are saved as unknown fields.
 * Scalars and the label take the last value seen, while a repeated Value is merged into the
 * earlier one.
 */
package app.voucher3;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UnknownFieldSet;
import zennorex.ValueOuterClass;

import java.io.IOException;
import java.util.Objects;

public final class ItemParser extends com.google.protobuf.AbstractParser {

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable t) throws T {
		throw (T) t;
	}

	@Override
	public final Object parsePartialFrom(final com.google.protobuf.CodedInputStream input, final com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
		try {
			final VoucherProto.DiscountApplication.Item2 message = new VoucherProto.DiscountApplication.Item2();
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
					case 8:
						message.count = input.readInt32();
						break;
					case 18: {
						ValueOuterClass.Value.Builder subBuilder = null;
						// Taken before the read, since the chained assignment stores the new Value
						// into amount at once. Only a second field 2 reaches the merge.
						final ValueOuterClass.Value amount = message.amount;
						if (amount != null) {
							subBuilder = amount.toBuilder();
						}
						final ValueOuterClass.Value parsed = message.amount = (ValueOuterClass.Value) input.readMessage(ValueOuterClass.Value.PARSER, extensionRegistry);
						if (subBuilder != null) {
							subBuilder.mergeFrom(parsed);
							message.amount = subBuilder.buildPartial();
						}
						break;
					}
					case 26:
						message.label = input.readStringRequireUtf8();
						break;
					// Tag 32 is field 4 as a varint (4*8+0), read as a full signed 64-bit integer.
					case 32:
						message.discountCents = input.readInt64();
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
				// Other I/O errors are wrapped so callers only see InvalidProtocolBufferException,
				// still carrying the partial message.
				final InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(ex);
				wrapped.setUnfinishedMessage(message);
				throw wrapped;
			} finally {
				message.setParsedUnknownFields(unknownFieldsBuilder.build());
			}
			return message;
		} catch (Throwable e2) {
			throw rethrowUnchecked(e2);
		}
	}
}
