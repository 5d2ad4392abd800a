/*
 * Holds the descriptor for a four-field image message and the message and builder classes that use
 * it. The static block builds the file descriptor, takes its first message type and wraps it in a
 * field accessor table, which both the message and the builder return. Image2 keeps title and url
 * as String or ByteString and height and width as int. It serializes only non-default values
 * followed by unknown fields, and caches its size and hash. ImageBuilder copies values in from a
 * message or a stream and hands them back through buildPartial, while ImageParser fills instances
 * directly.
 */
package app.address;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.DynamicMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.GeneratedMessageV3;

import java.io.IOException;
import java.util.Map;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Parser;

public final class ImageProto {
	public static final Descriptors.Descriptor internal_static_address_Image_descriptor;
	public static final GeneratedMessageV3.FieldAccessorTable internal_static_address_Image_fieldAccessorTable;
	public static Descriptors.FileDescriptor fileDescriptor;
	static {
		final String[] descriptorData = {
				"\n\027app/address/image.proto\022\013app.address\"B" +
				"\n\005Image\022\r\n\005title\030\001 \001(\t\022\013\n\003url\030\002 \001(\t\022\016\n\006h" +
				"eight\030\003 \001(\r\022\r\n\005width\030\004 \001(\rB\031\n\013app.addres" +
				"sB\nImageProtob\006proto3" };
		// Built once when the class loads; the lookup below takes the message at index 0, so the
		// image message must be the first type in this file.
		fileDescriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0]);
		internal_static_address_Image_descriptor = ImageProto.fileDescriptor.getMessageTypes().get(0);
		// The names follow the descriptor's field order; ensureFieldAccessorsInitialized later
		// resolves them against the message and builder classes.
		internal_static_address_Image_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(ImageProto.internal_static_address_Image_descriptor, new String[] { "Title", "Url", "Height", "Width" });
	}

	public static final class Image2 extends GeneratedMessageV3 implements MessageOrBuilder {
		private static final long serialVersionUID = 0L;
		/**
		 * -1 means not yet checked, 1 initialized and 0 not initialized.
		 */
		public byte memoizedIsInitialized;
		/**
		 * Created while the class initializes, through the no-argument constructor, so it holds
		 * empty strings and zeros; toBuilder and mergeImage compare against it by identity.
		 */
		public static final Image2 DEFAULT_INSTANCE = new Image2();
		public static final ImageParser PARSER = new ImageParser();
		/**
		 * Holds either a String or a UTF-8 ByteString; the getter swaps a ByteString for its
		 * decoded String, and volatile makes that cached value visible to other threads.
		 */
		public volatile Object title;
		public volatile Object url;
		/**
		 * Read as unsigned 32-bit but kept in a Java int, so values above 2147483647 show as
		 * negative; 0 is the unset default.
		 */
		public int height;
		public int width;

		/**
		 * Used by buildPartial; the base constructor takes the builder's unknown fields, and the
		 * four values are assigned afterwards.
		 */
		public Image2(final GeneratedMessageV3.Builder builder) {
			super(builder);
			memoizedIsInitialized = -1;
		}

		@Override
		protected final ImageBuilder newBuilderForType(final GeneratedMessageV3.BuilderParent parent) {
			return new ImageBuilder();
		}

		// Lets the parser, which is not a subclass, set what it read.
		public final void setParsedUnknownFields(final UnknownFieldSet unknownFields) {
			this.unknownFields = unknownFields;
		}

		/**
		 * Empty strings and zeros are the proto3 defaults, which writeTo and getSerializedSize
		 * skip.
		 */
		public Image2() {
			memoizedIsInitialized = -1;
			title = "";
			url = "";
		}

		/**
		 * Starts from an empty builder and copies in only the prototype's non-default fields.
		 */
		public static ImageBuilder newBuilder(final Image2 prototype) {
			return ImageProto.Image2.DEFAULT_INSTANCE.toBuilder().mergeImage(prototype);
		}

		@Override
		public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
			final GeneratedMessageV3.FieldAccessorTable table = ImageProto.internal_static_address_Image_fieldAccessorTable;
			// The first call fills in the reflective accessors; later calls find them ready.
			table.ensureFieldAccessorsInitialized(Image2.class, ImageBuilder.class);
			return table;
		}

		@Override
		public final Descriptors.Descriptor getDescriptorForType() {
			return ImageProto.internal_static_address_Image_descriptor;
		}

		// The set fields, read back from the message's own bytes by its descriptor, so printing and
		// listing them need no accessor reflection (the builder lacks the accessors that the table looks up).
		@Override
		public final Map<Descriptors.FieldDescriptor, Object> getAllFields() {
			try {
				return DynamicMessage.parseFrom(ImageProto.internal_static_address_Image_descriptor, toByteString()).getAllFields();
			} catch (InvalidProtocolBufferException e) {
				throw new IllegalStateException(e);
			}
		}

		public final String getTitle() {
			final Object ref = this.title;
			if (ref instanceof String) {
				return (String) ref;
			}
			// Decode the raw bytes once and cache the string.
			final String value = ((ByteString) ref).toStringUtf8();
			this.title = value;
			return value;
		}

		public final String getUrl() {
			final Object ref = this.url;
			if (ref instanceof String) {
				return (String) ref;
			}
			// Same caching as getTitle: a ByteString is decoded once and replaced by its String.
			final String value = ((ByteString) ref).toStringUtf8();
			this.url = value;
			return value;
		}

		@Override
		public final ImageBuilder toBuilder() {
			ImageBuilder builder;
			if (this == ImageProto.Image2.DEFAULT_INSTANCE) {
				builder = new ImageBuilder();
			} else {
				builder = new ImageBuilder();
				builder.mergeImage(this);
			}
			return builder;
		}

		@Override
		public final Message.Builder newBuilderForType() {
			return ImageProto.Image2.DEFAULT_INSTANCE.toBuilder();
		}

		@Override
		public final boolean isInitialized() {
			final byte isInitialized = memoizedIsInitialized;
			if (isInitialized == 1) {
				return true;
			}
			if (isInitialized == 0) {
				return false;
			}
			// No field of this message is required, so the first check records true and every
			// later call returns it from the cache.
			memoizedIsInitialized = 1;
			return true;
		}

		@Override
		public final boolean equals(final Object obj) {
			if (obj == this) {
				return true;
			}
			if (!(obj instanceof Image2)) {
				return super.equals(obj);
			}
			final Image2 other = (Image2) obj;
			// The getters decode any ByteString first, so a String and its UTF-8 bytes compare
			// equal.
			if (!getTitle().equals(other.getTitle())) {
				return false;
			}
			if (!getUrl().equals(other.getUrl())) {
				return false;
			}
			if (height != other.height) {
				return false;
			}
			if (width != other.width) {
				return false;
			}
			// Messages that differ only in unknown fields are still unequal.
			if (!unknownFields.equals(other.unknownFields)) {
				return false;
			}
			return true;
		}

		@Override
		public final int getSerializedSize() {
			final int memoized = this.memoizedSize;
			// -1 marks the size as not yet computed; once stored, it reflects the fields as they
			// were at the first call.
			if (memoized != -1) {
				return memoized;
			}
			int size = 0;
			if (!GeneratedMessageV3.isStringEmpty(title)) {
				// Example: title "abc" costs one tag byte, one length byte and three data bytes, 5
				// in all.
				size = GeneratedMessageV3.computeStringSize(1, title);
			}
			if (!GeneratedMessageV3.isStringEmpty(url)) {
				size += GeneratedMessageV3.computeStringSize(2, url);
			}
			if (height != 0) {
				// Example: height 300 is a two-byte varint plus one tag byte, 3 bytes.
				size += CodedOutputStream.computeUInt32Size(3, height);
			}
			if (width != 0) {
				size += CodedOutputStream.computeUInt32Size(4, width);
			}
			return this.memoizedSize = unknownFields.getSerializedSize() + size;
		}

		@Override
		public final int hashCode() {
			final int memoized = this.memoizedHashCode;
			// 0 marks the hash as not computed, so a hash that comes out 0 is recomputed on every
			// call.
			if (memoized != 0) {
				return memoized;
			}
			// The seed comes from HashCombiner.combineHash over the descriptor and the constants
			// shown.
			final int seed = HashCombiner.combineHash(ImageProto.internal_static_address_Image_descriptor, 779, 37, 1, 53);
			// After each field's hash is added, the value is multiplied by 37, the next field
			// number (2, 3, 4) is added, and the result is multiplied by 53; width is added last
			// and the sum multiplied by 29 before the unknown-field hash is added.
			int hash = ((getTitle().hashCode() + seed) * 37 + 2) * 53;
			hash = (((((getUrl().hashCode() + hash) * 37 + 3) * 53 + height) * 37 + 4) * 53 + width) * 29;
			return this.memoizedHashCode = unknownFields.hashCode() + hash;
		}

		@Override
		public final void writeTo(final CodedOutputStream output) throws IOException {
			// Fields go out in field-number order and only when non-default, matching
			// getSerializedSize; unknown fields follow the known ones.
			if (!GeneratedMessageV3.isStringEmpty(title)) {
				GeneratedMessageV3.writeString(output, 1, title);
			}
			if (!GeneratedMessageV3.isStringEmpty(url)) {
				GeneratedMessageV3.writeString(output, 2, url);
			}
			if (height != 0) {
				output.writeUInt32(3, height);
			}
			if (width != 0) {
				output.writeUInt32(4, width);
			}
			unknownFields.writeTo(output);
		}

		@Override
		public final Message getDefaultInstanceForType() {
			return ImageProto.Image2.DEFAULT_INSTANCE;
		}

		@Override
		public final UnknownFieldSet getUnknownFields() {
			return unknownFields;
		}

		@Override
		public final Parser<Image2> getParserForType() {
			return ImageProto.Image2.PARSER;
		}

		public static final class ImageBuilder
		        extends GeneratedMessageV3.Builder<ImageBuilder>
		        implements MessageOrBuilder {
			/**
			 * Mirrors the message's fields with the same defaults; title and url take whatever
			 * object the merged message held.
			 */
			public Object title;
			public Object url;
			public int height;
			public int width;

			public ImageBuilder() {
				super(null);
				title = "";
				url = "";
				// Touches the default instance so the message class is initialized.
				final Image2 defaultInstance = Image2.DEFAULT_INSTANCE;
			}

			@Override
			public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
				final GeneratedMessageV3.FieldAccessorTable table = ImageProto.internal_static_address_Image_fieldAccessorTable;
				table.ensureFieldAccessorsInitialized(Image2.class, ImageBuilder.class);
				return table;
			}

			@Override
			public final Descriptors.Descriptor getDescriptorForType() {
				return ImageProto.internal_static_address_Image_descriptor;
			}

			@Override
			public final Message getDefaultInstanceForType() {
				return Image2.DEFAULT_INSTANCE;
			}

			@Override
			public final Image2 buildPartial() {
				// Copies the four values into a new message, so later changes to the builder leave
				// the result untouched; onBuilt lets the base builder record the build.
				Image2 result = new Image2(this);
				result.title = title;
				result.url = url;
				result.height = height;
				result.width = width;
				onBuilt();
				return result;
			}

			@Override
			public final Message build() {
				final Image2 result = buildPartial();
				// A fresh result starts at -1, which isInitialized turns into true.
				if (!result.isInitialized()) {
					throw AbstractMessage.Builder.newUninitializedMessageException(result);
				}
				return result;
			}

			@Override
			public final ImageBuilder clone() {
				return super.clone();
			}

			@Override
			public final ImageBuilder setField(final Descriptors.FieldDescriptor field, final Object value) {
				super.setField(field, value);
				return this;
			}

			@Override
			public final ImageBuilder addRepeatedField(final Descriptors.FieldDescriptor field, final Object value) {
				super.addRepeatedField(field, value);
				return this;
			}

			@Override
			public final ImageBuilder mergeFrom(final Message other) {
				// Another Image2 goes through mergeImage; any other message type falls back to the
				// base builder's reflective merge.
				if (other instanceof Image2) {
					return mergeImage((Image2) other);
				}
				super.mergeFrom(other);
				return this;
			}

			public final ImageBuilder mergeImage(final Image2 other) {
				// Identity check only; a different all-default message still runs the steps below,
				// which change no field.
				if (other == Image2.DEFAULT_INSTANCE) {
					return this;
				}
				// Only non-empty or non-zero values overwrite, so merging a message with height 0
				// keeps the builder's height; calling getTitle first leaves other.title holding a
				// String.
				if (!other.getTitle().isEmpty()) {
					title = other.title;
					onChanged();
				}
				if (!other.getUrl().isEmpty()) {
					url = other.url;
					onChanged();
				}
				if (other.height != 0) {
					height = other.height;
					onChanged();
				}
				if (other.width != 0) {
					width = other.width;
					onChanged();
				}
				// The other message's unknown fields are merged into the builder's own, not
				// swapped in for them.
				mergeUnknownFields(other.unknownFields);
				onChanged();
				return this;
			}

			public final ImageBuilder mergeFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
				Image2 parsedMessage = null;
				try {
					parsedMessage = Image2.PARSER.parsePartialFrom(input, extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					// Keep whatever was read before the failure.
					parsedMessage = (Image2) e.getUnfinishedMessage();
					// unwrapIOException rethrows the underlying IOException when the stream
					// failed; the finally block still merges the partial message before the
					// exception leaves.
					throw e.unwrapIOException();
				} finally {
					if (parsedMessage != null) {
						mergeImage(parsedMessage);
					}
				}
				return this;
			}

			@Override
			public final ImageBuilder setUnknownFields(final UnknownFieldSet unknownFields) {
				// onChanged tells the base builder its state differs from the last built message.
				super.setUnknownFields(unknownFields);
				onChanged();
				return this;
			}

			@Override
			public final ImageBuilder mergeUnknownFields(final UnknownFieldSet unknownFields) {
				return super.mergeUnknownFields(unknownFields);
			}
		}
	}
}
