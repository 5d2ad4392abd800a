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
import hashing.DescriptorHash;
import app.identity.grpc.TokenProto;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Parser;

public final class AuthProto {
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
	public static Descriptors.FileDescriptor fileDescriptor;

	static {
		final Descriptors.Descriptor firstMessageDescriptor = (Descriptors.Descriptor) (fileDescriptor = Descriptors.FileDescriptor.u(new String[]{""},
				new Descriptors.FileDescriptor[]{TimestampProto.c, TokenProto.descriptor})).r().get(0);
		// The first and sixth message types only get their accessor arrays sized here.
		final GeneratedMessageV3.FieldAccessorTable.FieldAccessor[] firstFieldAccessors = new GeneratedMessageV3.FieldAccessorTable.FieldAccessor[firstMessageDescriptor.t().size()];
		final GeneratedMessageV3.FieldAccessorTable.OneofAccessor[] firstOneofAccessors = new GeneratedMessageV3.FieldAccessorTable.OneofAccessor[firstMessageDescriptor.v().size()];
		errorDescriptor = (Descriptors.Descriptor) fileDescriptor.r().get(1);
		final String[] errorFieldNames = {"Error", "Payload"};
		errorFieldAccessors = new GeneratedMessageV3.FieldAccessorTable(errorDescriptor, errorFieldNames);
		tokenDescriptor = (Descriptors.Descriptor) fileDescriptor.r().get(2);
		final String[] tokenFieldNames = {"Token", "SelectedProfileId"};
		tokenFieldAccessors = new GeneratedMessageV3.FieldAccessorTable(tokenDescriptor, tokenFieldNames);
		responseDescriptor = (Descriptors.Descriptor) fileDescriptor.r().get(3);
		final String[] responseFieldNames = {"Data", "Error", "TokenErr", "Payload"};
		responseFieldAccessors = new GeneratedMessageV3.FieldAccessorTable(responseDescriptor, responseFieldNames);
		tokenSelectionDescriptor = (Descriptors.Descriptor) fileDescriptor.r().get(4);
		final String[] tokenSelectionFieldNames = {"Token", "SelectedProfileId"};
		tokenSelectionFieldAccessors = new GeneratedMessageV3.FieldAccessorTable(tokenSelectionDescriptor, tokenSelectionFieldNames);
		final Descriptors.Descriptor sixthMessageDescriptor = (Descriptors.Descriptor) fileDescriptor.r().get(5);
		final GeneratedMessageV3.FieldAccessorTable.FieldAccessor[] sixthFieldAccessors = new GeneratedMessageV3.FieldAccessorTable.FieldAccessor[sixthMessageDescriptor.t().size()];
		final GeneratedMessageV3.FieldAccessorTable.OneofAccessor[] sixthOneofAccessors = new GeneratedMessageV3.FieldAccessorTable.OneofAccessor[sixthMessageDescriptor.v().size()];
		profileDescriptor = (Descriptors.Descriptor) fileDescriptor.r().get(6);
		final String[] profileFieldNames = {"", "MobileUserId", "CreatedAt", "SelectedAt"};
		profileFieldAccessors = new GeneratedMessageV3.FieldAccessorTable(profileDescriptor, profileFieldNames);
		final Descriptors.Descriptor timestampDescriptor = TimestampProto.a;
		final Descriptors.Descriptor tokenDataDescriptor = TokenProto.tokenDataDescriptor;
	}

