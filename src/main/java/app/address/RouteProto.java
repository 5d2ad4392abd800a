/*
 * Holds the descriptor for a route message with two Timestamp fields, built on the Timestamp file
 * descriptor, together with the Route message and its builder. Route keeps each endpoint as a
 * nullable Timestamp: null means unset, hasFrom and hasTo report that, and the getters substitute
 * the Timestamp default instance. Serialization, size and hash cover only set endpoints, then the
 * unknown fields, and size and hash are cached. RouteBuilder gathers endpoints from messages or a
 * stream, combining a new value with an existing one through FieldMerger.merge, and buildPartial
 * copies them into a new Route.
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
import com.google.protobuf.Timestamp;
import com.google.protobuf.TimestampProto;
import com.google.protobuf.GeneratedMessageV3;

import java.io.IOException;
import java.util.Map;

import cart.FieldMerger;
import cart.HashCombiner;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Parser;

public final class RouteProto {
	public static final Descriptors.Descriptor internal_static_address_Route_descriptor;
	public static final GeneratedMessageV3.FieldAccessorTable internal_static_address_Route_fieldAccessorTable;
	public static Descriptors.FileDescriptor fileDescriptor;
	static {
		final String[] descriptorData = {
				"\n\027app/address/route.proto\022\013app.address\032\037" +
				"google/protobuf/timestamp.proto\"Y\n\005Route" +
				"\022(\n\004from\030\001 \001(\0132\032.google.protobuf.Timesta" +
				"mp\022&\n\002to\030\002 \001(\0132\032.google.protobuf.Timesta" +
				"mpB\031\n\013app.addressB\nRouteProtob\006proto3" };
		// Passing Timestamp's file descriptor as a dependency lets the route descriptor resolve
		// the Timestamp type both fields use.
		Descriptors.FileDescriptor internalDescriptorAssigner1 = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[] { TimestampProto.getDescriptor() });
		RouteProto.fileDescriptor = internalDescriptorAssigner1;
		// Takes the message at index 0, so the route message must be the first type in this file.
		internal_static_address_Route_descriptor = RouteProto.fileDescriptor.getMessageTypes().get(0);
		// The names follow the descriptor's field order and are resolved later by
		// ensureFieldAccessorsInitialized.
		internal_static_address_Route_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(RouteProto.internal_static_address_Route_descriptor, new String[] { "From", "To" });
		// Reads the dependency's descriptor so that class is initialized too.
		final Descriptors.Descriptor internalDescriptorAssigner2;
		internalDescriptorAssigner2 = com.google.protobuf.Timestamp.getDescriptor();
	}

	public static final class Route extends GeneratedMessageV3 implements MessageOrBuilder {
		private static final long serialVersionUID = 0L;
		/**
		 * Null means unset; unlike a scalar field, a Timestamp set to its default still counts as
		 * present and is serialized.
		 */
		public Timestamp from;
		public Timestamp to;
		/**
		 * -1 means not yet checked, 1 initialized and 0 not initialized.
		 */
		public byte memoizedIsInitialized;
		/**
		 * Shared empty route; toBuilder and mergeRoute compare against it by identity to skip
		 * copying.
		 */
		public static final Route DEFAULT_INSTANCE = new Route();
		public static final RouteParser PARSER = new RouteParser();

		/**
		 * The base constructor takes the builder's unknown fields; buildPartial assigns the
		 * endpoints afterwards.
		 */
		public Route(final GeneratedMessageV3.Builder builder) {
			super(builder);
			memoizedIsInitialized = -1;
		}

		@Override
		protected final RouteBuilder newBuilderForType(final GeneratedMessageV3.BuilderParent parent) {
			return new RouteBuilder();
		}

		// Lets the parser, which is not a subclass, set what it read.
		public final void setParsedUnknownFields(final UnknownFieldSet unknownFields) {
			this.unknownFields = unknownFields;
		}

		public Route() {
			memoizedIsInitialized = -1;
		}

		@Override
		public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
			final GeneratedMessageV3.FieldAccessorTable table = RouteProto.internal_static_address_Route_fieldAccessorTable;
			table.ensureFieldAccessorsInitialized(Route.class, RouteBuilder.class);
			return table;
		}

		@Override
		public final Descriptors.Descriptor getDescriptorForType() {
			return RouteProto.internal_static_address_Route_descriptor;
		}

		// The set fields, read back from the message's own bytes by its descriptor, so printing and
		// listing them need no accessor reflection (the builder lacks the accessors that the table looks up).
		@Override
		public final Map<Descriptors.FieldDescriptor, Object> getAllFields() {
			try {
				return DynamicMessage.parseFrom(RouteProto.internal_static_address_Route_descriptor, toByteString()).getAllFields();
			} catch (InvalidProtocolBufferException e) {
				throw new IllegalStateException(e);
			}
		}

		@Override
		public final RouteBuilder toBuilder() {
			RouteBuilder builder;
			// Only a route other than the shared default has its fields merged into the new
			// builder.
			if (this == Route.DEFAULT_INSTANCE) {
				builder = new RouteBuilder();
			} else {
				builder = new RouteBuilder();
				builder.mergeRoute(this);
			}
			return builder;
		}

		@Override
		public final Message.Builder newBuilderForType() {
			return Route.DEFAULT_INSTANCE.toBuilder();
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
			// Route has no required fields, so the first check stores true and later calls return
			// it from the cache.
			memoizedIsInitialized = 1;
			return true;
		}

		@Override
		public final boolean equals(final Object obj) {
			if (obj == this) {
				return true;
			}
			if (!(obj instanceof Route)) {
				return super.equals(obj);
			}
			final Route other = (Route) obj;
			// Presence is compared first, so an unset from differs from a from set to the default
			// Timestamp, even though getFrom returns equal values for both.
			if (hasFrom() != other.hasFrom()) {
				return false;
			}
			if (hasFrom() && !getFrom().equals(other.getFrom())) {
				return false;
			}
			if (hasTo() != other.hasTo()) {
				return false;
			}
			if (hasTo() && !getTo().equals(other.getTo())) {
				return false;
			}
			// Routes that differ only in unknown fields are unequal.
			if (!unknownFields.equals(other.unknownFields)) {
				return false;
			}
			return true;
		}

		@Override
		public final int getSerializedSize() {
			final int memoized = this.memoizedSize;
			// -1 marks the size as not yet computed; the cached size reflects the endpoints at the
			// first call.
			if (memoized != -1) {
				return memoized;
			}
			int size = 0;
			if (from != null) {
				// Example: a set but empty Timestamp costs 2 bytes, one for the tag and one for
				// the zero length.
				size = CodedOutputStream.computeMessageSize(1, getFrom());
			}
			if (to != null) {
				size += CodedOutputStream.computeMessageSize(2, getTo());
			}
			return this.memoizedSize = unknownFields.getSerializedSize() + size;
		}

		@Override
		public final int hashCode() {
			final int memoized = this.memoizedHashCode;
			// 0 marks the hash as not computed, so a hash of 0 is recomputed on each call.
			if (memoized != 0) {
				return memoized;
			}
			int hash = RouteProto.internal_static_address_Route_descriptor.hashCode() + 779;
			// Each present endpoint folds its field number in through HashCombiner.combineHash and
			// then adds the Timestamp's own hash; absent endpoints add nothing.
			if (hasFrom()) {
				hash = HashCombiner.combineHash(hash, 37, 1, 53) + getFrom().hashCode();
			}
			if (hasTo()) {
				hash = HashCombiner.combineHash(hash, 37, 2, 53) + getTo().hashCode();
			}
			// The total is multiplied by 29 before the unknown-field hash is added.
			hash *= 29;
			return this.memoizedHashCode = unknownFields.hashCode() + hash;
		}

		@Override
		public final void writeTo(final CodedOutputStream output) throws IOException {
			// Writes only set endpoints, in field-number order, matching getSerializedSize;
			// unknown fields come last.
			if (from != null) {
				output.writeMessage(1, getFrom());
			}
			if (to != null) {
				output.writeMessage(2, getTo());
			}
			unknownFields.writeTo(output);
		}

		public final boolean hasFrom() {
			return from != null;
		}

		public final Timestamp getFrom() {
			final Timestamp result = from;
			// Never returns null: an unset endpoint reads as the Timestamp default instance, so
			// callers use hasFrom to tell unset from zero.
			Timestamp defaultInstance = result;
			if (result == null) {
				defaultInstance = Timestamp.getDefaultInstance();
			}
			return defaultInstance;
		}

		public final boolean hasTo() {
			return to != null;
		}

		public final Timestamp getTo() {
			final Timestamp result = to;
			// Same substitution as getFrom: an unset to reads as the Timestamp default instance.
			Timestamp defaultInstance = result;
			if (result == null) {
				defaultInstance = Timestamp.getDefaultInstance();
			}
			return defaultInstance;
		}

		@Override
		public final Message getDefaultInstanceForType() {
			return Route.DEFAULT_INSTANCE;
		}

		@Override
		public final UnknownFieldSet getUnknownFields() {
			return unknownFields;
		}

		@Override
		public final Parser<Route> getParserForType() {
			return Route.PARSER;
		}

		public static final class RouteBuilder
		        extends GeneratedMessageV3.Builder<RouteBuilder>
		        implements MessageOrBuilder {
			public Timestamp from;
			public Timestamp to;

			public RouteBuilder() {
				super(null);
				// Touches the default instance so the message class is initialized.
				final Route defaultInstance = Route.DEFAULT_INSTANCE;
			}

			@Override
			public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
				final GeneratedMessageV3.FieldAccessorTable table = RouteProto.internal_static_address_Route_fieldAccessorTable;
				table.ensureFieldAccessorsInitialized(Route.class, RouteBuilder.class);
				return table;
			}

			@Override
			public final Descriptors.Descriptor getDescriptorForType() {
				return RouteProto.internal_static_address_Route_descriptor;
			}

			@Override
			public final Message getDefaultInstanceForType() {
				return Route.DEFAULT_INSTANCE;
			}

			@Override
			public final Route buildPartial() {
				// The Timestamps are shared by reference; they are immutable messages, so later
				// builder changes replace them rather than alter them.
				Route result = new Route(this);
				result.from = from;
				result.to = to;
				onBuilt();
				return result;
			}

			@Override
			public final Message build() {
				final Route result = buildPartial();
				if (!result.isInitialized()) {
					throw AbstractMessage.Builder.newUninitializedMessageException(result);
				}
				return result;
			}

			@Override
			public final RouteBuilder clone() {
				return super.clone();
			}

			@Override
			public final RouteBuilder setField(final Descriptors.FieldDescriptor field, final Object value) {
				super.setField(field, value);
				return this;
			}

			@Override
			public final RouteBuilder addRepeatedField(final Descriptors.FieldDescriptor field, final Object value) {
				super.addRepeatedField(field, value);
				return this;
			}

			@Override
			public final RouteBuilder mergeFrom(final Message other) {
				// Another Route goes through mergeRoute; any other message type falls back to the
				// base builder's reflective merge.
				if (other instanceof Route) {
					return mergeRoute((Route) other);
				}
				super.mergeFrom(other);
				return this;
			}

			public final RouteBuilder mergeRoute(final Route other) {
				// Identity check only; an equal but distinct empty route still runs the steps
				// below, which change no endpoint.
				if (other == Route.DEFAULT_INSTANCE) {
					return this;
				}
				// A set endpoint in other either fills an empty slot or is combined with the
				// existing one through FieldMerger.merge; an unset endpoint leaves the builder's
				// value as it is.
				if (other.hasFrom()) {
					final Timestamp mergedBuilder = other.getFrom();
					if (from != null) {
						from = FieldMerger.merge(from, mergedBuilder);
					} else {
						from = mergedBuilder;
					}
					onChanged();
				}
				if (other.hasTo()) {
					final Timestamp mergedBuilder = other.getTo();
					if (to != null) {
						to = FieldMerger.merge(to, mergedBuilder);
					} else {
						to = mergedBuilder;
					}
					onChanged();
				}
				// The other route's unknown fields are merged into the builder's own rather than
				// swapped in.
				mergeUnknownFields(other.unknownFields);
				onChanged();
				return this;
			}

			public final RouteBuilder mergeFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
				Route parsedMessage = null;
				try {
					// Parses a whole Route first, then merges it into this builder in the finally
					// block.
					parsedMessage = Route.PARSER.parsePartialFrom(input, extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					// Keep whatever was read before the failure.
					parsedMessage = (Route) e.getUnfinishedMessage();
					// unwrapIOException rethrows the underlying IOException when the stream
					// failed; the finally block still merges the partial route before the
					// exception leaves.
					throw e.unwrapIOException();
				} finally {
					if (parsedMessage != null) {
						mergeRoute(parsedMessage);
					}
				}
				return this;
			}

			@Override
			public final RouteBuilder setUnknownFields(final UnknownFieldSet unknownFields) {
				super.setUnknownFields(unknownFields);
				// onChanged tells the base builder its state differs from the last built message.
				onChanged();
				return this;
			}

			@Override
			public final RouteBuilder mergeUnknownFields(final UnknownFieldSet unknownFields) {
				return super.mergeUnknownFields(unknownFields);
			}
		}
	}
}
