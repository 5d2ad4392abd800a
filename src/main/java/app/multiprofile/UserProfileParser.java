package app.multiprofile;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.d_2;
import com.google.protobuf.k0_2;
import com.google.protobuf.o0_2;

import java.io.IOException;
import java.util.Objects;

import vw.f_2;

public final class UserProfileParser extends com.google.protobuf.c_2 {
	@Override
	public final Object a(final d_2 input, final f_2 registry) {
		try {
			final AuthProto.UserProfile profile = new AuthProto.UserProfile();
			Objects.requireNonNull(registry);
			final o0_2.b_2 unknownFields = o0_2.v();
			boolean done = false;

			while (!done) {
				try {
					try {
						if (false) {
							throw (InvalidProtocolBufferException) null;
						}
						final int tag = input.A();
						if (tag != 0) {
							if (tag == 8) {
								profile.id = input.q();
								continue;
							}

							if (tag == 16) {
								profile.mobileUserId = input.q();
								continue;
							}

							k0_2.b_2 timestampBuilder = null;
							if (tag == 82) {
								final k0_2 currentCreatedAt = profile.createdAt;
								if (currentCreatedAt != null) {
									timestampBuilder = currentCreatedAt.a();
								}

								final k0_2 parsedCreatedAt = profile.createdAt = input.r(k0_2.v, registry);
								if (timestampBuilder != null) {
									timestampBuilder.P(parsedCreatedAt);
									profile.createdAt = timestampBuilder.n();
								}
								continue;
							}

							if (tag == 90) {
								final k0_2 currentSelectedAt = profile.selectedAt;
								if (currentSelectedAt != null) {
									timestampBuilder = currentSelectedAt.a();
								}

								final k0_2 parsedSelectedAt = profile.selectedAt = input.r(k0_2.v, registry);
								if (timestampBuilder != null) {
									timestampBuilder.P(parsedSelectedAt);
									profile.selectedAt = timestampBuilder.n();
								}
								continue;
							}

							if (unknownFields.z(tag, input)) {
								continue;
							}
						}

						done = true;
					} catch (InvalidProtocolBufferException e) {
						e.o = profile;
						throw e;
					} catch (IOException e) {
						final InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
						wrapped.o = profile;
						throw wrapped;
					}
				} catch (Throwable e) {
					profile.q = unknownFields.e();
					throw e;
				}
			}

			profile.q = unknownFields.e();
			return profile;
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
		throw (T) thrown;
	}
}