	public static final class AuthResponse extends GeneratedMessageV3 implements MessageOrBuilder {
		private static final long serialVersionUID = 0L;
		public static final AuthResponse defaultInstance = new AuthResponse();
		public static final com.google.protobuf.AbstractParser parser = new com.google.protobuf.AbstractParser() {
			@Override
			public final Object a(final CodedInputStream input, final ExtensionRegistryLite registry) {
				try {
					final AuthResponse response = new AuthResponse();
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
									if (tag == 10) {
										UserProfile.Builder dataBuilder = null;
										if (response.resultCase_ == 1) {
											dataBuilder = ((UserProfile) response.result).a();
										}
										final MessageLite data = (MessageLite) (response.result = input.r(UserProfile.parser, registry));
										if (dataBuilder != null) {
											dataBuilder.mergeFrom((UserProfile) data);
											response.result = dataBuilder.n();
										}
										response.resultCase_ = 1;
										continue;
									}
									if (tag == 16) {
										final int error = input.k();
										response.resultCase_ = 2;
										response.result = error;
										continue;
									}
									if (tag == 24) {
										final int tokenErr = input.k();
										response.resultCase_ = 3;
										response.result = tokenErr;
										continue;
									}
									if (unknownFields.z(tag, input)) {
										continue;
									}
								}
								done = true;
							} catch (InvalidProtocolBufferException e) {
								e.o = response;
								throw e;
							} catch (IOException e) {
								final InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
								wrapped.o = response;
								throw wrapped;
							}
						} catch (Throwable e) {
							response.q = unknownFields.e();
							throw e;
						}
					}
					response.q = unknownFields.e();
					return response;
				} catch (Throwable undeclared) {
					throw rethrow(undeclared);
				}
			}

			private <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
				throw (T) thrown;
			}
		};
		public Object result;
		public byte memoizedIsInitialized;
		public int resultCase_;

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
		public final UnknownFieldSet k() {
			return this.q;
		}

		@Override
		public final GeneratedMessageV3.FieldAccessorTable G() {
			final GeneratedMessageV3.FieldAccessorTable accessors = responseFieldAccessors;
			accessors.c(AuthResponse.class, AuthResponse.Builder.class);
			return accessors;
		}

		@Override
		public final Message h() {
			return defaultInstance;
		}

		@Override
		public final Message.Builder b() {
			return defaultInstance.a();
		}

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

		public final UserProfile getData() {
			if (this.resultCase_ == 1) {
				return (UserProfile) this.result;
			} else {
				return UserProfile.defaultInstance;
			}
		}

		public final int getErrorValue() {
			return this.resultCase_ == 2 ? (Integer) this.result : 0;
		}

		public final int getTokenErrValue() {
			return this.resultCase_ == 3 ? (Integer) this.result : 0;
		}

		@Override
		public final boolean d() {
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
		public final void o(final CodedOutputStream codedOutputStream) throws IOException {
			if (this.resultCase_ == 1) {
				codedOutputStream.s2(1, (UserProfile) this.result);
			}

			if (this.resultCase_ == 2) {
				codedOutputStream.q2(2, (Integer) this.result);
			}

			if (this.resultCase_ == 3) {
				codedOutputStream.q2(3, (Integer) this.result);
			}

			this.q.o(codedOutputStream);
		}

		@Override
		public final int g() {
			final int p = this.p;
			if (p != -1) {
				return p;
			} else {
				int size = 0;
				if (this.resultCase_ == 1) {
					size = 0 + CodedOutputStream.X1(1, (UserProfile) this.result);
				}

				if (this.resultCase_ == 2) {
					size = MessageSizes.computeIntegerFieldSize((Integer) this.result, 2, size);
				}

				final int total = this.resultCase_ == 3 ? MessageSizes.computeIntegerFieldSize((Integer) this.result, 3, size) : size;
				return this.p = this.q.g() + total;
			}
		}

		@Override
		public final boolean equals(final Object o) {
			if (o == this) {
				return true;
			} else if (!(o instanceof AuthResponse)) {
				return super.equals(o);
			} else {
				final AuthResponse authResponse = (AuthResponse) o;
				if (!AttributeTypeMapper.isSame(this.getPayloadCase(), authResponse.getPayloadCase())) {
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

					return this.q.equals(authResponse.q);
				}
			}
		}

		@Override
		public final int hashCode() {
			final int o = this.o;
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

				return this.o = this.q.hashCode() + hash * 29;
			}
		}

		@Override
		public final Parser<AuthResponse> u() {
			return parser;
		}

		@Override
		public final Builder a() {
			if (this == defaultInstance) {
				return new Builder();
			} else {
				return (new Builder()).mergeFrom(this);
			}
		}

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

			@Override
			public final int f() {
				if (this == UNRECOGNIZED) {
					throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
				} else {
					return this.number;
				}
			}
		}

		public static final class Builder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
			public int resultCase_;
			public Serializable result;

			@Override
			public final GeneratedMessageV3.FieldAccessorTable E() {
				final GeneratedMessageV3.FieldAccessorTable accessors = responseFieldAccessors;
				accessors.c(AuthResponse.class, AuthResponse.Builder.class);
				return accessors;
			}

			@Override
			public final Message.Builder p(final Descriptors.FieldDescriptor field, final Object value) {
				super.B_2(field, value);
				return this;
			}

			@Override
			public final Message.Builder C1(final UnknownFieldSet q) {
				this.q = q;
				this.J();
				return this;
			}

			@Override
			public final GeneratedMessageV3.Builder L_2(final UnknownFieldSet q) {
				this.q = q;
				this.J();
				return this;
			}

			@Override
			public final Message.Builder l(final Descriptors.FieldDescriptor field, final Object value) {
				super.K_2(field, value);
				return this;
			}

			@Override
			public final Message.Builder d0(final Message other) {
				if (other instanceof AuthResponse) {
					this.mergeFrom((AuthResponse) other);
				} else {
					super.y_4(other);
				}
				return this;
			}

			public Builder() {
				super(null);
				this.resultCase_ = 0;
				// Touches the default instance so the message class is initialized.
				final AuthResponse defaultMessage = AuthResponse.defaultInstance;
			}

			@Override
			public final Descriptors.Descriptor s() {
				return responseDescriptor;
			}

			@Override
			public final AuthResponse n() {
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
				this.I();
				return authResponse;
			}

			@Override
			public final com.google.protobuf.AbstractMessage.Builder y_4(final Message other) {
				if (other instanceof AuthResponse) {
					this.mergeFrom((AuthResponse) other);
				} else {
					super.y_4(other);
				}
				return this;
			}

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
								this.J();
							}
						} else {
							final int error = authResponse.getErrorValue();
							this.resultCase_ = 2;
							this.result = error;
							this.J();
						}
					} else {
						final UserProfile data = authResponse.getData();
						if (this.resultCase_ == 1) {
							final Serializable current = this.result;
							final UserProfile defaultProfile = UserProfile.defaultInstance;
							if (current != defaultProfile) {
								final UserProfile currentProfile = (UserProfile) current;
								final UserProfile.Builder merged = defaultProfile.a();
								merged.mergeFrom(currentProfile);
								merged.mergeFrom(data);
								this.result = merged.n();
							} else {
								this.result = data;
							}
						} else {
							this.result = data;
						}
						this.J();
						this.resultCase_ = 1;
					}

					this.z(authResponse.q);
					this.J();
					return this;
				}
			}

			@Override
			public final GeneratedMessageV3.Builder B_2(final Descriptors.FieldDescriptor field, final Object value) {
				super.B_2(field, value);
				return this;
			}

			@Override
			public final GeneratedMessageV3.Builder K_2(final Descriptors.FieldDescriptor field, final Object value) {
				super.K_2(field, value);
				return this;
			}

			@Override
			public final Builder clone() {
				return (Builder) super.clone();
			}

			@Override
			public final Builder z(final UnknownFieldSet unknownFields) {
				return (Builder) super.z(unknownFields);
			}

			@Override
			public final MessageLite.Builder W0(final CodedInputStream input, final ExtensionRegistryLite registry) {
				this.parseAndMergeFrom(input, registry);
				return this;
			}

			@Override
			public final com.google.protobuf.AbstractMessage.Builder x_3(final CodedInputStream input, final ExtensionRegistryLite registry) {
				this.parseAndMergeFrom(input, registry);
				return this;
			}

			public final Builder parseAndMergeFrom(final CodedInputStream input, final ExtensionRegistryLite registry) {
				try {
					AuthResponse partial = null;
					AuthResponse parsed;
					try {
						try {
							if (false) {
								throw (InvalidProtocolBufferException) null;
							}
							parsed = (AuthResponse) AuthResponse.parser.a(input, registry);
						} catch (InvalidProtocolBufferException e) {
							partial = (AuthResponse) e.o;
							throw e.f();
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
			public final Message h() {
				return AuthResponse.defaultInstance;
			}

			@Override
			public final Message e() {
				final AuthResponse n = this.n();
				if (!n.d()) {
					throw com.google.protobuf.AbstractMessage.Builder.A(n);
				} else {
					return n;
				}
			}

			private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
				throw (T) thrown;
			}
		}
	}

	public static final class TokenSelection extends GeneratedMessageV3 implements MessageOrBuilder {
		private static final long serialVersionUID = 0L;
		public static final TokenSelection defaultInstance = new TokenSelection();
		public static final com.google.protobuf.AbstractParser parser = new com.google.protobuf.AbstractParser() {
			@Override
			public final Object a(final CodedInputStream input, final ExtensionRegistryLite registry) {
				try {
					final TokenSelection selection = new TokenSelection();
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
									if (tag == 10) {
										TokenProto.TokenData.TokenDataBuilder tokenBuilder = null;
										final TokenProto.TokenData currentToken = selection.token;
										if (currentToken != null) {
											tokenBuilder = currentToken.a();
										}
										final TokenProto.TokenData parsedToken = selection.token = input.r(TokenProto.TokenData.parser, registry);
										if (tokenBuilder != null) {
											tokenBuilder.mergeData(parsedToken);
											selection.token = tokenBuilder.n();
										}
										continue;
									}
									if (tag == 16) {
										selection.selectedProfileId = input.q();
										continue;
									}
									if (unknownFields.z(tag, input)) {
										continue;
									}
								}
								done = true;
							} catch (InvalidProtocolBufferException e) {
								e.o = selection;
								throw e;
							} catch (IOException e) {
								final InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
								wrapped.o = selection;
								throw wrapped;
							}
						} catch (Throwable e) {
							selection.q = unknownFields.e();
							throw e;
						}
					}
					selection.q = unknownFields.e();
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
		public final UnknownFieldSet k() {
			return this.q;
		}

		public TokenSelection(final GeneratedMessageV3.Builder builder) {
			super(builder);
			this.memoizedIsInitialized = -1;
		}

		@Override
		public final GeneratedMessageV3.FieldAccessorTable G() {
			final GeneratedMessageV3.FieldAccessorTable accessors = tokenFieldAccessors;
			accessors.c(TokenSelection.class, TokenSelection.Builder.class);
			return accessors;
		}

		@Override
		public final Message h() {
			return defaultInstance;
		}

		@Override
		public final Message.Builder b() {
			return defaultInstance.a();
		}

		public final boolean hasToken() {
			return this.token != null;
		}

		public final TokenProto.TokenData getToken() {
			return this.token == null ? TokenProto.TokenData.defaultInstance : this.token;
		}

		@Override
		public final boolean d() {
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
		public final void o(final CodedOutputStream codedOutputStream) throws IOException {
			if (this.token != null) {
				codedOutputStream.s2(1, this.getToken());
			}

			if (this.selectedProfileId != 0L) {
				codedOutputStream.B2(2, this.selectedProfileId);
			}

			this.q.o(codedOutputStream);
		}

		@Override
		public final int g() {
			int g = this.p;
			if (g != -1) {
				return g;
			} else {
				int size = 0;
				if (this.token != null) {
					size = 0 + CodedOutputStream.X1(1, this.getToken());
				}

				g = size;
				if (this.selectedProfileId != 0L) {
					g = size + CodedOutputStream.V1(2, this.selectedProfileId);
				}

				return this.p = this.q.g() + g;
			}
		}

		@Override
		public final boolean equals(final Object o) {
			if (o == this) {
				return true;
			} else if (!(o instanceof TokenSelection)) {
				return super.equals(o);
			} else {
				final TokenSelection tokenSelection = (TokenSelection) o;
				return this.hasToken() == tokenSelection.hasToken() && (!this.hasToken() || this.getToken().equals(tokenSelection.getToken())) && this.selectedProfileId == tokenSelection.selectedProfileId && this.q.equals(tokenSelection.q);
			}
		}

		@Override
		public final int hashCode() {
			final int o = this.o;
			if (o != 0) {
				return o;
			} else {
				final int hashCode = AuthProto.tokenDescriptor.hashCode() + 779;
				final int withToken = HashCombiner.combineHash(this.hasToken() ? HashCombiner.combineHash(hashCode, 37, 1, 53) + this.getToken().hashCode() : hashCode, 37, 2, 53);
				final int withProfileId = (Internal.b(this.selectedProfileId) + withToken) * 29;
				return this.o = this.q.hashCode() + withProfileId;
			}
		}

		@Override
		public final Builder a() {
			if (this == defaultInstance) {
				return new Builder();
			} else {
				return (new Builder()).mergeFrom(this);
			}
		}

		@Override
		public final Parser<TokenSelection> u() {
			return parser;
		}

		public static final class Builder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
			public TokenProto.TokenData token;
			public long selectedProfileId;

			@Override
			public final GeneratedMessageV3.FieldAccessorTable E() {
				final GeneratedMessageV3.FieldAccessorTable accessors = tokenFieldAccessors;
				accessors.c(TokenSelection.class, TokenSelection.Builder.class);
				return accessors;
			}

			@Override
			public final Message.Builder p(final Descriptors.FieldDescriptor field, final Object value) {
				super.B_2(field, value);
				return this;
			}

			@Override
			public final Message h() {
				return TokenSelection.defaultInstance;
			}

			@Override
			public final Message.Builder C1(final UnknownFieldSet q) {
				this.q = q;
				this.J();
				return this;
			}

			@Override
			public final Message.Builder d0(final Message other) {
				if (other instanceof TokenSelection) {
					this.mergeFrom((TokenSelection) other);
				} else {
					super.y_4(other);
				}
				return this;
			}

			@Override
			public final Descriptors.Descriptor s() {
				return tokenDescriptor;
			}

			@Override
			public final MessageLite.Builder W0(final CodedInputStream input, final ExtensionRegistryLite registry) {
				this.parseAndMergeFrom(input, registry);
				return this;
			}

			@Override
			public final com.google.protobuf.AbstractMessage.Builder x_3(final CodedInputStream input, final ExtensionRegistryLite registry) {
				this.parseAndMergeFrom(input, registry);
				return this;
			}

			@Override
			public final TokenSelection n() {
				final TokenSelection tokenSelection = new TokenSelection(this);
				tokenSelection.token = this.token;
				tokenSelection.selectedProfileId = this.selectedProfileId;
				this.I();
				return tokenSelection;
			}

			@Override
			public final com.google.protobuf.AbstractMessage.Builder y_4(final Message other) {
				if (other instanceof TokenSelection) {
					this.mergeFrom((TokenSelection) other);
				} else {
					super.y_4(other);
				}
				return this;
			}

			public final Builder mergeFrom(final TokenSelection tokenSelection) {
				if (tokenSelection == TokenSelection.defaultInstance) {
					return this;
				} else {
					if (tokenSelection.hasToken()) {
						final TokenProto.TokenData otherToken = tokenSelection.getToken();
						final TokenProto.TokenData currentToken = this.token;
						if (currentToken != null) {
							this.token = MessageMerger.merge(currentToken, otherToken);
						} else {
							this.token = otherToken;
						}
						this.J();
					}

					final long selectedProfileId = tokenSelection.selectedProfileId;
					if (selectedProfileId != 0L) {
						this.selectedProfileId = selectedProfileId;
						this.J();
					}

					this.z(tokenSelection.q);
					this.J();
					return this;
				}
			}

			@Override
			public final GeneratedMessageV3.Builder B_2(final Descriptors.FieldDescriptor field, final Object value) {
				super.B_2(field, value);
				return this;
			}

			@Override
			public final GeneratedMessageV3.Builder K_2(final Descriptors.FieldDescriptor field, final Object value) {
				super.K_2(field, value);
				return this;
			}

			@Override
			public final Message.Builder l(final Descriptors.FieldDescriptor field, final Object value) {
				super.K_2(field, value);
				return this;
			}

			@Override
			public final Builder clone() {
				return (Builder) super.clone();
			}

			@Override
			public final TokenSelection e() {
				final TokenSelection n = this.n();
				if (!n.d()) {
					throw com.google.protobuf.AbstractMessage.Builder.A(n);
				} else {
					return n;
				}
			}

			@Override
			public final GeneratedMessageV3.Builder L_2(final UnknownFieldSet q) {
				this.q = q;
				this.J();
				return this;
			}

			@Override
			public final Builder z(final UnknownFieldSet unknownFields) {
				return (Builder) super.z(unknownFields);
			}

			public final Builder parseAndMergeFrom(final CodedInputStream input, final ExtensionRegistryLite registry) {
				try {
					TokenSelection partial = null;
					TokenSelection parsed;
					try {
						try {
							if (false) {
								throw (InvalidProtocolBufferException) null;
							}
							parsed = (TokenSelection) TokenSelection.parser.a(input, registry);
						} catch (InvalidProtocolBufferException e) {
							partial = (TokenSelection) e.o;
							throw e.f();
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

	public static final class UserProfile extends GeneratedMessageV3 implements MessageOrBuilder {
		private static final long serialVersionUID = 0L;
		public static final UserProfile defaultInstance = new UserProfile();
		public static final UserProfileParser parser = new UserProfileParser();
		public long id;
		public long mobileUserId;
		public Timestamp createdAt;
		public Timestamp selectedAt;
		public byte memoizedIsInitialized = -1;

		public UserProfile(final GeneratedMessageV3.Builder builder) {
			super(builder);
		}

		public UserProfile() {
		}

		@Override
		public final UnknownFieldSet k() {
			return this.q;
		}

		@Override
		public final GeneratedMessageV3.FieldAccessorTable G() {
			final GeneratedMessageV3.FieldAccessorTable accessors = profileFieldAccessors;
			accessors.c(UserProfile.class, UserProfile.Builder.class);
			return accessors;
		}

		@Override
		public final Message h() {
			return defaultInstance;
		}

		@Override
		public final Message.Builder b() {
			return defaultInstance.a();
		}

		public final boolean hasCreatedAt() {
			return this.createdAt != null;
		}

		public final Timestamp getCreatedAt() {
			return this.createdAt == null ? Timestamp.u : this.createdAt;
		}

		public final boolean hasSelectedAt() {
			return this.selectedAt != null;
		}

		public final Timestamp getSelectedAt() {
			return this.selectedAt == null ? Timestamp.u : this.selectedAt;
		}

		@Override
		public final boolean d() {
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
		public final void o(final CodedOutputStream codedOutputStream) throws IOException {
			if (this.id != 0L) {
				codedOutputStream.B2(1, this.id);
			}

			if (this.mobileUserId != 0L) {
				codedOutputStream.B2(2, this.mobileUserId);
			}

			if (this.createdAt != null) {
				codedOutputStream.s2(10, this.getCreatedAt());
			}

			if (this.selectedAt != null) {
				codedOutputStream.s2(11, this.getSelectedAt());
			}

			this.q.o(codedOutputStream);
		}

		@Override
		public final int g() {
			int p = this.p;
			if (p != -1) {
				return p;
			} else {
				int size = 0;
				if (this.id != 0L) {
					size = 0 + CodedOutputStream.V1(1, this.id);
				}

				p = size;
				if (this.mobileUserId != 0L) {
					p = size + CodedOutputStream.V1(2, this.mobileUserId);
				}

				size = p;
				if (this.createdAt != null) {
					size = p + CodedOutputStream.X1(10, this.getCreatedAt());
				}

				p = size;
				if (this.selectedAt != null) {
					p = size + CodedOutputStream.X1(11, this.getSelectedAt());
				}

				return this.p = this.q.g() + p;
			}
		}

		@Override
		public final boolean equals(final Object o) {
			if (o == this) {
				return true;
			} else if (!(o instanceof UserProfile)) {
				return super.equals(o);
			} else {
				final UserProfile userProfile = (UserProfile) o;
				return this.id == userProfile.id && this.mobileUserId == userProfile.mobileUserId && this.hasCreatedAt() == userProfile.hasCreatedAt() && (!this.hasCreatedAt() || this.getCreatedAt().equals(userProfile.getCreatedAt())) && this.hasSelectedAt() == userProfile.hasSelectedAt() && (!this.hasSelectedAt() || this.getSelectedAt().equals(userProfile.getSelectedAt())) && this.q.equals(userProfile.q);
			}
		}

		@Override
		public final int hashCode() {
			final int o = this.o;
			if (o != 0) {
				return o;
			} else {
				final int start = DescriptorHash.combine(AuthProto.profileDescriptor, 779, 37, 1, 53);
				final int withId = ((Internal.b(this.id) + start) * 37 + 2) * 53;
				int hashCode = Internal.b(this.mobileUserId) + withId;
				if (this.hasCreatedAt()) {
					hashCode = HashCombiner.combineHash(hashCode, 37, 10, 53) + this.getCreatedAt().hashCode();
				}

				final int withSelectedAt = (this.hasSelectedAt() ? HashCombiner.combineHash(hashCode, 37, 11, 53) + this.getSelectedAt().hashCode() : hashCode) * 29;
				return this.o = this.q.hashCode() + withSelectedAt;
			}
		}

		@Override
		public final Builder a() {
			if (this == defaultInstance) {
				return new Builder();
			} else {
				return (new Builder()).mergeFrom(this);
			}
		}

		@Override
		public final Parser<UserProfile> u() {
			return parser;
		}

		public static final class Builder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
			public long id;
			public long mobileUserId;
			public Timestamp createdAt;
			public Timestamp selectedAt;

			@Override
			public final GeneratedMessageV3.FieldAccessorTable E() {
				final GeneratedMessageV3.FieldAccessorTable accessors = profileFieldAccessors;
				accessors.c(UserProfile.class, UserProfile.Builder.class);
				return accessors;
			}

			@Override
			public final Message.Builder C1(final UnknownFieldSet q) {
				this.q = q;
				this.J();
				return this;
			}

			@Override
			public final Message.Builder d0(final Message other) {
				if (other instanceof UserProfile) {
					this.mergeFrom((UserProfile) other);
				} else {
					super.y_4(other);
				}
				return this;
			}

			@Override
			public final Message e() {
				final UserProfile n = this.n();
				if (!n.d()) {
					throw com.google.protobuf.AbstractMessage.Builder.A(n);
				} else {
					return n;
				}
			}

			@Override
			public final UserProfile n() {
				final UserProfile userProfile = new UserProfile(this);
				userProfile.id = this.id;
				userProfile.mobileUserId = this.mobileUserId;
				userProfile.createdAt = this.createdAt;
				userProfile.selectedAt = this.selectedAt;
				this.I();
				return userProfile;
			}

			@Override
			public final Message h() {
				return UserProfile.defaultInstance;
			}

			public final Builder mergeFrom(final UserProfile userProfile) {
				if (userProfile == UserProfile.defaultInstance) {
					return this;
				} else {
					final long id = userProfile.id;
					if (id != 0L) {
						this.id = id;
						this.J();
					}

					final long mobileUserId = userProfile.mobileUserId;
					if (mobileUserId != 0L) {
						this.mobileUserId = mobileUserId;
						this.J();
					}

					if (userProfile.hasCreatedAt()) {
						final Timestamp otherCreatedAt = userProfile.getCreatedAt();
						final Timestamp currentCreatedAt = this.createdAt;
						if (currentCreatedAt != null) {
							this.createdAt = FieldMerger.merge(currentCreatedAt, otherCreatedAt);
						} else {
							this.createdAt = otherCreatedAt;
						}
						this.J();
					}

					if (userProfile.hasSelectedAt()) {
						final Timestamp otherSelectedAt = userProfile.getSelectedAt();
						final Timestamp currentSelectedAt = this.selectedAt;
						if (currentSelectedAt != null) {
							this.selectedAt = FieldMerger.merge(currentSelectedAt, otherSelectedAt);
						} else {
							this.selectedAt = otherSelectedAt;
						}
						this.J();
					}

					this.z(userProfile.q);
					this.J();
					return this;
				}
			}

			@Override
			public final Descriptors.Descriptor s() {
				return profileDescriptor;
			}

			@Override
			public final MessageLite.Builder W0(final CodedInputStream input, final ExtensionRegistryLite registry) {
				this.parseAndMergeFrom(input, registry);
				return this;
			}

			@Override
			public final com.google.protobuf.AbstractMessage.Builder x_3(final CodedInputStream input, final ExtensionRegistryLite registry) {
				this.parseAndMergeFrom(input, registry);
				return this;
			}

			@Override
			public final Builder clone() {
				return (Builder) super.clone();
			}

			@Override
			public final Builder z(final UnknownFieldSet unknownFields) {
				return (Builder) super.z(unknownFields);
			}

			@Override
			public final com.google.protobuf.AbstractMessage.Builder y_4(final Message other) {
				if (other instanceof UserProfile) {
					this.mergeFrom((UserProfile) other);
				} else {
					super.y_4(other);
				}
				return this;
			}

			@Override
			public final GeneratedMessageV3.Builder B_2(final Descriptors.FieldDescriptor field, final Object value) {
				super.B_2(field, value);
				return this;
			}

			@Override
			public final GeneratedMessageV3.Builder K_2(final Descriptors.FieldDescriptor field, final Object value) {
				super.K_2(field, value);
				return this;
			}

			@Override
			public final Message.Builder l(final Descriptors.FieldDescriptor field, final Object value) {
				super.K_2(field, value);
				return this;
			}

			public final Builder parseAndMergeFrom(final CodedInputStream input, final ExtensionRegistryLite registry) {
				try {
					UserProfile partial = null;
					UserProfile parsed;
					try {
						try {
							if (false) {
								throw (InvalidProtocolBufferException) null;
							}
							parsed = (UserProfile) UserProfile.parser.a(input, registry);
						} catch (InvalidProtocolBufferException e) {
							partial = (UserProfile) e.o;
							throw e.f();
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
			public final GeneratedMessageV3.Builder L_2(final UnknownFieldSet q) {
				this.q = q;
				this.J();
				return this;
			}

			@Override
			public final Message.Builder p(final Descriptors.FieldDescriptor field, final Object value) {
				super.B_2(field, value);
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

	public static final class TokenResult extends GeneratedMessageV3 implements MessageOrBuilder {
		private static final long serialVersionUID = 0L;
		public static final TokenResult defaultInstance = new TokenResult();
		public static final com.google.protobuf.AbstractParser parser = new com.google.protobuf.AbstractParser() {
			@Override
			public final Object a(final CodedInputStream input, final ExtensionRegistryLite registry) {
				try {
					final TokenResult tokenResult = new TokenResult();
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
									if (tag == 10) {
										TokenProto.TokenData.TokenDataBuilder tokenBuilder = null;
										final TokenProto.TokenData currentToken = tokenResult.token;
										if (currentToken != null) {
											tokenBuilder = currentToken.a();
										}
										final TokenProto.TokenData parsedToken = tokenResult.token = input.r(TokenProto.TokenData.parser, registry);
										if (tokenBuilder != null) {
											tokenBuilder.mergeData(parsedToken);
											tokenResult.token = tokenBuilder.n();
										}
										continue;
									}
									if (tag == 16) {
										tokenResult.selectedProfileId = input.q();
										continue;
									}
									if (unknownFields.z(tag, input)) {
										continue;
									}
								}
								done = true;
							} catch (InvalidProtocolBufferException e) {
								e.o = tokenResult;
								throw e;
							} catch (IOException e) {
								final InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
								wrapped.o = tokenResult;
								throw wrapped;
							}
						} catch (Throwable e) {
							tokenResult.q = unknownFields.e();
							throw e;
						}
					}
					tokenResult.q = unknownFields.e();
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
		public final UnknownFieldSet k() {
			return this.q;
		}

		public TokenResult(final GeneratedMessageV3.Builder builder) {
			super(builder);
			this.memoizedIsInitialized = -1;
		}

		@Override
		public final GeneratedMessageV3.FieldAccessorTable G() {
			final GeneratedMessageV3.FieldAccessorTable accessors = tokenSelectionFieldAccessors;
			accessors.c(TokenResult.class, TokenResult.Builder.class);
			return accessors;
		}

		@Override
		public final Message h() {
			return defaultInstance;
		}

		@Override
		public final Message.Builder b() {
			return defaultInstance.a();
		}

		@Override
		public final boolean equals(final Object o) {
			if (o == this) {
				return true;
			} else if (!(o instanceof TokenResult)) {
				return super.equals(o);
			} else {
				final TokenResult tokenResult = (TokenResult) o;
				return this.hasToken() == tokenResult.hasToken() && (!this.hasToken() || this.getToken().equals(tokenResult.getToken())) && this.selectedProfileId == tokenResult.selectedProfileId && this.q.equals(tokenResult.q);
			}
		}

		public final TokenProto.TokenData getToken() {
			return this.token == null ? TokenProto.TokenData.defaultInstance : this.token;
		}

		@Override
		public final Builder a() {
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
		public final boolean d() {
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
		public final void o(final CodedOutputStream codedOutputStream) throws IOException {
			if (this.token != null) {
				codedOutputStream.s2(1, this.getToken());
			}

			if (this.selectedProfileId != 0L) {
				codedOutputStream.B2(2, this.selectedProfileId);
			}

			this.q.o(codedOutputStream);
		}

		@Override
		public final Parser<TokenResult> u() {
			return parser;
		}

		@Override
		public final int hashCode() {
			final int o = this.o;
			if (o != 0) {
				return o;
			} else {
				final int hashCode = AuthProto.tokenSelectionDescriptor.hashCode() + 779;
				final int withToken = HashCombiner.combineHash(this.hasToken() ? HashCombiner.combineHash(hashCode, 37, 1, 53) + this.getToken().hashCode() : hashCode, 37, 2, 53);
				final int withProfileId = (Internal.b(this.selectedProfileId) + withToken) * 29;
				return this.o = this.q.hashCode() + withProfileId;
			}
		}

		@Override
		public final int g() {
			int g = this.p;
			if (g != -1) {
				return g;
			} else {
				int size = 0;
				if (this.token != null) {
					size = 0 + CodedOutputStream.X1(1, this.getToken());
				}

				g = size;
				if (this.selectedProfileId != 0L) {
					g = size + CodedOutputStream.V1(2, this.selectedProfileId);
				}

				return this.p = this.q.g() + g;
			}
		}

		public static final class Builder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
			public TokenProto.TokenData token;
			public long selectedProfileId;

			@Override
			public final GeneratedMessageV3.FieldAccessorTable E() {
				final GeneratedMessageV3.FieldAccessorTable accessors = tokenSelectionFieldAccessors;
				accessors.c(TokenResult.class, TokenResult.Builder.class);
				return accessors;
			}

			@Override
			public final Message.Builder C1(final UnknownFieldSet q) {
				this.q = q;
				this.J();
				return this;
			}

			@Override
			public final Message.Builder d0(final Message other) {
				if (other instanceof TokenResult) {
					this.mergeFrom((TokenResult) other);
				} else {
					super.y_4(other);
				}
				return this;
			}

			@Override
			public final MessageLite.Builder W0(final CodedInputStream input, final ExtensionRegistryLite registry) {
				this.parseAndMergeFrom(input, registry);
				return this;
			}

			@Override
			public final com.google.protobuf.AbstractMessage.Builder x_3(final CodedInputStream input, final ExtensionRegistryLite registry) {
				this.parseAndMergeFrom(input, registry);
				return this;
			}

			@Override
			public final TokenResult n() {
				final TokenResult tokenResult = new TokenResult(this);
				tokenResult.token = this.token;
				tokenResult.selectedProfileId = this.selectedProfileId;
				this.I();
				return tokenResult;
			}

			@Override
			public final Builder z(final UnknownFieldSet unknownFields) {
				return (Builder) super.z(unknownFields);
			}

			@Override
			public final Message h() {
				return TokenResult.defaultInstance;
			}

			@Override
			public final com.google.protobuf.AbstractMessage.Builder y_4(final Message other) {
				if (other instanceof TokenResult) {
					this.mergeFrom((TokenResult) other);
				} else {
					super.y_4(other);
				}
				return this;
			}

			@Override
			public final Message.Builder p(final Descriptors.FieldDescriptor field, final Object value) {
				super.B_2(field, value);
				return this;
			}

			@Override
			public final Descriptors.Descriptor s() {
				return tokenSelectionDescriptor;
			}

			public Builder() {
				super(null);
				// Touches the default instance so the message class is initialized.
				final TokenResult defaultMessage = TokenResult.defaultInstance;
			}

			@Override
			public final TokenResult e() {
				final TokenResult n = this.n();
				if (!n.d()) {
					throw com.google.protobuf.AbstractMessage.Builder.A(n);
				} else {
					return n;
				}
			}

			@Override
			public final Message.Builder l(final Descriptors.FieldDescriptor field, final Object value) {
				super.K_2(field, value);
				return this;
			}

			@Override
			public final GeneratedMessageV3.Builder B_2(final Descriptors.FieldDescriptor field, final Object value) {
				super.B_2(field, value);
				return this;
			}

			@Override
			public final GeneratedMessageV3.Builder K_2(final Descriptors.FieldDescriptor field, final Object value) {
				super.K_2(field, value);
				return this;
			}

			public final Builder mergeFrom(final TokenResult tokenResult) {
				if (tokenResult == TokenResult.defaultInstance) {
					return this;
				} else {
					if (tokenResult.hasToken()) {
						final TokenProto.TokenData otherToken = tokenResult.getToken();
						final TokenProto.TokenData currentToken = this.token;
						if (currentToken != null) {
							this.token = MessageMerger.merge(currentToken, otherToken);
						} else {
							this.token = otherToken;
						}
						this.J();
					}

					final long selectedProfileId = tokenResult.selectedProfileId;
					if (selectedProfileId != 0L) {
						this.selectedProfileId = selectedProfileId;
						this.J();
					}

					this.z(tokenResult.q);
					this.J();
					return this;
				}
			}

			public final Builder parseAndMergeFrom(final CodedInputStream input, final ExtensionRegistryLite registry) {
				try {
					TokenResult partial = null;
					TokenResult parsed;
					try {
						try {
							if (false) {
								throw (InvalidProtocolBufferException) null;
							}
							parsed = (TokenResult) TokenResult.parser.a(input, registry);
						} catch (InvalidProtocolBufferException e) {
							partial = (TokenResult) e.o;
							throw e.f();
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
				return (Builder) super.clone();
			}

			@Override
			public final GeneratedMessageV3.Builder L_2(final UnknownFieldSet q) {
				this.q = q;
				this.J();
				return this;
			}

			private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
				throw (T) thrown;
			}
		}
	}

	public static final class ErrorReply extends GeneratedMessageV3 implements MessageOrBuilder {
		private static final long serialVersionUID = 0L;
		public static final ErrorReply defaultInstance = new ErrorReply();
		public static final com.google.protobuf.AbstractParser parser = new com.google.protobuf.AbstractParser() {
			@Override
			public final Object a(final CodedInputStream input, final ExtensionRegistryLite registry) {
				try {
					final ErrorReply errorReply = new ErrorReply();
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
										final int k = input.k();
										errorReply.errorCase = 1;
										errorReply.errorValue = k;
										continue;
									}
									if (unknownFields.z(tag, input)) {
										continue;
									}
								}
								done = true;
							} catch (InvalidProtocolBufferException e) {
								e.o = errorReply;
								throw e;
							} catch (IOException e) {
								final InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
								wrapped.o = errorReply;
								throw wrapped;
							}
						} catch (Throwable e) {
							errorReply.q = unknownFields.e();
							throw e;
						}
					}
					errorReply.q = unknownFields.e();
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
		public final UnknownFieldSet k() {
			return this.q;
		}

		public final int getErrorValue() {
			return this.errorCase == 1 ? (Integer) this.errorValue : 0;
		}

		@Override
		public final GeneratedMessageV3.FieldAccessorTable G() {
			final GeneratedMessageV3.FieldAccessorTable accessors = errorFieldAccessors;
			accessors.c(ErrorReply.class, ErrorReply.Builder.class);
			return accessors;
		}

		@Override
		public final Message h() {
			return defaultInstance;
		}

		@Override
		public final Message.Builder b() {
			return defaultInstance.a();
		}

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

		public final TokenProto.TokenErrorCode getError() {
			if (this.errorCase == 1) {
				final TokenProto.TokenErrorCode forNumber = TokenProto.TokenErrorCode.forNumber((Integer) this.errorValue);
				return (forNumber == null) ? TokenProto.TokenErrorCode.UNRECOGNIZED : forNumber;
			} else {
				return TokenProto.TokenErrorCode.UNKNOWN_TOKEN_ERROR;
			}
		}

		@Override
		public final boolean d() {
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
		public final void o(final CodedOutputStream codedOutputStream) throws IOException {
			if (this.errorCase == 1) {
				codedOutputStream.q2(1, (Integer) this.errorValue);
			}

			this.q.o(codedOutputStream);
		}

		@Override
		public final int g() {
			final int p = this.p;
			if (p != -1) {
				return p;
			} else {
				int computeIntegerFieldSize = 0;
				if (this.errorCase == 1) {
					computeIntegerFieldSize = MessageSizes.computeIntegerFieldSize((Integer) this.errorValue, 1, 0);
				}

				return this.p = this.q.g() + computeIntegerFieldSize;
			}
		}

		@Override
		public final boolean equals(final Object o) {
			if (o == this) {
				return true;
			} else if (!(o instanceof ErrorReply)) {
				return super.equals(o);
			} else {
				final ErrorReply errorReply = (ErrorReply) o;
				if (!AttributeTypeMapper.isSame(this.getPayloadCase(), errorReply.getPayloadCase())) {
					return false;
				} else {
					if (this.errorCase == 1 && this.getErrorValue() != errorReply.getErrorValue()) {
						return false;
					} else {
						return this.q.equals(errorReply.q);
					}
				}
			}
		}

		@Override
		public final Builder a() {
			if (this == defaultInstance) {
				return new Builder();
			} else {
				return (new Builder()).mergeFrom(this);
			}
		}

		@Override
		public final Parser<ErrorReply> u() {
			return parser;
		}

		@Override
		public final int hashCode() {
			final int o = this.o;
			if (o != 0) {
				return o;
			} else {
				final int hashCode = AuthProto.errorDescriptor.hashCode() + 779;
				final int withError = (this.errorCase == 1 ? HashCombiner.combineHash(hashCode, 37, 1, 53) + this.getErrorValue() : hashCode) * 29;
				return this.o = this.q.hashCode() + withError;
			}
		}

		public static final class Builder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
			public int errorCase;
			public Integer errorValue;

			@Override
			public final Message.Builder C1(final UnknownFieldSet q) {
				this.q = q;
				this.J();
				return this;
			}

			@Override
			public final GeneratedMessageV3.Builder L_2(final UnknownFieldSet q) {
				this.q = q;
				this.J();
				return this;
			}

			@Override
			public final Descriptors.Descriptor s() {
				return errorDescriptor;
			}

			@Override
			public final com.google.protobuf.AbstractMessage.Builder y_4(final Message other) {
				if (other instanceof ErrorReply) {
					this.mergeFrom((ErrorReply) other);
				} else {
					super.y_4(other);
				}
				return this;
			}

			@Override
			public final Message.Builder d0(final Message other) {
				if (other instanceof ErrorReply) {
					this.mergeFrom((ErrorReply) other);
				} else {
					super.y_4(other);
				}
				return this;
			}

			@Override
			public final Message h() {
				return ErrorReply.defaultInstance;
			}

			public final Builder mergeFrom(final ErrorReply errorReply) {
				if (errorReply == ErrorReply.defaultInstance) {
					return this;
				} else {
					if (AttributeTypeMapper.ordinal(errorReply.getPayloadCase()) == 0) {
						final int value = errorReply.getErrorValue();
						this.errorCase = 1;
						this.errorValue = value;
						this.J();
					}

					this.z(errorReply.q);
					this.J();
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
							parsed = (ErrorReply) ErrorReply.parser.a(input, registry);
						} catch (InvalidProtocolBufferException e) {
							partial = (ErrorReply) e.o;
							throw e.f();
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
			public final ErrorReply n() {
				final ErrorReply errorReply = new ErrorReply(this);
				if (this.errorCase == 1) {
					errorReply.errorValue = this.errorValue;
				}

				errorReply.errorCase = this.errorCase;
				this.I();
				return errorReply;
			}

			@Override
			public final MessageLite.Builder W0(final CodedInputStream input, final ExtensionRegistryLite registry) {
				this.parseAndMergeFrom(input, registry);
				return this;
			}

			@Override
			public final Message.Builder p(final Descriptors.FieldDescriptor field, final Object value) {
				super.B_2(field, value);
				return this;
			}

			@Override
			public final Message.Builder l(final Descriptors.FieldDescriptor field, final Object value) {
				super.K_2(field, value);
				return this;
			}

			@Override
			public final Message e() {
				final ErrorReply n = this.n();
				if (!n.d()) {
					throw com.google.protobuf.AbstractMessage.Builder.A(n);
				} else {
					return n;
				}
			}

			@Override
			public final GeneratedMessageV3.Builder K_2(final Descriptors.FieldDescriptor field, final Object value) {
				super.K_2(field, value);
				return this;
			}

			public Builder() {
				super(null);
				this.errorCase = 0;
				// Touches the default instance so the message class is initialized.
				final ErrorReply defaultMessage = ErrorReply.defaultInstance;
			}

			@Override
			public final GeneratedMessageV3.Builder B_2(final Descriptors.FieldDescriptor field, final Object value) {
				super.B_2(field, value);
				return this;
			}

			@Override
			public final Builder clone() {
				return (Builder) super.clone();
			}

			@Override
			public final com.google.protobuf.AbstractMessage.Builder x_3(final CodedInputStream input, final ExtensionRegistryLite registry) {
				this.parseAndMergeFrom(input, registry);
				return this;
			}

			@Override
			public final Builder z(final UnknownFieldSet unknownFields) {
				return (Builder) super.z(unknownFields);
			}

			@Override
			public final GeneratedMessageV3.FieldAccessorTable E() {
				final GeneratedMessageV3.FieldAccessorTable accessors = errorFieldAccessors;
				accessors.c(ErrorReply.class, ErrorReply.Builder.class);
				return accessors;
			}

			private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
				throw (T) thrown;
			}
		}
	}
}
