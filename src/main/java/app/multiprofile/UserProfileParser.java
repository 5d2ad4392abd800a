/*
 * Reads a UserProfile from protobuf wire data. It creates an empty profile and loops over tags,
 * storing the two int64 ids directly. A repeated Timestamp field is merged into the one already
 * read, and unrecognized fields are kept in an UnknownFieldSet. The unknown fields are attached
 * through setParsedUnknownFields on both the normal and the failing path. Any failure is rethrown
 * as InvalidProtocolBufferException carrying the partial profile, which
 * UserProfile.Builder.parseAndMergeFrom then merges.
 */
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
	public final Object parsePartialFrom(final CodedInputStream input, final ExtensionRegistryLite registry) {
		try {
			final AuthProto.UserProfile profile = new AuthProto.UserProfile();
			Objects.requireNonNull(registry);
			final UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
			boolean done = false;

			while (!done) {
				try {
					try {
						if (false) {
							throw (InvalidProtocolBufferException) null;
						}
						final int tag = input.readTag();
						if (tag != 0) {
							// Tags 8 and 16 are fields 1 and 2 as varints, while 82 and 90 are
							// fields 10 and 11 length-delimited (10×8+2 and 11×8+2).
							if (tag == 8) {
								profile.id = input.readInt64();
								continue;
							}

							if (tag == 16) {
								profile.mobileUserId = input.readInt64();
								continue;
							}

							// Declared inside the loop, so each tag starts with no builder. At
							// most one of the two timestamp branches runs per tag.
							Timestamp.Builder timestampBuilder = null;
							if (tag == 82) {
								final Timestamp currentCreatedAt = profile.createdAt;
								if (currentCreatedAt != null) {
									timestampBuilder = currentCreatedAt.toBuilder();
								}

								final Timestamp parsedCreatedAt = profile.createdAt = input.readMessage(Timestamp.parser(), registry);
								if (timestampBuilder != null) {
									timestampBuilder.mergeFrom(parsedCreatedAt);
									profile.createdAt = timestampBuilder.buildPartial();
								}
								continue;
							}

							if (tag == 90) {
								final Timestamp currentSelectedAt = profile.selectedAt;
								if (currentSelectedAt != null) {
									timestampBuilder = currentSelectedAt.toBuilder();
								}

								final Timestamp parsedSelectedAt = profile.selectedAt = input.readMessage(Timestamp.parser(), registry);
								if (timestampBuilder != null) {
									timestampBuilder.mergeFrom(parsedSelectedAt);
									profile.selectedAt = timestampBuilder.buildPartial();
								}
								continue;
							}

							if (unknownFields.mergeFieldFrom(tag, input)) {
								continue;
							}
						}

						done = true;
					} catch (InvalidProtocolBufferException e) {
						e.setUnfinishedMessage(profile);
						throw e;
					} catch (IOException e) {
						final InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
						wrapped.setUnfinishedMessage(profile);
						throw wrapped;
					}
				} catch (Throwable e) {
					profile.setParsedUnknownFields(unknownFields.build());
					throw e;
				}
			}

			profile.setParsedUnknownFields(unknownFields.build());
			return profile;
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	/**
	 * Erasure of the type variable lets the original Throwable, checked or not, leave
	 * parsePartialFrom unchanged.
	 */
	private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
		throw (T) thrown;
	}
}
