/*
 * Decodes a DiscountApplicationList whose only known field, field 1, repeats. Each tag-10 record
 * is parsed whole by DiscountApplication.PARSER and appended in wire order. The list is made
 * growable on first use and sealed as unmodifiable in the finally block, so the returned or
 * unfinished message holds the wrapped list.
 */
package app.voucher3;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

public final class ListParser extends com.google.protobuf.AbstractParser {

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable t) throws T {
		throw (T) t;
	}

	@Override
	public final Object parsePartialFrom(final com.google.protobuf.CodedInputStream input, final com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		try {
			final VoucherProto.DiscountApplicationList message = new VoucherProto.DiscountApplicationList();
			boolean done = false;
			// Bit 1 is set once the requests list has been replaced by a mutable one.
			int mutableFields = 0;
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
						// The first record swaps whatever list the message started with for a
						// fresh ArrayList, and later records append to it. For three records the
						// result holds three entries in arrival order.
						if ((mutableFields & 1) == 0) {
							message.applications_ = new ArrayList<>();
							mutableFields |= 1;
						}
						message.applications_.add((VoucherProto.DiscountApplication) input.readMessage(VoucherProto.DiscountApplication.PARSER, extensionRegistry));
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
				// Wrapped only if a list was built; with no field-1 records, the message keeps the
				// list it was constructed with.
				if ((mutableFields & 1) != 0) {
					message.applications_ = Collections.unmodifiableList(message.applications_);
				}
				message.setParsedUnknownFields(unknownFieldsBuilder.build());
			}
			return message;
		} catch (Throwable e2) {
			throw rethrowUnchecked(e2);
		}
	}
}
