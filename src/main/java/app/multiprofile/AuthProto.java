/*
 * Defines the protobuf message classes for profile-based authentication and the descriptors that
 * back them. AuthResponse holds exactly one of a UserProfile, a Status number or a token error
 * number. TokenSelection and TokenResult each pair a TokenData message with a selected profile id.
 * ErrorReply holds one token error number. The static block builds the file descriptor and the
 * reflection accessor tables once, before any message class uses them. Each message is read by its
 * parser into a fresh instance and written by writeTo, with getSerializedSize caching the byte
 * length. Builders collect values, merge other messages field by field, and produce instances
 * through buildPartial or build.
 */
package app.multiprofile;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Timestamp;
import com.google.protobuf.TimestampProto;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;

import java.io.IOException;
import java.io.Serializable;
import java.util.Objects;

import app.business.MessageMerger;
import app.business.MessageSizes;
import app.camera.AttributeTypeMapper;
import cart.FieldMerger;
import cart.HashCombiner;
import app.identity.grpc.TokenProto;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Parser;

/**
 * Holds only static descriptor state. The nested classes read these fields from their accessor and
 * descriptor methods, so the static block has to finish before any of them builds a table.
 */
public final class AuthProto {
	/**
	 * Each descriptor and accessor-table pair belongs to one message type and is picked by its
	 * index in the file's message list. TokenSelection reads the pair at index 1 and TokenResult
	 * the pair at index 3. When tracing a class, go by which pair it actually uses, not by the
	 * field names.
	 */
	public static final Descriptors.Descriptor errorDescriptor;
	public static final GeneratedMessageV3.FieldAccessorTable errorFieldAccessors;
	public static final Descriptors.Descriptor tokenDescriptor;
	public static final GeneratedMessageV3.FieldAccessorTable tokenFieldAccessors;
	public static final Descriptors.Descriptor responseDescriptor;
	public static final GeneratedMessageV3.FieldAccessorTable responseFieldAccessors;
	public static final Descriptors.Descriptor tokenSelectionDescriptor;
	public static final GeneratedMessageV3.FieldAccessorTable tokenSelectionFieldAccessors;
	public static final Descriptors.Descriptor profileDescriptor;
	public static final GeneratedMessageV3.FieldAccessorTable profileFieldAccessors;
	/**
	 * Unlike the fields above it is not final, but the static block assigns it exactly once.
	 */
	public static Descriptors.FileDescriptor fileDescriptor;

