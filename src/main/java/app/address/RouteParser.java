package app.address;

import app.address.RouteProto.Route;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.k0_2;

import java.io.IOException;
import java.util.Objects;

import vw.f_2;

public final class RouteParser extends AbstractParser<Route> {
	public RouteParser() {
		super();
	}

	@Override
	public final Route a(final CodedInputStream input, final f_2 extensionRegistry) throws InvalidProtocolBufferException {
		final Route route = new Route();
		Objects.requireNonNull(extensionRegistry);
		UnknownFieldSet.b_2 unknownFields = UnknownFieldSet.v();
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
							// A repeated occurrence is merged into the value read before.
							final k0_2.Builder fieldBuilder_ = (route.from != null) ? route.from.a() : null;
							route.from = input.r(k0_2.v, extensionRegistry);
							if (fieldBuilder_ != null) {
								fieldBuilder_.P(route.from);
								route.from = fieldBuilder_.n();
								continue;
							}
							continue;
						}
						case 18: {
							final k0_2.Builder fieldBuilder_ = (route.to != null) ? route.to.a() : null;
							route.to = input.r(k0_2.v, extensionRegistry);
							if (fieldBuilder_ != null) {
								fieldBuilder_.P(route.to);
								route.to = fieldBuilder_.n();
								continue;
							}
							continue;
						}
						default: {
							if (unknownFields.z(tag, input)) {
								continue;
							}
							done = true;
							continue;
						}
					}
				} catch (InvalidProtocolBufferException e) {
					e.o = route;
					throw e;
				} catch (IOException e) {
					final InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
					wrapped.o = route;
					throw wrapped;
				}
			}
		} finally {
			route.q = unknownFields.e();
		}
		return route;
	}
}
