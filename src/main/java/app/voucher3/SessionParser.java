/*
 * Decodes a Criteria by reading tags until end of input or an end-group tag. Fields 1 to 4 go into
 * voucherRule, storeRule, timeRule and userRule, and everything else goes into the unknown-field
 * set. Each of the four cases repeats the same merge step, so a rule sent twice ends up as the
 * merge of both copies rather than the last one. Errors keep the partial message and leave through
 * rethrowUnchecked.
 */
package app.voucher3;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Timestamp;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.Objects;

/**
 * Reads a Criteria made of four nested Timestamp rules at fields 1 to 4, with tags 10, 18, 26 and 34
 * (field*8+2).
 */
public final class SessionParser extends com.google.protobuf.AbstractParser {

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable t) throws T {
		// The cast to T is erased, so the throwable propagates with its real type.
		throw (T) t;
	}

	@Override
	public final Object parsePartialFrom(final com.google.protobuf.CodedInputStream input, final com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
		try {
			final VoucherProto.Criteria message = new VoucherProto.Criteria();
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
						// Taken before the read because the chained assignment replaces
						// voucherRule at once. For the first occurrence subBuilder stays null and
						// the parsed value is kept as it is.
						final Timestamp voucherRule = message.voucherRule;
						if (voucherRule != null) {
							subBuilder = voucherRule.toBuilder();
						}
						final Timestamp parsed = message.voucherRule = input.readMessage(Timestamp.parser(), extensionRegistry);
						if (subBuilder != null) {
							subBuilder.mergeFrom(parsed);
							message.voucherRule = subBuilder.buildPartial();
						}
						break;
					}
					case 18: {
						Timestamp.Builder subBuilder = null;
						final Timestamp storeRule = message.storeRule;
						if (storeRule != null) {
							subBuilder = storeRule.toBuilder();
						}
						final Timestamp parsed = message.storeRule = input.readMessage(Timestamp.parser(), extensionRegistry);
						if (subBuilder != null) {
							subBuilder.mergeFrom(parsed);
							message.storeRule = subBuilder.buildPartial();
						}
						break;
					}
					case 26: {
						Timestamp.Builder subBuilder = null;
						final Timestamp timeRule = message.timeRule;
						if (timeRule != null) {
							subBuilder = timeRule.toBuilder();
						}
						final Timestamp parsed = message.timeRule = input.readMessage(Timestamp.parser(), extensionRegistry);
						if (subBuilder != null) {
							subBuilder.mergeFrom(parsed);
							message.timeRule = subBuilder.buildPartial();
						}
						break;
					}
					case 34: {
						Timestamp.Builder subBuilder = null;
						final Timestamp userRule = message.userRule;
						if (userRule != null) {
							subBuilder = userRule.toBuilder();
						}
						final Timestamp parsed = message.userRule = input.readMessage(Timestamp.parser(), extensionRegistry);
						if (subBuilder != null) {
							subBuilder.mergeFrom(parsed);
							message.userRule = subBuilder.buildPartial();
						}
						break;
					}
					default: {
						// False only for an end-group tag, which ends this message; other unknown
						// fields are copied in and the loop goes on.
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
				// Runs on success and on failure, so unknown fields gathered before an error are
				// still handed to the message.
				message.setParsedUnknownFields(unknownFieldsBuilder.build());
			}
			return message;
		} catch (Throwable e2) {
			// Lets the checked InvalidProtocolBufferException out although this method declares
			// none.
			throw rethrowUnchecked(e2);
		}
	}
}
