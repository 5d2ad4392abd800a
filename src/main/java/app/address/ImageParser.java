/*
 * Decodes an Image2 message from a protobuf input stream one tag at a time. Each known field is
 * written straight into a fresh message, and every other field goes into an unknown-field set.
 * That set is attached to the message in a finally block, so a message abandoned by an exception
 * still carries what was read.
 */
package app.address;

import app.address.ImageProto.Image2;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.Objects;

import com.google.protobuf.ExtensionRegistryLite;

public final class ImageParser extends AbstractParser<Image2> {
	public ImageParser() {
		super();
	}

	@Override
	public final Image2 parsePartialFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		final Image2 image = new Image2();
		// A null registry fails here with a NullPointerException before any byte is read.
		Objects.requireNonNull(extensionRegistry);
		UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
		boolean done = false;
		try {
			while (!done) {
				try {
					// Each tag is the field number shifted left three bits plus the wire type: 10
					// is field 1 length-delimited, 24 is field 3 varint, and 0 means the input
					// ended.
					final int tag = input.readTag();
					switch (tag) {
						case 0: {
							done = true;
							continue;
						}
						case 10: {
							image.title = input.readStringRequireUtf8();
							continue;
						}
						case 18: {
							image.url = input.readStringRequireUtf8();
							continue;
						}
						case 24: {
							image.height = input.readUInt32();
							continue;
						}
						case 32: {
							image.width = input.readUInt32();
							continue;
						}
						default: {
							// Unknown fields are kept; stop when the tag ends the message.
							if (unknownFields.mergeFieldFrom(tag, input)) {
								continue;
							}
							done = true;
							continue;
						}
					}
				} catch (InvalidProtocolBufferException e) {
					// The partly filled message travels with the exception so a builder can still
					// merge what was read before the failure.
					e.setUnfinishedMessage(image);
					throw e;
				} catch (IOException e) {
					final InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
					wrapped.setUnfinishedMessage(image);
					throw wrapped;
				}
			}
		} finally {
			image.setParsedUnknownFields(unknownFields.build());
		}
		return image;
	}
}
