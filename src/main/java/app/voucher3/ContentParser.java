/*
 * Decodes one DiscountDetail from protobuf wire data. A loop reads tags until end of input or an
 * end-group tag and stores known fields straight into a fresh message. A nested value that is
 * repeated is merged, and other tags are kept as unknown fields. Failures carry the partly filled
 * message, and any throwable leaves through rethrowUnchecked.
 */
package app.voucher3;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.Int64Value;

import java.io.IOException;
import java.util.Objects;

public final class ContentParser extends com.google.protobuf.AbstractParser {

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable t) throws T {
		throw (T) t;
	}

	@Override
	public final Object parsePartialFrom(final com.google.protobuf.CodedInputStream input, final com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		try {
			final VoucherProto.DiscountApplication.DiscountDetail message = new VoucherProto.DiscountApplication.DiscountDetail();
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
						message.type_ = input.readInt32();
						break;
					case 18:
						message.name_ = input.readStringRequireUtf8();
						break;
					// Tag 25 is field 3 with wire type 1 (3*8+1), so eight fixed bytes are read as
					// a double. Field 3 sent with any other wire type falls to default and is kept
					// as unknown.
					case 25:
						message.amount_ = input.readDouble();
						break;
					case 34: {
						Int64Value.Builder subBuilder = null;
						// For a second field 4, the earlier details_ becomes a builder before the
						// read overwrites it, and the new value is then merged into that builder.
						final Int64Value maxValue = message.details_;
						if (maxValue != null) {
							subBuilder = maxValue.toBuilder();
						}
						final Int64Value parsed = message.details_ = input.readMessage(Int64Value.parser(), extensionRegistry);
						if (subBuilder != null) {
							subBuilder.mergeFrom(parsed);
							message.details_ = subBuilder.buildPartial();
						}
						break;
					}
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
			throw rethrowUnchecked(e2);
		}
	}
}
