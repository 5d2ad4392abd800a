/*
 * Decodes one Amounts message holding two doubles, fields 1 and 2 as eight-byte fixed values (tags
 * 9 = 1*8+1 and 17 = 2*8+1). Unrecognised tags go to the unknown-field set. A repeated field
 * simply overwrites, so the last value on the wire wins.
 */
package app.voucher3;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.Objects;

public final class CoordinateParser extends com.google.protobuf.AbstractParser {

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable t) throws T {
		throw (T) t;
	}

	@Override
	public final Object parsePartialFrom(final com.google.protobuf.CodedInputStream input, final com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
		try {
			final VoucherProto.Amounts message = new VoucherProto.Amounts();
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
					case 9:
						message.min = input.readDouble();
						break;
					case 17:
						message.max = input.readDouble();
						break;
					default: {
						// mergeFieldFrom returns false only for an end-group tag, which ends this
						// message just as tag 0 does. Any other unknown field is copied and
						// skipped.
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
				// Runs on every exit path, so the unknown fields read before an error are still
				// handed to the message.
				message.setParsedUnknownFields(unknownFieldsBuilder.build());
			}
			return message;
		} catch (Throwable e2) {
			throw rethrowUnchecked(e2);
		}
	}
}
