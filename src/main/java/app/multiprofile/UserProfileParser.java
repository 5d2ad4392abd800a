package app.multiprofile;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Timestamp;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.Objects;

import com.google.protobuf.ExtensionRegistryLite;

public final class UserProfileParser extends com.google.protobuf.AbstractParser {
	@Override
	public final Object a(final CodedInputStream input, final ExtensionRegistryLite registry) {
		try {
			final AuthProto.UserProfile profile = new AuthProto.UserProfile();
			Objects.requireNonNull(registry);
			final UnknownFieldSet.Builder unknownFields = UnknownFieldSet.v();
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

							Timestamp.Builder timestampBuilder = null;
							if (tag == 82) {
								final Timestamp currentCreatedAt = profile.createdAt;
								if (currentCreatedAt != null) {
									timestampBuilder = currentCreatedAt.a();
								}

								final Timestamp parsedCreatedAt = profile.createdAt = input.r(Timestamp.v, registry);
								if (timestampBuilder != null) {
									timestampBuilder.P(parsedCreatedAt);
									profile.createdAt = timestampBuilder.n();
								}
								continue;
							}

							if (tag == 90) {
								final Timestamp currentSelectedAt = profile.selectedAt;
								if (currentSelectedAt != null) {
									timestampBuilder = currentSelectedAt.a();
								}

								final Timestamp parsedSelectedAt = profile.selectedAt = input.r(Timestamp.v, registry);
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
