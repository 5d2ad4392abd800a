/*
 * Decodes a Route message field by field, reading each of its two Timestamp fields as an embedded
 * message. Unrecognized fields are gathered into an unknown-field set. That set is attached in the
 * finally block, so a message abandoned by an exception still carries the fields read so far.
 */
package app.address;

import app.address.RouteProto.Route;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.Timestamp;

import java.io.IOException;
import java.util.Objects;

import com.google.protobuf.ExtensionRegistryLite;

public final class RouteParser extends AbstractParser<Route> {
	public RouteParser() {
		super();
	}

	@Override
	public final Route parsePartialFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		final Route route = new Route();
		// A null registry fails here with a NullPointerException; it is also passed on to each
		// embedded Timestamp read.
		Objects.requireNonNull(extensionRegistry);
		UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
		boolean done = false;
		try {
			while (!done) {
				try {
					// Tag 10 is field 1 and tag 18 is field 2, both length-delimited; 0 means the
					// input is exhausted.
					final int tag = input.readTag();
					switch (tag) {
						case 0: {
							done = true;
							continue;
						}
						case 10: {
							// A repeated occurrence is merged into the value read before.
							final Timestamp.Builder fieldBuilder_ = (route.from != null) ? route.from.toBuilder() : null;
							// Example: from read first with seconds 5 and again with nanos 7 ends
							// as seconds 5 and nanos 7, since the later value's non-zero fields
							// are merged over the earlier one.
							route.from = input.readMessage(Timestamp.parser(), extensionRegistry);
							if (fieldBuilder_ != null) {
								fieldBuilder_.mergeFrom(route.from);
								route.from = fieldBuilder_.buildPartial();
								continue;
							}
							continue;
						}
						case 18: {
							final Timestamp.Builder fieldBuilder_ = (route.to != null) ? route.to.toBuilder() : null;
							route.to = input.readMessage(Timestamp.parser(), extensionRegistry);
							if (fieldBuilder_ != null) {
								fieldBuilder_.mergeFrom(route.to);
								route.to = fieldBuilder_.buildPartial();
								continue;
							}
							continue;
						}
						default: {
							if (unknownFields.mergeFieldFrom(tag, input)) {
								continue;
							}
							done = true;
							continue;
						}
					}
				} catch (InvalidProtocolBufferException e) {
					// Lets RouteBuilder.mergeFrom recover the partial route.
					e.setUnfinishedMessage(route);
					throw e;
				} catch (IOException e) {
					final InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
					wrapped.setUnfinishedMessage(route);
					throw wrapped;
				}
			}
		} finally {
			route.setParsedUnknownFields(unknownFields.build());
		}
		return route;
	}
}
