package app.voucher3;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UnknownFieldSet;
import zennorex.ValueOuterClass;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

/**
 * Reads an ApplyRequest: header and options are nested messages (fields 1 and 2), id and code are
 * length-delimited (fields 3 and 5), and items is a repeated DiscountRule at field 4 (tag 34).
 */
public final class CampaignParser extends com.google.protobuf.AbstractParser {

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable t) throws T {
		throw (T) t;
	}

	@Override
	public final Object parsePartialFrom(final com.google.protobuf.CodedInputStream input, final com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
		try {
			final VoucherProto.ApplyRequest message = new VoucherProto.ApplyRequest();
			boolean done = false;
			// Bit 1 is set once the items list has been replaced by a mutable one.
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
						// A repeated field 1 merges into the earlier header instead of replacing
						// it, and field 2 does the same for options. Each builder is taken before
						// the parse overwrites the field.
						ValueOuterClass.Value.Builder subBuilder = null;
						final ValueOuterClass.Value header = message.header;
						if (header != null) {
							subBuilder = header.toBuilder();
						}
						final ValueOuterClass.Value parsed = message.header = (ValueOuterClass.Value) input.readMessage(ValueOuterClass.Value.PARSER, extensionRegistry);
						if (subBuilder != null) {
							subBuilder.mergeFrom(parsed);
							message.header = subBuilder.buildPartial();
						}
						break;
					}
					case 18: {
						VoucherProto.Criteria.Builder subBuilder = null;
						final VoucherProto.Criteria options = message.options;
						if (options != null) {
							subBuilder = options.toBuilder();
						}
						final VoucherProto.Criteria parsed = message.options = (VoucherProto.Criteria) input.readMessage(VoucherProto.Criteria.PARSER, extensionRegistry);
						if (subBuilder != null) {
							subBuilder.mergeFrom(parsed);
							message.options = subBuilder.buildPartial();
						}
						break;
					}
					case 26:
						message.id = input.readStringRequireUtf8();
						break;
					case 34:
						// Field 4 entries may be interleaved with other fields. All of them land
						// in one list in the order read, and the first replaces the initial list.
						if ((mutableFields & 1) == 0) {
							message.items = new ArrayList<>();
							mutableFields |= 1;
						}
						message.items.add(input.readMessage(VoucherProto.DiscountRule.PARSER, extensionRegistry));
						break;
					// id and code are plain assignments, so a repeated field 3 or 5 keeps only its
					// last value.
					case 42:
						message.code = input.readStringRequireUtf8();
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
				// Only a list built here is wrapped, and an untouched initial list is left alone.
				// The wrap happens even when parsing throws.
				if ((mutableFields & 1) != 0) {
					message.items = Collections.unmodifiableList(message.items);
				}
				message.setParsedUnknownFields(unknownFieldsBuilder.build());
			}
			return message;
		} catch (Throwable e2) {
			throw rethrowUnchecked(e2);
		}
	}
}
