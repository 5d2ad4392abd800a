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
	public final Image2 a(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		final Image2 image = new Image2();
		Objects.requireNonNull(extensionRegistry);
		UnknownFieldSet.Builder unknownFields = UnknownFieldSet.v();
		boolean done = false;
		try {
			while (!done) {
				try {
					final int tag = input.A();
					switch (tag) {
						case 0: {
							done = true;
							continue;
						}
						case 10: {
							image.title = input.z();
							continue;
						}
						case 18: {
							image.url = input.z();
							continue;
						}
						case 24: {
							image.height = input.B();
							continue;
						}
						case 32: {
							image.width = input.B();
							continue;
						}
						default: {
							// Unknown fields are kept; stop when the tag ends the message.
							if (unknownFields.z(tag, input)) {
								continue;
							}
							done = true;
							continue;
						}
					}
				} catch (InvalidProtocolBufferException e) {
					e.o = image;
					throw e;
				} catch (IOException e) {
					final InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
					wrapped.o = image;
					throw wrapped;
				}
			}
		} finally {
			image.q = unknownFields.e();
		}
		return image;
	}
}