	static {
		// Builds the descriptor from the serialized form in the string and resolves its type
		// references against the two dependency descriptors in the array, so those classes load
		// first. A change to any message layout has to be matched in this string, in every writeTo
		// and parser, and in the accessor name lists below.
		fileDescriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{
				"\n\033app/multiprofile/auth.proto\022\020app.multi" +
				"profile\032\037google/protobuf/timestamp.proto" +
				"\032\035app/identity/grpc/token.proto\"K\n\nError" +
				"Reply\0222\n\005error\030\001 \001(\0162!.app.identity.grpc" +
				".TokenErrorCodeH\000B\t\n\007payload\"Z\n\016TokenSel" +
				"ection\022+\n\005token\030\001 \001(\0132\034.app.identity.grp" +
				"c.TokenData\022\033\n\023selected_profile_id\030\002 \001(\003" +
				"\"\341\001\n\014AuthResponse\022-\n\004data\030\001 \001(\0132\035.app.mu" +
				"ltiprofile.UserProfileH\000\0226\n\005error\030\002 \001(\0162" +
				"%.app.multiprofile.AuthResponse.StatusH\000" +
				"\0226\n\ttoken_err\030\003 \001(\0162!.app.identity.grpc." +
				"TokenErrorCodeH\000\"\'\n\006Status\022\013\n\007UNKNOWN\020\000\022" +
				"\020\n\014UNAUTHORIZED\020\002B\t\n\007payload\"W\n\013TokenRes" +
				"ult\022+\n\005token\030\001 \001(\0132\034.app.identity.grpc.T" +
				"okenData\022\033\n\023selected_profile_id\030\002 \001(\003\"\222\001" +
				"\n\013UserProfile\022\n\n\002id\030\001 \001(\003\022\026\n\016mobile_user" +
				"_id\030\002 \001(\003\022.\n\ncreated_at\030\n \001(\0132\032.google.p" +
				"rotobuf.Timestamp\022/\n\013selected_at\030\013 \001(\0132\032" +
				".google.protobuf.TimestampB\035\n\020app.multip" +
				"rofileB\tAuthProtob\006proto3"},
				new Descriptors.FileDescriptor[]{TimestampProto.getDescriptor(), TokenProto.fileDescriptor});
		// Message types come back in the order the serialized descriptor declares them. These
		// indices 0 to 4 therefore fix which descriptor each class gets, and reordering the
		// messages there would shift every index.
		errorDescriptor = fileDescriptor.getMessageTypes().get(0);
		// An accessor table takes the camel-case names of the message's fields in field order,
		// followed by its oneof names. "Payload" names the oneof that holds the error, so a new
		// field's name has to go before it.
		final String[] errorFieldNames = {"Error", "Payload"};
		errorFieldAccessors = new GeneratedMessageV3.FieldAccessorTable(errorDescriptor, errorFieldNames);
		tokenDescriptor = fileDescriptor.getMessageTypes().get(1);
		final String[] tokenFieldNames = {"Token", "SelectedProfileId"};
		tokenFieldAccessors = new GeneratedMessageV3.FieldAccessorTable(tokenDescriptor, tokenFieldNames);
		responseDescriptor = fileDescriptor.getMessageTypes().get(2);
		// All three fields belong to the Payload oneof, which is named last.
		final String[] responseFieldNames = {"Data", "Error", "TokenErr", "Payload"};
		responseFieldAccessors = new GeneratedMessageV3.FieldAccessorTable(responseDescriptor, responseFieldNames);
		tokenSelectionDescriptor = fileDescriptor.getMessageTypes().get(3);
		final String[] tokenSelectionFieldNames = {"Token", "SelectedProfileId"};
		tokenSelectionFieldAccessors = new GeneratedMessageV3.FieldAccessorTable(tokenSelectionDescriptor, tokenSelectionFieldNames);
		profileDescriptor = fileDescriptor.getMessageTypes().get(4);
		// Four plain fields and no oneof, so the list ends with the last field name.
		final String[] profileFieldNames = {"Id", "MobileUserId", "CreatedAt", "SelectedAt"};
		profileFieldAccessors = new GeneratedMessageV3.FieldAccessorTable(profileDescriptor, profileFieldNames);
		final Descriptors.Descriptor timestampDescriptor = com.google.protobuf.Timestamp.getDescriptor();
		final Descriptors.Descriptor tokenDataDescriptor = TokenProto.dataDescriptor;
	}

	/**
	 * Keeps its oneof as a pair. resultCase_ records which field is set: 0 for none, 1 for the
	 * UserProfile, 2 for the Status number, 3 for the token error number. result holds either the
	 * UserProfile or a boxed Integer. Every reader checks resultCase_ before it casts result, so
	 * the two must change together.
	 */
	public static final class AuthResponse extends GeneratedMessageV3 implements MessageOrBuilder {
		private static final long serialVersionUID = 0L;
		/**
		 * The shared empty instance, with resultCase_ 0. toBuilder and Builder.mergeFrom compare
		 * against it by identity to skip work.
		 */
		public static final AuthResponse defaultInstance = new AuthResponse();
		/**
		 * Parses without checking required fields. Any failure is rethrown as
		 * InvalidProtocolBufferException, which carries the partly filled message so callers can
		 * keep what was read.
		 */
		public static final com.google.protobuf.AbstractParser parser = new com.google.protobuf.AbstractParser() {
			@Override
			public final Object parsePartialFrom(final CodedInputStream input, final ExtensionRegistryLite registry) {
				try {
					final AuthResponse response = new AuthResponse();
					// A null registry throws NullPointerException before any byte is read.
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
								// readTag returns 0 at the end of input, which ends the loop. Any
								// other unmatched tag goes to the unknown set. mergeFieldFrom
								// returns false only for an end-group tag, which also ends the
								// loop.
								if (tag != 0) {
									// A tag is the field number times 8 plus the wire type. So 10
									// is field 1 with wire type 2 (length-delimited, the profile),
									// and 16 and 24 are fields 2 and 3 as varints.
									if (tag == 10) {
										UserProfile.Builder dataBuilder = null;
										// When the oneof already holds a profile, the old one
										// becomes a builder and the newly read profile is merged
										// over it, as protobuf requires for repeated message
										// fields. When the oneof holds an enum number instead, the
										// new profile simply replaces it.
										if (response.resultCase_ == 1) {
											dataBuilder = ((UserProfile) response.result).toBuilder();
										}
										final MessageLite data = (MessageLite) (response.result = input.readMessage(UserProfile.parser, registry));
										if (dataBuilder != null) {
											dataBuilder.mergeFrom((UserProfile) data);
											response.result = dataBuilder.buildPartial();
										}
										response.resultCase_ = 1;
										continue;
									}
									// Enum numbers are stored raw as Integer, including numbers
									// Status does not list, so they survive a round trip. Because
									// each field sets resultCase_, the last oneof field read wins.
									if (tag == 16) {
										final int error = input.readEnum();
										response.resultCase_ = 2;
										response.result = error;
										continue;
									}
									if (tag == 24) {
										final int tokenErr = input.readEnum();
										response.resultCase_ = 3;
										response.result = tokenErr;
										continue;
									}
									if (unknownFields.mergeFieldFrom(tag, input)) {
										continue;
									}
								}
								done = true;
							} catch (InvalidProtocolBufferException e) {
								// The same object is attached to the exception, so the caller sees
								// every field set so far. The outer catch then attaches the
								// unknown fields to it as well.
								e.setUnfinishedMessage(response);
								throw e;
							} catch (IOException e) {
								// Plain I/O failures are wrapped so that callers receive one
								// exception type, still carrying the partial message.
								final InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
								wrapped.setUnfinishedMessage(response);
								throw wrapped;
							}
						} catch (Throwable e) {
							// Unknown fields are stored even when parsing fails, so the unfinished
							// message keeps them too.
							response.unknownFields = unknownFields.build();
							throw e;
						}
					}
					response.unknownFields = unknownFields.build();
					return response;
				} catch (Throwable undeclared) {
					// Anything thrown above passes out unchanged through rethrow.
					throw rethrow(undeclared);
				}
			}

			// Lets a checked exception leave a method that does not declare it. The cast to the
			// type variable is erased at run time, so the original Throwable is thrown as it is.
			private <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
				throw (T) thrown;
			}
		};
		public Object result;
		/**
		 * -1 means not yet checked, 1 means initialized and 0 means not initialized.
		 */
		public byte memoizedIsInitialized;
		public int resultCase_;

		/**
		 * Used by buildPartial, which assigns result and resultCase_ after this constructor has
		 * run. The superclass constructor takes the builder's unknown fields.
		 */
		public AuthResponse(final GeneratedMessageV3.Builder builder) {
			super(builder);
			this.resultCase_ = 0;
			this.memoizedIsInitialized = -1;
		}

		public AuthResponse() {
			this.resultCase_ = 0;
			this.memoizedIsInitialized = -1;
		}

		@Override
		public final UnknownFieldSet getUnknownFields() {
			return this.unknownFields;
		}

		/**
		 * ensureFieldAccessorsInitialized binds the shared table to the message and builder
		 * classes on first use. Later calls return the same table without rebinding it.
		 */
		@Override
		public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
			final GeneratedMessageV3.FieldAccessorTable accessors = responseFieldAccessors;
			accessors.ensureFieldAccessorsInitialized(AuthResponse.class, AuthResponse.Builder.class);
			return accessors;
		}

		@Override
		public final Message getDefaultInstanceForType() {
			return defaultInstance;
		}

		/**
		 * Going through toBuilder on the default instance yields an empty Builder.
		 */
		@Override
		public final Message.Builder newBuilderForType() {
			return defaultInstance.toBuilder();
		}

		/**
		 * Maps resultCase_ to the number that callers compare. Values 1, 2 and 3 pass through
		 * unchanged, an unset oneof (0) gives 4, and any other stored value gives 0. A fresh
		 * response therefore reports 4. Both equals and Builder.mergeFrom work from this number
		 * rather than from resultCase_.
		 */
		public final int getPayloadCase() {
			switch (this.resultCase_) {
				case 1: {
					return 1;
				}

				case 2: {
					return 2;
				}

				case 3: {
					return 3;
				}

				case 0: {
					return 4;
				}

				default: {
					return 0;
				}
			}
		}

		/**
		 * Returns the shared default profile, not null, when the oneof holds an enum or nothing.
		 */
		public final UserProfile getData() {
			if (this.resultCase_ == 1) {
				return (UserProfile) this.result;
			} else {
				return UserProfile.defaultInstance;
			}
		}

		/**
		 * Gives the raw Status number, or 0 when another field or none is set. Since UNKNOWN is
		 * also 0, this value alone cannot tell "unset" from UNKNOWN; getPayloadCase can.
		 */
		public final int getErrorValue() {
			return this.resultCase_ == 2 ? (Integer) this.result : 0;
		}

		public final int getTokenErrValue() {
			return this.resultCase_ == 3 ? (Integer) this.result : 0;
		}

		/**
		 * The message has no required fields and no shown code sets the flag to 0. The first call
		 * stores 1 and returns true, and later calls return the cached answer. build relies on
		 * this result.
		 */
		@Override
		public final boolean isInitialized() {
			final byte memoizedIsInitialized = this.memoizedIsInitialized;
			if (memoizedIsInitialized == 1) {
				return true;
			} else if (memoizedIsInitialized == 0) {
				return false;
			} else {
				this.memoizedIsInitialized = 1;
				return true;
			}
		}

		/**
		 * Writes only the field that resultCase_ selects, then the unknown fields, so an unset
		 * oneof writes just the unknown fields. Enum numbers go out through writeInt32, which uses
		 * the same varint form as an enum field.
		 */
		@Override
		public final void writeTo(final CodedOutputStream codedOutputStream) throws IOException {
			if (this.resultCase_ == 1) {
				codedOutputStream.writeMessage(1, (UserProfile) this.result);
			}

			if (this.resultCase_ == 2) {
				codedOutputStream.writeInt32(2, (Integer) this.result);
			}

			if (this.resultCase_ == 3) {
				codedOutputStream.writeInt32(3, (Integer) this.result);
			}

			this.unknownFields.writeTo(codedOutputStream);
		}

		/**
		 * A memoizedSize of -1 means not yet computed. The first result is cached and returned
		 * from then on, so fields must not change after this is called. At most one branch applies
		 * because resultCase_ has one value. computeIntegerFieldSize receives the running size as
		 * its last argument and its result replaces that size.
		 */
		@Override
		public final int getSerializedSize() {
			final int p = this.memoizedSize;
			if (p != -1) {
				return p;
			} else {
				int size = 0;
				if (this.resultCase_ == 1) {
					size = 0 + CodedOutputStream.computeMessageSize(1, (UserProfile) this.result);
				}

				if (this.resultCase_ == 2) {
					size = MessageSizes.computeIntegerFieldSize((Integer) this.result, 2, size);
				}

				final int total = this.resultCase_ == 3 ? MessageSizes.computeIntegerFieldSize((Integer) this.result, 3, size) : size;
				return this.memoizedSize = this.unknownFields.getSerializedSize() + total;
			}
		}

		/**
		 * Two responses are equal when AttributeTypeMapper.areEqual accepts their payload case
		 * numbers, the selected field's value matches, and their unknown fields match. An object
		 * of another class falls back to the superclass comparison.
		 */
		@Override
		public final boolean equals(final Object o) {
			if (o == this) {
				return true;
			} else if (!(o instanceof AuthResponse)) {
				return super.equals(o);
			} else {
				final AuthResponse authResponse = (AuthResponse) o;
				if (!AttributeTypeMapper.areEqual(this.getPayloadCase(), authResponse.getPayloadCase())) {
					return false;
				} else {
					switch (this.resultCase_) {
						default: {
							break;
						}

						case 3: {
							if (this.getTokenErrValue() != authResponse.getTokenErrValue()) {
								return false;
							}
							break;
						}

						case 2: {
							if (this.getErrorValue() != authResponse.getErrorValue()) {
								return false;
							}
							break;
						}

						case 1: {
							if (!this.getData().equals(authResponse.getData())) {
								return false;
							}
							break;
						}
					}

					return this.unknownFields.equals(authResponse.unknownFields);
				}
			}
		}

		/**
		 * A memoizedHashCode of 0 means not computed, so a hash that comes out as 0 is recomputed
		 * on every call. The hash starts from the descriptor's hash plus 779 and folds in the
		 * chosen field number and value through HashCombiner. It then multiplies by 29 and adds
		 * the unknown fields' hash. A new oneof field needs a case both here and in equals.
		 */
		@Override
		public final int hashCode() {
			final int o = this.memoizedHashCode;
			if (o != 0) {
				return o;
			} else {
				int hash = AuthProto.responseDescriptor.hashCode() + 779;
				switch (this.resultCase_) {
					default: {
						break;
					}

					case 3: {
						hash = HashCombiner.combineHash(hash, 37, 3, 53) + this.getTokenErrValue();
						break;
					}

					case 2: {
						hash = HashCombiner.combineHash(hash, 37, 2, 53) + this.getErrorValue();
						break;
					}

					case 1: {
						hash = HashCombiner.combineHash(hash, 37, 1, 53) + this.getData().hashCode();
						break;
					}
				}

				return this.memoizedHashCode = this.unknownFields.hashCode() + hash * 29;
			}
		}

		@Override
		public final Parser<AuthResponse> getParserForType() {
			return parser;
		}

		/**
		 * The default instance gets an empty builder directly. Any other message is merged field
		 * by field into a new builder.
		 */
		@Override
		public final Builder toBuilder() {
			if (this == defaultInstance) {
				return new Builder();
			} else {
				return (new Builder()).mergeFrom(this);
			}
		}

		/**
		 * Only the numbers 0 and 2 are named. UNRECOGNIZED carries -1 and is the constant whose
		 * number getNumber refuses to return.
		 */
		public static enum Status implements Internal.EnumLite {
			UNKNOWN(0),
			UNAUTHORIZED(2),
			UNRECOGNIZED(-1);

			public final int number;

			static {
				values();
			}

			private Status(final int number) {
				this.number = number;
			}

			/**
			 * Returns null for every number other than 0 and 2, including 1 and -1, so callers
			 * must handle null themselves.
			 */
			public static Status forNumber(final int value) {
				switch (value) {
					case 0: return UNKNOWN;
					case 2: return UNAUTHORIZED;
					default: return null;
				}
			}

			@Override
			public final int getNumber() {
				if (this == UNRECOGNIZED) {
					throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
				} else {
					return this.number;
				}
			}
		}

		public static AuthResponse getDefaultInstance() {
			return defaultInstance;
		}

		@Override
		protected final Builder newBuilderForType(final GeneratedMessageV3.BuilderParent parent) {
			return new Builder();
		}

		/**
		 * Mirrors the message's oneof pair. result is typed Serializable so that it can hold
		 * either a UserProfile or a boxed Integer.
		 */
		public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
			public int resultCase_;
			public Serializable result;

			@Override
			public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
				final GeneratedMessageV3.FieldAccessorTable accessors = responseFieldAccessors;
				accessors.ensureFieldAccessorsInitialized(AuthResponse.class, AuthResponse.Builder.class);
				return accessors;
			}

			@Override
			public final Builder setUnknownFields(final UnknownFieldSet q) {
				super.setUnknownFields(q);
				this.onChanged();
				return this;
			}

			/**
			 * Passing null gives the builder no parent builder to notify of changes.
			 */
			public Builder() {
				super(null);
				this.resultCase_ = 0;
				// Touches the default instance so the message class is initialized.
				final AuthResponse defaultMessage = AuthResponse.defaultInstance;
			}

			@Override
			public final Descriptors.Descriptor getDescriptorForType() {
				return responseDescriptor;
			}

			/**
			 * For cases 1 to 3 the result reference is copied into the message, and for case 0 it
			 * stays null. The case number is copied afterwards. The UserProfile object ends up
			 * shared by the builder and the message rather than copied.
			 */
			@Override
			public final AuthResponse buildPartial() {
				final AuthResponse authResponse = new AuthResponse(this);
				if (this.resultCase_ == 1) {
					authResponse.result = this.result;
				}

				if (this.resultCase_ == 2) {
					authResponse.result = this.result;
				}

				if (this.resultCase_ == 3) {
					authResponse.result = this.result;
				}

				authResponse.resultCase_ = this.resultCase_;
				this.onBuilt();
				return authResponse;
			}

			/**
			 * A message of the same type takes the field-wise merge below. Any other message goes
			 * through the superclass's reflective merge.
			 */
			@Override
			public final Builder mergeFrom(final Message other) {
				if (other instanceof AuthResponse) {
					this.mergeFrom((AuthResponse) other);
				} else {
					super.mergeFrom(other);
				}
				return this;
			}

			/**
			 * Merging the default instance changes nothing. Otherwise AttributeTypeMapper.ordinal
			 * turns the payload case number into an index. Index 0 merges the profile, index 1
			 * copies the Status number into case 2, and index 2 copies the token error number into
			 * case 3. Any other index leaves the payload unchanged. Unknown fields are merged in
			 * every case.
			 */
			public final Builder mergeFrom(final AuthResponse authResponse) {
				if (authResponse == AuthResponse.defaultInstance) {
					return this;
				} else {
					final int caseIndex = AttributeTypeMapper.ordinal(authResponse.getPayloadCase());
					if (caseIndex != 0) {
						if (caseIndex != 1) {
							if (caseIndex == 2) {
								final int tokenErr = authResponse.getTokenErrValue();
								this.resultCase_ = 3;
								this.result = tokenErr;
								this.onChanged();
							}
						} else {
							final int error = authResponse.getErrorValue();
							this.resultCase_ = 2;
							this.result = error;
							this.onChanged();
						}
					} else {
						final UserProfile data = authResponse.getData();
						// When the builder already holds a real profile, a fresh builder merges
						// the held profile and then the incoming one, so set incoming values win.
						// When it holds the default profile or another case, the incoming profile
						// simply replaces it.
						if (this.resultCase_ == 1) {
							final Serializable current = this.result;
							final UserProfile defaultProfile = UserProfile.defaultInstance;
							if (current != defaultProfile) {
								final UserProfile currentProfile = (UserProfile) current;
								final UserProfile.Builder merged = defaultProfile.toBuilder();
								merged.mergeFrom(currentProfile);
								merged.mergeFrom(data);
								this.result = merged.buildPartial();
							} else {
								this.result = data;
							}
						} else {
							this.result = data;
						}
						this.onChanged();
						// The case is set after onChanged. Nothing reads it in between, so the
						// builder holds a consistent pair by the time the method returns.
						this.resultCase_ = 1;
					}

					this.mergeUnknownFields(authResponse.unknownFields);
					this.onChanged();
					return this;
				}
			}

			@Override
			public final Builder setField(final Descriptors.FieldDescriptor field, final Object value) {
				super.setField(field, value);
				return this;
			}

			@Override
			public final Builder addRepeatedField(final Descriptors.FieldDescriptor field, final Object value) {
				super.addRepeatedField(field, value);
				return this;
			}

			@Override
			public final Builder clone() {
				return super.clone();
			}

			@Override
			public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
				return super.mergeUnknownFields(unknownFields);
			}

			@Override
			public final Builder mergeFrom(final CodedInputStream input, final ExtensionRegistryLite registry) {
				this.parseAndMergeFrom(input, registry);
				return this;
			}

			/**
			 * Parses a whole message with the shared parser and then merges it in. On a parse
			 * error, the partial message carried by the exception is merged first.
			 * unwrapIOException hands back the underlying IOException if there was one. Fields
			 * read before the failure therefore remain in the builder.
			 */
			public final Builder parseAndMergeFrom(final CodedInputStream input, final ExtensionRegistryLite registry) {
				try {
					AuthResponse partial = null;
					AuthResponse parsed;
					try {
						try {
							if (false) {
								throw (InvalidProtocolBufferException) null;
							}
							parsed = (AuthResponse) AuthResponse.parser.parsePartialFrom(input, registry);
						} catch (InvalidProtocolBufferException e) {
							partial = (AuthResponse) e.getUnfinishedMessage();
							throw e.unwrapIOException();
						}
					} catch (Throwable e) {
						if (partial != null) {
							this.mergeFrom(partial);
						}
						throw e;
					}
					this.mergeFrom(parsed);
					return this;
				} catch (Throwable undeclared) {
					throw rethrow(undeclared);
				}
			}

			@Override
			public final Message getDefaultInstanceForType() {
				return AuthResponse.defaultInstance;
			}

			/**
			 * Throws only when isInitialized is false, which the shown isInitialized does not
			 * return.
			 */
			@Override
			public final AuthResponse build() {
				final AuthResponse n = this.buildPartial();
				if (!n.isInitialized()) {
					throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(n);
				} else {
					return n;
				}
			}

			private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
				throw (T) thrown;
			}
		}
	}

	/**
	 * Carries field 1, a TokenData message, and field 2, an int64 profile id, and uses the
	 * descriptor pair at index 1. A missing token is held as null, so hasToken can tell "absent"
	 * from "empty". A profile id of 0 counts as unset and is not written.
	 */
	public static final class TokenSelection extends GeneratedMessageV3 implements MessageOrBuilder {
		private static final long serialVersionUID = 0L;
		public static final TokenSelection defaultInstance = new TokenSelection();
		public static final com.google.protobuf.AbstractParser parser = new com.google.protobuf.AbstractParser() {
			@Override
			public final Object parsePartialFrom(final CodedInputStream input, final ExtensionRegistryLite registry) {
				try {
					final TokenSelection selection = new TokenSelection();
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
									// A second occurrence of the token field is merged into the
									// first through the TokenData builder's mergeData. Otherwise
									// the token just read is kept as it is.
									if (tag == 10) {
										TokenProto.TokenData.TokenDataBuilder tokenBuilder = null;
										final TokenProto.TokenData currentToken = selection.token;
										if (currentToken != null) {
											tokenBuilder = currentToken.toBuilder();
										}
										final TokenProto.TokenData parsedToken = selection.token = (TokenProto.TokenData) input.readMessage(TokenProto.TokenData.parser, registry);
										if (tokenBuilder != null) {
											tokenBuilder.mergeData(parsedToken);
											selection.token = tokenBuilder.buildPartial();
										}
										continue;
									}
									// Tag 16 is field 2 as a varint. A later value overwrites an
									// earlier one.
									if (tag == 16) {
										selection.selectedProfileId = input.readInt64();
										continue;
									}
									if (unknownFields.mergeFieldFrom(tag, input)) {
										continue;
									}
								}
								done = true;
							} catch (InvalidProtocolBufferException e) {
								e.setUnfinishedMessage(selection);
								throw e;
							} catch (IOException e) {
								final InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
								wrapped.setUnfinishedMessage(selection);
								throw wrapped;
							}
						} catch (Throwable e) {
							selection.unknownFields = unknownFields.build();
							throw e;
						}
					}
					selection.unknownFields = unknownFields.build();
					return selection;
				} catch (Throwable undeclared) {
					throw rethrow(undeclared);
				}
			}

			private <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
				throw (T) thrown;
			}
		};
		public TokenProto.TokenData token;
		public long selectedProfileId;
		public byte memoizedIsInitialized;

		public TokenSelection() {
			this.memoizedIsInitialized = -1;
		}

		@Override
		public final UnknownFieldSet getUnknownFields() {
			return this.unknownFields;
		}

		public TokenSelection(final GeneratedMessageV3.Builder builder) {
			super(builder);
			this.memoizedIsInitialized = -1;
		}

		@Override
		public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
			final GeneratedMessageV3.FieldAccessorTable accessors = tokenFieldAccessors;
			accessors.ensureFieldAccessorsInitialized(TokenSelection.class, TokenSelection.Builder.class);
			return accessors;
		}

		@Override
		public final Message getDefaultInstanceForType() {
			return defaultInstance;
		}

		@Override
		public final Message.Builder newBuilderForType() {
			return defaultInstance.toBuilder();
		}

		/**
		 * Presence is just a null test. getToken substitutes the TokenData default instance so
		 * callers do not get null.
		 */
		public final boolean hasToken() {
			return this.token != null;
		}

		public final TokenProto.TokenData getToken() {
			return this.token == null ? TokenProto.TokenData.defaultInstance : this.token;
		}

		@Override
		public final boolean isInitialized() {
			final byte memoizedIsInitialized = this.memoizedIsInitialized;
			if (memoizedIsInitialized == 1) {
				return true;
			} else if (memoizedIsInitialized == 0) {
				return false;
			} else {
				this.memoizedIsInitialized = 1;
				return true;
			}
		}

		/**
		 * Writes the fields in field-number order and skips unset ones. For example, a selection
		 * with no token and id 0 writes only its unknown fields.
		 */
		@Override
		public final void writeTo(final CodedOutputStream codedOutputStream) throws IOException {
			if (this.token != null) {
				codedOutputStream.writeMessage(1, this.getToken());
			}

			if (this.selectedProfileId != 0L) {
				codedOutputStream.writeInt64(2, this.selectedProfileId);
			}

			this.unknownFields.writeTo(codedOutputStream);
		}

		/**
		 * Cached the same way as the other messages' sizes. For example, a selection holding only
		 * profile id 300 takes 1 tag byte plus a 2-byte varint, so 3 bytes, plus any unknown
		 * fields.
		 */
		@Override
		public final int getSerializedSize() {
			int g = this.memoizedSize;
			if (g != -1) {
				return g;
			} else {
				int size = 0;
				if (this.token != null) {
					size = 0 + CodedOutputStream.computeMessageSize(1, this.getToken());
				}

				g = size;
				if (this.selectedProfileId != 0L) {
					g = size + CodedOutputStream.computeInt64Size(2, this.selectedProfileId);
				}

				return this.memoizedSize = this.unknownFields.getSerializedSize() + g;
			}
		}

		/**
		 * The tokens are compared only when both sides have one. A present token that equals the
		 * default is still unequal to an absent one, because the presence flags differ.
		 */
		@Override
		public final boolean equals(final Object o) {
			if (o == this) {
				return true;
			} else if (!(o instanceof TokenSelection)) {
				return super.equals(o);
			} else {
				final TokenSelection tokenSelection = (TokenSelection) o;
				return this.hasToken() == tokenSelection.hasToken() && (!this.hasToken() || this.getToken().equals(tokenSelection.getToken())) && this.selectedProfileId == tokenSelection.selectedProfileId && this.unknownFields.equals(tokenSelection.unknownFields);
			}
		}

		/**
		 * Starts from the hash of the descriptor at index 1 plus 779. The token is folded in only
		 * when present. Field number 2 and Internal.hashLong of the profile id are always folded
		 * in, then the result is multiplied by 29 and the unknown fields' hash is added.
		 */
		@Override
		public final int hashCode() {
			final int o = this.memoizedHashCode;
			if (o != 0) {
				return o;
			} else {
				final int hashCode = AuthProto.tokenDescriptor.hashCode() + 779;
				final int withToken = HashCombiner.combineHash(this.hasToken() ? HashCombiner.combineHash(hashCode, 37, 1, 53) + this.getToken().hashCode() : hashCode, 37, 2, 53);
				final int withProfileId = (Internal.hashLong(this.selectedProfileId) + withToken) * 29;
				return this.memoizedHashCode = this.unknownFields.hashCode() + withProfileId;
			}
		}

		@Override
		public final Builder toBuilder() {
			if (this == defaultInstance) {
				return new Builder();
			} else {
				return (new Builder()).mergeFrom(this);
			}
		}

		@Override
		public final Parser<TokenSelection> getParserForType() {
			return parser;
		}

		public static TokenSelection getDefaultInstance() {
			return defaultInstance;
		}

		@Override
		protected final Builder newBuilderForType(final GeneratedMessageV3.BuilderParent parent) {
			return new Builder();
		}

		/**
		 * Holds values until buildPartial copies them, by reference, into a new message.
		 */
		public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
			public TokenProto.TokenData token;
			public long selectedProfileId;

			@Override
			public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
				final GeneratedMessageV3.FieldAccessorTable accessors = tokenFieldAccessors;
				accessors.ensureFieldAccessorsInitialized(TokenSelection.class, TokenSelection.Builder.class);
				return accessors;
			}

			@Override
			public final Message getDefaultInstanceForType() {
				return TokenSelection.defaultInstance;
			}

			@Override
			public final Descriptors.Descriptor getDescriptorForType() {
				return tokenDescriptor;
			}

			@Override
			public final Builder mergeFrom(final CodedInputStream input, final ExtensionRegistryLite registry) {
				this.parseAndMergeFrom(input, registry);
				return this;
			}

			@Override
			public final TokenSelection buildPartial() {
				final TokenSelection tokenSelection = new TokenSelection(this);
				tokenSelection.token = this.token;
				tokenSelection.selectedProfileId = this.selectedProfileId;
				this.onBuilt();
				return tokenSelection;
			}

			@Override
			public final Builder mergeFrom(final Message other) {
				if (other instanceof TokenSelection) {
					this.mergeFrom((TokenSelection) other);
				} else {
					super.mergeFrom(other);
				}
				return this;
			}

			/**
			 * Merging the default instance is a no-op. A token is merged through MessageMerger
			 * when both sides have one and otherwise taken as is. A source profile id of 0 counts
			 * as unset and does not overwrite, so merging cannot reset an id to 0. For example,
			 * builder id 7 merged with source id 0 stays 7, and with source id 9 it becomes 9.
			 */
			public final Builder mergeFrom(final TokenSelection tokenSelection) {
				if (tokenSelection == TokenSelection.defaultInstance) {
					return this;
				} else {
					if (tokenSelection.hasToken()) {
						final TokenProto.TokenData otherToken = tokenSelection.getToken();
						final TokenProto.TokenData currentToken = this.token;
						if (currentToken != null) {
							this.token = MessageMerger.mergeMessages(currentToken, otherToken);
						} else {
							this.token = otherToken;
						}
						this.onChanged();
					}

					final long selectedProfileId = tokenSelection.selectedProfileId;
					if (selectedProfileId != 0L) {
						this.selectedProfileId = selectedProfileId;
						this.onChanged();
					}

					this.mergeUnknownFields(tokenSelection.unknownFields);
					this.onChanged();
					return this;
				}
			}

			@Override
			public final Builder setField(final Descriptors.FieldDescriptor field, final Object value) {
				super.setField(field, value);
				return this;
			}

			@Override
			public final Builder addRepeatedField(final Descriptors.FieldDescriptor field, final Object value) {
				super.addRepeatedField(field, value);
				return this;
			}

			@Override
			public final Builder clone() {
				return super.clone();
			}

			@Override
			public final TokenSelection build() {
				final TokenSelection n = this.buildPartial();
				if (!n.isInitialized()) {
					throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(n);
				} else {
					return n;
				}
			}

			@Override
			public final Builder setUnknownFields(final UnknownFieldSet q) {
				super.setUnknownFields(q);
				this.onChanged();
				return this;
			}

			@Override
			public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
				return super.mergeUnknownFields(unknownFields);
			}

			/**
			 * Same recovery as AuthResponse: fields from a partial parse are merged before the
			 * failure is rethrown.
			 */
			public final Builder parseAndMergeFrom(final CodedInputStream input, final ExtensionRegistryLite registry) {
				try {
					TokenSelection partial = null;
					TokenSelection parsed;
					try {
						try {
							if (false) {
								throw (InvalidProtocolBufferException) null;
							}
							parsed = (TokenSelection) TokenSelection.parser.parsePartialFrom(input, registry);
						} catch (InvalidProtocolBufferException e) {
							partial = (TokenSelection) e.getUnfinishedMessage();
							throw e.unwrapIOException();
						}
					} catch (Throwable e) {
						if (partial != null) {
							this.mergeFrom(partial);
						}
						throw e;
					}
					this.mergeFrom(parsed);
					return this;
				} catch (Throwable undeclared) {
					throw rethrow(undeclared);
				}
			}

			public Builder() {
				super(null);
				// Touches the default instance so the message class is initialized.
				final TokenSelection defaultMessage = TokenSelection.defaultInstance;
			}

			private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
				throw (T) thrown;
			}
		}
	}

	/**
	 * Holds id (field 1) and mobileUserId (field 2) as int64, with 0 meaning unset. It also holds
	 * createdAt (field 10) and selectedAt (field 11) as Timestamp messages, which are null when
	 * absent. Parsing is done by UserProfileParser, which writes these public fields directly.
	 */
	public static final class UserProfile extends GeneratedMessageV3 implements MessageOrBuilder {
		private static final long serialVersionUID = 0L;
		public static final UserProfile defaultInstance = new UserProfile();
		/**
		 * One parser instance serves every call. UserProfileParser has no fields and builds a new
		 * profile for each parse.
		 */
		public static final UserProfileParser parser = new UserProfileParser();
		public long id;
		public long mobileUserId;
		public Timestamp createdAt;
		public Timestamp selectedAt;
		/**
		 * -1 means not yet checked, as in the other messages.
		 */
		public byte memoizedIsInitialized = -1;

		public UserProfile(final GeneratedMessageV3.Builder builder) {
			super(builder);
		}

		public UserProfile() {
		}

		@Override
		public final UnknownFieldSet getUnknownFields() {
			return this.unknownFields;
		}

		@Override
		public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
			final GeneratedMessageV3.FieldAccessorTable accessors = profileFieldAccessors;
			accessors.ensureFieldAccessorsInitialized(UserProfile.class, UserProfile.Builder.class);
			return accessors;
		}

		@Override
		public final Message getDefaultInstanceForType() {
			return defaultInstance;
		}

		@Override
		public final Message.Builder newBuilderForType() {
			return defaultInstance.toBuilder();
		}

		public final boolean hasCreatedAt() {
			return this.createdAt != null;
		}

		/**
		 * Substitutes the Timestamp default instance for a missing value, while hasCreatedAt still
		 * reports the absence.
		 */
		public final Timestamp getCreatedAt() {
			return this.createdAt == null ? Timestamp.getDefaultInstance() : this.createdAt;
		}

		public final boolean hasSelectedAt() {
			return this.selectedAt != null;
		}

		public final Timestamp getSelectedAt() {
			return this.selectedAt == null ? Timestamp.getDefaultInstance() : this.selectedAt;
		}

		@Override
		public final boolean isInitialized() {
			final byte memoizedIsInitialized = this.memoizedIsInitialized;
			if (memoizedIsInitialized == 1) {
				return true;
			} else if (memoizedIsInitialized == 0) {
				return false;
			} else {
				this.memoizedIsInitialized = 1;
				return true;
			}
		}

		/**
		 * Writes the fields in field-number order and skips zero ids and missing timestamps.
		 */
		@Override
		public final void writeTo(final CodedOutputStream codedOutputStream) throws IOException {
			if (this.id != 0L) {
				codedOutputStream.writeInt64(1, this.id);
			}

			if (this.mobileUserId != 0L) {
				codedOutputStream.writeInt64(2, this.mobileUserId);
			}

			if (this.createdAt != null) {
				codedOutputStream.writeMessage(10, this.getCreatedAt());
			}

			if (this.selectedAt != null) {
				codedOutputStream.writeMessage(11, this.getSelectedAt());
			}

			this.unknownFields.writeTo(codedOutputStream);
		}

		/**
		 * The two locals alternate to accumulate the running total one field at a time. For
		 * example, a profile whose only set field is id 5 needs 1 tag byte plus 1 varint byte, so
		 * 2 bytes plus its unknown fields.
		 */
		@Override
		public final int getSerializedSize() {
			int p = this.memoizedSize;
			if (p != -1) {
				return p;
			} else {
				int size = 0;
				if (this.id != 0L) {
					size = 0 + CodedOutputStream.computeInt64Size(1, this.id);
				}

				p = size;
				if (this.mobileUserId != 0L) {
					p = size + CodedOutputStream.computeInt64Size(2, this.mobileUserId);
				}

				size = p;
				if (this.createdAt != null) {
					size = p + CodedOutputStream.computeMessageSize(10, this.getCreatedAt());
				}

				p = size;
				if (this.selectedAt != null) {
					p = size + CodedOutputStream.computeMessageSize(11, this.getSelectedAt());
				}

				return this.memoizedSize = this.unknownFields.getSerializedSize() + p;
			}
		}

		/**
		 * Compares ids by value, and compares timestamps first by presence and then by value.
		 */
		@Override
		public final boolean equals(final Object o) {
			if (o == this) {
				return true;
			} else if (!(o instanceof UserProfile)) {
				return super.equals(o);
			} else {
				final UserProfile userProfile = (UserProfile) o;
				return this.id == userProfile.id && this.mobileUserId == userProfile.mobileUserId && this.hasCreatedAt() == userProfile.hasCreatedAt() && (!this.hasCreatedAt() || this.getCreatedAt().equals(userProfile.getCreatedAt())) && this.hasSelectedAt() == userProfile.hasSelectedAt() && (!this.hasSelectedAt() || this.getSelectedAt().equals(userProfile.getSelectedAt())) && this.unknownFields.equals(userProfile.unknownFields);
			}
		}

		/**
		 * Starts from app.address.HashCombiner.combineHash over the descriptor and the constants
		 * 779, 37, 1 and 53. It then adds hashLong(id), multiplies by 37, adds field number 2,
		 * multiplies by 53 and adds hashLong(mobileUserId). Each timestamp is folded in with its
		 * field number only when present, and the result is multiplied by 29 before the unknown
		 * fields' hash is added.
		 */
		@Override
		public final int hashCode() {
			final int o = this.memoizedHashCode;
			if (o != 0) {
				return o;
			} else {
				final int start = app.address.HashCombiner.combineHash(AuthProto.profileDescriptor, 779, 37, 1, 53);
				final int withId = ((Internal.hashLong(this.id) + start) * 37 + 2) * 53;
				int hashCode = Internal.hashLong(this.mobileUserId) + withId;
				if (this.hasCreatedAt()) {
					hashCode = HashCombiner.combineHash(hashCode, 37, 10, 53) + this.getCreatedAt().hashCode();
				}

				final int withSelectedAt = (this.hasSelectedAt() ? HashCombiner.combineHash(hashCode, 37, 11, 53) + this.getSelectedAt().hashCode() : hashCode) * 29;
				return this.memoizedHashCode = this.unknownFields.hashCode() + withSelectedAt;
			}
		}

		@Override
		public final Builder toBuilder() {
			if (this == defaultInstance) {
				return new Builder();
			} else {
				return (new Builder()).mergeFrom(this);
			}
		}

		@Override
		public final Parser<UserProfile> getParserForType() {
			return parser;
		}

		public static UserProfile getDefaultInstance() {
			return defaultInstance;
		}

		@Override
		protected final Builder newBuilderForType(final GeneratedMessageV3.BuilderParent parent) {
			return new Builder();
		}

		// Lets the parser, which is not a subclass, set what it read.
		public final void setParsedUnknownFields(final UnknownFieldSet unknownFields) {
			// Assigns rather than merges, so a second call replaces whatever the first one set.
			this.unknownFields = unknownFields;
		}

		public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
			public long id;
			public long mobileUserId;
			public Timestamp createdAt;
			public Timestamp selectedAt;

			@Override
			public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
				final GeneratedMessageV3.FieldAccessorTable accessors = profileFieldAccessors;
				accessors.ensureFieldAccessorsInitialized(UserProfile.class, UserProfile.Builder.class);
				return accessors;
			}

			@Override
			public final UserProfile build() {
				final UserProfile n = this.buildPartial();
				if (!n.isInitialized()) {
					throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(n);
				} else {
					return n;
				}
			}

			/**
			 * Copies every field by reference, so the timestamps are shared between the builder
			 * and the built message.
			 */
			@Override
			public final UserProfile buildPartial() {
				final UserProfile userProfile = new UserProfile(this);
				userProfile.id = this.id;
				userProfile.mobileUserId = this.mobileUserId;
				userProfile.createdAt = this.createdAt;
				userProfile.selectedAt = this.selectedAt;
				this.onBuilt();
				return userProfile;
			}

			@Override
			public final Message getDefaultInstanceForType() {
				return UserProfile.defaultInstance;
			}

			/**
			 * Zero ids in the source count as unset and do not overwrite the builder's ids. A
			 * timestamp is combined through FieldMerger.merge when the builder already has one,
			 * and otherwise taken as is. For example, builder id 4 merged with a source holding id
			 * 0 and mobileUserId 8 yields id 4 and mobileUserId 8.
			 */
			public final Builder mergeFrom(final UserProfile userProfile) {
				if (userProfile == UserProfile.defaultInstance) {
					return this;
				} else {
					final long id = userProfile.id;
					if (id != 0L) {
						this.id = id;
						this.onChanged();
					}

					final long mobileUserId = userProfile.mobileUserId;
					if (mobileUserId != 0L) {
						this.mobileUserId = mobileUserId;
						this.onChanged();
					}

					if (userProfile.hasCreatedAt()) {
						final Timestamp otherCreatedAt = userProfile.getCreatedAt();
						final Timestamp currentCreatedAt = this.createdAt;
						if (currentCreatedAt != null) {
							this.createdAt = FieldMerger.merge(currentCreatedAt, otherCreatedAt);
						} else {
							this.createdAt = otherCreatedAt;
						}
						this.onChanged();
					}

					if (userProfile.hasSelectedAt()) {
						final Timestamp otherSelectedAt = userProfile.getSelectedAt();
						final Timestamp currentSelectedAt = this.selectedAt;
						if (currentSelectedAt != null) {
							this.selectedAt = FieldMerger.merge(currentSelectedAt, otherSelectedAt);
						} else {
							this.selectedAt = otherSelectedAt;
						}
						this.onChanged();
					}

					this.mergeUnknownFields(userProfile.unknownFields);
					this.onChanged();
					return this;
				}
			}

			@Override
			public final Descriptors.Descriptor getDescriptorForType() {
				return profileDescriptor;
			}

			@Override
			public final Builder mergeFrom(final CodedInputStream input, final ExtensionRegistryLite registry) {
				this.parseAndMergeFrom(input, registry);
				return this;
			}

			@Override
			public final Builder clone() {
				return super.clone();
			}

			@Override
			public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
				return super.mergeUnknownFields(unknownFields);
			}

			@Override
			public final Builder mergeFrom(final Message other) {
				if (other instanceof UserProfile) {
					this.mergeFrom((UserProfile) other);
				} else {
					super.mergeFrom(other);
				}
				return this;
			}

			@Override
			public final Builder setField(final Descriptors.FieldDescriptor field, final Object value) {
				super.setField(field, value);
				return this;
			}

			@Override
			public final Builder addRepeatedField(final Descriptors.FieldDescriptor field, final Object value) {
				super.addRepeatedField(field, value);
				return this;
			}

			/**
			 * Parses through UserProfileParser and keeps fields from a partial parse before
			 * rethrowing, as the other builders do.
			 */
			public final Builder parseAndMergeFrom(final CodedInputStream input, final ExtensionRegistryLite registry) {
				try {
					UserProfile partial = null;
					UserProfile parsed;
					try {
						try {
							if (false) {
								throw (InvalidProtocolBufferException) null;
							}
							parsed = (UserProfile) UserProfile.parser.parsePartialFrom(input, registry);
						} catch (InvalidProtocolBufferException e) {
							partial = (UserProfile) e.getUnfinishedMessage();
							throw e.unwrapIOException();
						}
					} catch (Throwable e) {
						if (partial != null) {
							this.mergeFrom(partial);
						}
						throw e;
					}
					this.mergeFrom(parsed);
					return this;
				} catch (Throwable undeclared) {
					throw rethrow(undeclared);
				}
			}

			@Override
			public final Builder setUnknownFields(final UnknownFieldSet q) {
				super.setUnknownFields(q);
				this.onChanged();
				return this;
			}

			public Builder() {
				super(null);
				// Touches the default instance so the message class is initialized.
				final UserProfile defaultMessage = UserProfile.defaultInstance;
			}

			private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
				throw (T) thrown;
			}
		}
	}

	/**
	 * Same two fields and numbers as TokenSelection, but uses the descriptor pair at index 3. Both
	 * parsers read tag 10 as TokenData and tag 16 as the int64 id, so bytes written by one class
	 * parse as the other.
	 */
	public static final class TokenResult extends GeneratedMessageV3 implements MessageOrBuilder {
		private static final long serialVersionUID = 0L;
		public static final TokenResult defaultInstance = new TokenResult();
		public static final com.google.protobuf.AbstractParser parser = new com.google.protobuf.AbstractParser() {
			@Override
			public final Object parsePartialFrom(final CodedInputStream input, final ExtensionRegistryLite registry) {
				try {
					final TokenResult tokenResult = new TokenResult();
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
									// Repeated token fields are merged as in TokenSelection's
									// parser.
									if (tag == 10) {
										TokenProto.TokenData.TokenDataBuilder tokenBuilder = null;
										final TokenProto.TokenData currentToken = tokenResult.token;
										if (currentToken != null) {
											tokenBuilder = currentToken.toBuilder();
										}
										final TokenProto.TokenData parsedToken = tokenResult.token = (TokenProto.TokenData) input.readMessage(TokenProto.TokenData.parser, registry);
										if (tokenBuilder != null) {
											tokenBuilder.mergeData(parsedToken);
											tokenResult.token = tokenBuilder.buildPartial();
										}
										continue;
									}
									if (tag == 16) {
										tokenResult.selectedProfileId = input.readInt64();
										continue;
									}
									if (unknownFields.mergeFieldFrom(tag, input)) {
										continue;
									}
								}
								done = true;
							} catch (InvalidProtocolBufferException e) {
								e.setUnfinishedMessage(tokenResult);
								throw e;
							} catch (IOException e) {
								final InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
								wrapped.setUnfinishedMessage(tokenResult);
								throw wrapped;
							}
						} catch (Throwable e) {
							tokenResult.unknownFields = unknownFields.build();
							throw e;
						}
					}
					tokenResult.unknownFields = unknownFields.build();
					return tokenResult;
				} catch (Throwable undeclared) {
					throw rethrow(undeclared);
				}
			}

			private <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
				throw (T) thrown;
			}
		};
		public TokenProto.TokenData token;
		public long selectedProfileId;
		public byte memoizedIsInitialized;

		public TokenResult() {
			this.memoizedIsInitialized = -1;
		}

		@Override
		public final UnknownFieldSet getUnknownFields() {
			return this.unknownFields;
		}

		public TokenResult(final GeneratedMessageV3.Builder builder) {
			super(builder);
			this.memoizedIsInitialized = -1;
		}

		@Override
		public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
			final GeneratedMessageV3.FieldAccessorTable accessors = tokenSelectionFieldAccessors;
			accessors.ensureFieldAccessorsInitialized(TokenResult.class, TokenResult.Builder.class);
			return accessors;
		}

		@Override
		public final Message getDefaultInstanceForType() {
			return defaultInstance;
		}

		@Override
		public final Message.Builder newBuilderForType() {
			return defaultInstance.toBuilder();
		}

		@Override
		public final boolean equals(final Object o) {
			if (o == this) {
				return true;
			} else if (!(o instanceof TokenResult)) {
				return super.equals(o);
			} else {
				final TokenResult tokenResult = (TokenResult) o;
				// Same rule as TokenSelection: token presence must match before the token values
				// are compared.
				return this.hasToken() == tokenResult.hasToken() && (!this.hasToken() || this.getToken().equals(tokenResult.getToken())) && this.selectedProfileId == tokenResult.selectedProfileId && this.unknownFields.equals(tokenResult.unknownFields);
			}
		}

		public final TokenProto.TokenData getToken() {
			return this.token == null ? TokenProto.TokenData.defaultInstance : this.token;
		}

		@Override
		public final Builder toBuilder() {
			if (this == defaultInstance) {
				return new Builder();
			} else {
				return (new Builder()).mergeFrom(this);
			}
		}

		public final boolean hasToken() {
			return this.token != null;
		}

		@Override
		public final boolean isInitialized() {
			final byte memoizedIsInitialized = this.memoizedIsInitialized;
			if (memoizedIsInitialized == 1) {
				return true;
			} else if (memoizedIsInitialized == 0) {
				return false;
			} else {
				this.memoizedIsInitialized = 1;
				return true;
			}
		}

		@Override
		public final void writeTo(final CodedOutputStream codedOutputStream) throws IOException {
			if (this.token != null) {
				codedOutputStream.writeMessage(1, this.getToken());
			}

			if (this.selectedProfileId != 0L) {
				codedOutputStream.writeInt64(2, this.selectedProfileId);
			}

			this.unknownFields.writeTo(codedOutputStream);
		}

		@Override
		public final Parser<TokenResult> getParserForType() {
			return parser;
		}

		@Override
		public final int hashCode() {
			final int o = this.memoizedHashCode;
			if (o != 0) {
				return o;
			} else {
				// Because the start value comes from a different descriptor, a TokenResult and a
				// TokenSelection with the same fields are expected to hash differently.
				final int hashCode = AuthProto.tokenSelectionDescriptor.hashCode() + 779;
				final int withToken = HashCombiner.combineHash(this.hasToken() ? HashCombiner.combineHash(hashCode, 37, 1, 53) + this.getToken().hashCode() : hashCode, 37, 2, 53);
				final int withProfileId = (Internal.hashLong(this.selectedProfileId) + withToken) * 29;
				return this.memoizedHashCode = this.unknownFields.hashCode() + withProfileId;
			}
		}

		/**
		 * Counts only the fields that writeTo emits: a present token and a nonzero profile id.
		 */
		@Override
		public final int getSerializedSize() {
			int g = this.memoizedSize;
			if (g != -1) {
				return g;
			} else {
				int size = 0;
				if (this.token != null) {
					size = 0 + CodedOutputStream.computeMessageSize(1, this.getToken());
				}

				g = size;
				if (this.selectedProfileId != 0L) {
					g = size + CodedOutputStream.computeInt64Size(2, this.selectedProfileId);
				}

				return this.memoizedSize = this.unknownFields.getSerializedSize() + g;
			}
		}

		public static TokenResult getDefaultInstance() {
			return defaultInstance;
		}

		@Override
		protected final Builder newBuilderForType(final GeneratedMessageV3.BuilderParent parent) {
			return new Builder();
		}

		public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
			public TokenProto.TokenData token;
			public long selectedProfileId;

			@Override
			public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
				final GeneratedMessageV3.FieldAccessorTable accessors = tokenSelectionFieldAccessors;
				accessors.ensureFieldAccessorsInitialized(TokenResult.class, TokenResult.Builder.class);
				return accessors;
			}

			@Override
			public final Builder mergeFrom(final CodedInputStream input, final ExtensionRegistryLite registry) {
				this.parseAndMergeFrom(input, registry);
				return this;
			}

			@Override
			public final TokenResult buildPartial() {
				final TokenResult tokenResult = new TokenResult(this);
				tokenResult.token = this.token;
				tokenResult.selectedProfileId = this.selectedProfileId;
				this.onBuilt();
				return tokenResult;
			}

			@Override
			public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
				return super.mergeUnknownFields(unknownFields);
			}

			@Override
			public final Message getDefaultInstanceForType() {
				return TokenResult.defaultInstance;
			}

			@Override
			public final Builder mergeFrom(final Message other) {
				if (other instanceof TokenResult) {
					this.mergeFrom((TokenResult) other);
				} else {
					super.mergeFrom(other);
				}
				return this;
			}

			@Override
			public final Descriptors.Descriptor getDescriptorForType() {
				return tokenSelectionDescriptor;
			}

			public Builder() {
				super(null);
				// Touches the default instance so the message class is initialized.
				final TokenResult defaultMessage = TokenResult.defaultInstance;
			}

			@Override
			public final TokenResult build() {
				final TokenResult n = this.buildPartial();
				if (!n.isInitialized()) {
					throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(n);
				} else {
					return n;
				}
			}

			@Override
			public final Builder setField(final Descriptors.FieldDescriptor field, final Object value) {
				super.setField(field, value);
				return this;
			}

			@Override
			public final Builder addRepeatedField(final Descriptors.FieldDescriptor field, final Object value) {
				super.addRepeatedField(field, value);
				return this;
			}

			/**
			 * As in TokenSelection, a zero source id does not overwrite and the tokens are
			 * combined through MessageMerger.
			 */
			public final Builder mergeFrom(final TokenResult tokenResult) {
				if (tokenResult == TokenResult.defaultInstance) {
					return this;
				} else {
					if (tokenResult.hasToken()) {
						final TokenProto.TokenData otherToken = tokenResult.getToken();
						final TokenProto.TokenData currentToken = this.token;
						if (currentToken != null) {
							this.token = MessageMerger.mergeMessages(currentToken, otherToken);
						} else {
							this.token = otherToken;
						}
						this.onChanged();
					}

					final long selectedProfileId = tokenResult.selectedProfileId;
					if (selectedProfileId != 0L) {
						this.selectedProfileId = selectedProfileId;
						this.onChanged();
					}

					this.mergeUnknownFields(tokenResult.unknownFields);
					this.onChanged();
					return this;
				}
			}

			/**
			 * Keeps fields from a partial parse before rethrowing the failure.
			 */
			public final Builder parseAndMergeFrom(final CodedInputStream input, final ExtensionRegistryLite registry) {
				try {
					TokenResult partial = null;
					TokenResult parsed;
					try {
						try {
							if (false) {
								throw (InvalidProtocolBufferException) null;
							}
							parsed = (TokenResult) TokenResult.parser.parsePartialFrom(input, registry);
						} catch (InvalidProtocolBufferException e) {
							partial = (TokenResult) e.getUnfinishedMessage();
							throw e.unwrapIOException();
						}
					} catch (Throwable e) {
						if (partial != null) {
							this.mergeFrom(partial);
						}
						throw e;
					}
					this.mergeFrom(parsed);
					return this;
				} catch (Throwable undeclared) {
					throw rethrow(undeclared);
				}
			}

			@Override
			public final Builder clone() {
				return super.clone();
			}

			@Override
			public final Builder setUnknownFields(final UnknownFieldSet q) {
				super.setUnknownFields(q);
				this.onChanged();
				return this;
			}

			private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
				throw (T) thrown;
			}
		}
	}

	/**
	 * A oneof with a single member. errorCase is 1 when the token error code (field 1) is set and
	 * 0 otherwise, and errorValue holds its number as a boxed Integer.
	 */
	public static final class ErrorReply extends GeneratedMessageV3 implements MessageOrBuilder {
		private static final long serialVersionUID = 0L;
		public static final ErrorReply defaultInstance = new ErrorReply();
		public static final com.google.protobuf.AbstractParser parser = new com.google.protobuf.AbstractParser() {
			@Override
			public final Object parsePartialFrom(final CodedInputStream input, final ExtensionRegistryLite registry) {
				try {
					final ErrorReply errorReply = new ErrorReply();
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
									// Tag 8 is field 1 as a varint. The raw number is kept even
									// when TokenErrorCode has no constant for it.
									if (tag == 8) {
										final int k = input.readEnum();
										errorReply.errorCase = 1;
										errorReply.errorValue = k;
										continue;
									}
									if (unknownFields.mergeFieldFrom(tag, input)) {
										continue;
									}
								}
								done = true;
							} catch (InvalidProtocolBufferException e) {
								e.setUnfinishedMessage(errorReply);
								throw e;
							} catch (IOException e) {
								final InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
								wrapped.setUnfinishedMessage(errorReply);
								throw wrapped;
							}
						} catch (Throwable e) {
							errorReply.unknownFields = unknownFields.build();
							throw e;
						}
					}
					errorReply.unknownFields = unknownFields.build();
					return errorReply;
				} catch (Throwable undeclared) {
					throw rethrow(undeclared);
				}
			}

			private <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
				throw (T) thrown;
			}
		};
		public Object errorValue;
		public byte memoizedIsInitialized;
		public int errorCase;

		public ErrorReply(final GeneratedMessageV3.Builder builder) {
			super(builder);
			this.errorCase = 0;
			this.memoizedIsInitialized = -1;
		}

		public ErrorReply() {
			this.errorCase = 0;
			this.memoizedIsInitialized = -1;
		}

		@Override
		public final UnknownFieldSet getUnknownFields() {
			return this.unknownFields;
		}

		public final int getErrorValue() {
			return this.errorCase == 1 ? (Integer) this.errorValue : 0;
		}

		@Override
		public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
			final GeneratedMessageV3.FieldAccessorTable accessors = errorFieldAccessors;
			accessors.ensureFieldAccessorsInitialized(ErrorReply.class, ErrorReply.Builder.class);
			return accessors;
		}

		@Override
		public final Message getDefaultInstanceForType() {
			return defaultInstance;
		}

		@Override
		public final Message.Builder newBuilderForType() {
			return defaultInstance.toBuilder();
		}

		/**
		 * An errorCase of 1 gives 1, 0 gives 2 and any other value gives 0, so a fresh reply
		 * reports 2. equals and Builder.mergeFrom compare this number.
		 */
		public final int getPayloadCase() {
			switch (this.errorCase) {
				case 1: {
					return 1;
				}

				case 0: {
					return 2;
				}

				default: {
					return 0;
				}
			}
		}

		/**
		 * A stored number with no matching constant comes back as UNRECOGNIZED. An unset field
		 * comes back as UNKNOWN_TOKEN_ERROR.
		 */
		public final TokenProto.TokenErrorCode getError() {
			if (this.errorCase == 1) {
				final TokenProto.TokenErrorCode forNumber = TokenProto.TokenErrorCode.forNumber((Integer) this.errorValue);
				return (forNumber == null) ? TokenProto.TokenErrorCode.UNRECOGNIZED : forNumber;
			} else {
				return TokenProto.TokenErrorCode.UNKNOWN_TOKEN_ERROR;
			}
		}

		@Override
		public final boolean isInitialized() {
			final byte memoizedIsInitialized = this.memoizedIsInitialized;
			if (memoizedIsInitialized == 1) {
				return true;
			} else if (memoizedIsInitialized == 0) {
				return false;
			} else {
				this.memoizedIsInitialized = 1;
				return true;
			}
		}

		/**
		 * Writes the number only when set, followed by the unknown fields.
		 */
		@Override
		public final void writeTo(final CodedOutputStream codedOutputStream) throws IOException {
			if (this.errorCase == 1) {
				codedOutputStream.writeInt32(1, (Integer) this.errorValue);
			}

			this.unknownFields.writeTo(codedOutputStream);
		}

		/**
		 * Passes 0 as the running size, so the result is the size of field 1 alone.
		 */
		@Override
		public final int getSerializedSize() {
			final int p = this.memoizedSize;
			if (p != -1) {
				return p;
			} else {
				int computeIntegerFieldSize = 0;
				if (this.errorCase == 1) {
					computeIntegerFieldSize = MessageSizes.computeIntegerFieldSize((Integer) this.errorValue, 1, 0);
				}

				return this.memoizedSize = this.unknownFields.getSerializedSize() + computeIntegerFieldSize;
			}
		}

		/**
		 * The value is compared only when the case is 1. When neither side is set, only the
		 * unknown fields decide equality.
		 */
		@Override
		public final boolean equals(final Object o) {
			if (o == this) {
				return true;
			} else if (!(o instanceof ErrorReply)) {
				return super.equals(o);
			} else {
				final ErrorReply errorReply = (ErrorReply) o;
				if (!AttributeTypeMapper.areEqual(this.getPayloadCase(), errorReply.getPayloadCase())) {
					return false;
				} else {
					if (this.errorCase == 1 && this.getErrorValue() != errorReply.getErrorValue()) {
						return false;
					} else {
						return this.unknownFields.equals(errorReply.unknownFields);
					}
				}
			}
		}

		@Override
		public final Builder toBuilder() {
			if (this == defaultInstance) {
				return new Builder();
			} else {
				return (new Builder()).mergeFrom(this);
			}
		}

		@Override
		public final Parser<ErrorReply> getParserForType() {
			return parser;
		}

		@Override
		public final int hashCode() {
			final int o = this.memoizedHashCode;
			if (o != 0) {
				return o;
			} else {
				final int hashCode = AuthProto.errorDescriptor.hashCode() + 779;
				// When the error is set, field number 1 and the raw error number are folded into
				// the descriptor-based start. The result is then multiplied by 29.
				final int withError = (this.errorCase == 1 ? HashCombiner.combineHash(hashCode, 37, 1, 53) + this.getErrorValue() : hashCode) * 29;
				return this.memoizedHashCode = this.unknownFields.hashCode() + withError;
			}
		}

		public static ErrorReply getDefaultInstance() {
			return defaultInstance;
		}

		@Override
		protected final Builder newBuilderForType(final GeneratedMessageV3.BuilderParent parent) {
			return new Builder();
		}

		/**
		 * errorValue stays null until a merge sets it, and buildPartial copies it only when
		 * errorCase is 1.
		 */
		public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
			public int errorCase;
			public Integer errorValue;

			@Override
			public final Builder setUnknownFields(final UnknownFieldSet q) {
				super.setUnknownFields(q);
				this.onChanged();
				return this;
			}

			@Override
			public final Descriptors.Descriptor getDescriptorForType() {
				return errorDescriptor;
			}

			@Override
			public final Builder mergeFrom(final Message other) {
				if (other instanceof ErrorReply) {
					this.mergeFrom((ErrorReply) other);
				} else {
					super.mergeFrom(other);
				}
				return this;
			}

			@Override
			public final Message getDefaultInstanceForType() {
				return ErrorReply.defaultInstance;
			}

			/**
			 * The error number is copied only when AttributeTypeMapper.ordinal gives index 0 for
			 * the source's payload case. Any other index leaves the builder's error as it was,
			 * while unknown fields are merged in every case.
			 */
			public final Builder mergeFrom(final ErrorReply errorReply) {
				if (errorReply == ErrorReply.defaultInstance) {
					return this;
				} else {
					if (AttributeTypeMapper.ordinal(errorReply.getPayloadCase()) == 0) {
						final int value = errorReply.getErrorValue();
						this.errorCase = 1;
						this.errorValue = value;
						this.onChanged();
					}

					this.mergeUnknownFields(errorReply.unknownFields);
					this.onChanged();
					return this;
				}
			}

			public final Builder parseAndMergeFrom(final CodedInputStream input, final ExtensionRegistryLite registry) {
				try {
					ErrorReply partial = null;
					ErrorReply parsed;
					try {
						try {
							if (false) {
								throw (InvalidProtocolBufferException) null;
							}
							parsed = (ErrorReply) ErrorReply.parser.parsePartialFrom(input, registry);
						} catch (InvalidProtocolBufferException e) {
							partial = (ErrorReply) e.getUnfinishedMessage();
							throw e.unwrapIOException();
						}
					} catch (Throwable e) {
						if (partial != null) {
							this.mergeFrom(partial);
						}
						throw e;
					}
					this.mergeFrom(parsed);
					return this;
				} catch (Throwable undeclared) {
					throw rethrow(undeclared);
				}
			}

			/**
			 * Copies the value only for case 1 and then copies the case, so an unset builder
			 * yields a reply with a null value and case 0.
			 */
			@Override
			public final ErrorReply buildPartial() {
				final ErrorReply errorReply = new ErrorReply(this);
				if (this.errorCase == 1) {
					errorReply.errorValue = this.errorValue;
				}

				errorReply.errorCase = this.errorCase;
				this.onBuilt();
				return errorReply;
			}

			@Override
			public final ErrorReply build() {
				final ErrorReply n = this.buildPartial();
				if (!n.isInitialized()) {
					throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(n);
				} else {
					return n;
				}
			}

			@Override
			public final Builder addRepeatedField(final Descriptors.FieldDescriptor field, final Object value) {
				super.addRepeatedField(field, value);
				return this;
			}

			public Builder() {
				super(null);
				this.errorCase = 0;
				// Touches the default instance so the message class is initialized.
				final ErrorReply defaultMessage = ErrorReply.defaultInstance;
			}

			@Override
			public final Builder setField(final Descriptors.FieldDescriptor field, final Object value) {
				super.setField(field, value);
				return this;
			}

			@Override
			public final Builder clone() {
				return super.clone();
			}

			@Override
			public final Builder mergeFrom(final CodedInputStream input, final ExtensionRegistryLite registry) {
				this.parseAndMergeFrom(input, registry);
				return this;
			}

			@Override
			public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
				return super.mergeUnknownFields(unknownFields);
			}

			@Override
			public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
				final GeneratedMessageV3.FieldAccessorTable accessors = errorFieldAccessors;
				accessors.ensureFieldAccessorsInitialized(ErrorReply.class, ErrorReply.Builder.class);
				return accessors;
			}

			private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
				throw (T) thrown;
			}
		}
	}
}
