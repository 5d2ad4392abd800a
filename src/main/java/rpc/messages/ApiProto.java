/*
 * Defines protobuf message support for two messages: Request, which carries an optional token and
 * an optional field mask, and Envelope, whose payload is a oneof holding either an enum number
 * (field 1) or a company registration (field 2). The static setup builds the file descriptor from
 * an embedded serialized definition plus the descriptors it depends on, then derives the
 * per-message descriptors and reflection accessor tables that the message and builder classes use.
 * Each message is read by a static parser that loops over wire tags, keeps unrecognized fields,
 * and attaches the partly read message to any parse error. The builders' stream mergeFrom runs
 * that parser and merges its result, including a partial one, into the builder. Serialized size
 * and hash are cached on the message instances after the first computation.
 */
package rpc.messages;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.TimestampProto;
import com.google.protobuf.FieldMaskProto;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.WrappersProto;

import java.io.IOException;
import java.io.Serializable;
import java.util.Objects;

import app.camera.AttributeTypeMapper;
import app.business.MessageMerger;
import app.business.MessageSizes;
import app.identity.grpc.TokenProto;
import cart.HashCombiner;

public final class ApiProto {

  /**
   * Assigned as a side effect inside the requestDescriptor initializer. Java runs static
   * initializers in textual order, so this is set before the static block below reads it; moving
   * the static block above that initializer would make it see null.
   */
  public static Descriptors.FileDescriptor fileDescriptor;
  /**
   * One expression builds the file descriptor, stores it in fileDescriptor, and takes message type
   * 0 as Request's descriptor. The dependency descriptors are passed so that types named in the
   * embedded definition can be resolved, which also forces those classes to initialize first.
   */
  public static final Descriptors.Descriptor requestDescriptor = (fileDescriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[] {
      "\n\026rpc/messages/api.proto\022\020rpc.messages.a" +
      "pi\032 google/protobuf/field_mask.proto\032\037go" +
      "ogle/protobuf/timestamp.proto\032\036google/pr" +
      "otobuf/wrappers.proto\032\035app/identity/grpc" +
      "/token.proto\032\032rpc/messages/company.proto" +
      "\"f\n\007Request\022+\n\005token\030\001 \001(\0132\034.app.identit" +
      "y.grpc.TokenData\022.\n\nfield_mask\030\002 \001(\0132\032.g" +
      "oogle.protobuf.FieldMask\"\202\001\n\010Envelope\0220\n" +
      "\003err\030\001 \001(\0162!.app.identity.grpc.TokenErro" +
      "rCodeH\000\0229\n\004data\030\002 \001(\0132).rpc.messages.com" +
      "pany.CompanyRegistrationH\000B\t\n\007payload\"\n\n" +
      "\010Message2\"\n\n\010Message3\"\n\n\010Message4\"\n\n\010Mes" +
      "sage5\"\n\n\010Message6\"\n\n\010Message7\"\n\n\010Message" +
      "8B\030\n\014rpc.messagesB\010ApiProtob\006proto3"},
      new Descriptors.FileDescriptor[] {FieldMaskProto.getDescriptor(), TimestampProto.getDescriptor(), WrappersProto.getDescriptor(), TokenProto.fileDescriptor, CompanyProto.descriptor})).getMessageTypes().get(0);
  /**
   * Filled in by the static block, as are the next two fields.
   */
  public static final GeneratedMessageV3.FieldAccessorTable requestFieldAccessors;
  public static final Descriptors.Descriptor envelopeDescriptor;
  public static final GeneratedMessageV3.FieldAccessorTable envelopeFieldAccessors;

  static {
    // FieldAccessorTable turns these camel-case names into reflective getters and setters on the
    // message and builder classes. Protobuf expects the fields in descriptor order, followed by
    // oneof names, which is why Envelope's list ends with "Payload".
    String[] requestFieldNames = {"Token", "FieldMask"};
    requestFieldAccessors = new GeneratedMessageV3.FieldAccessorTable(requestDescriptor, requestFieldNames);
    // Index 1 is the second message type in the file, the one Envelope's accessor table is bound
    // to.
    envelopeDescriptor = fileDescriptor.getMessageTypes().get(1);
    String[] envelopeFieldNames = {"Err", "Data", "Payload"};
    envelopeFieldAccessors = new GeneratedMessageV3.FieldAccessorTable(envelopeDescriptor, envelopeFieldNames);
    // The remaining message types are looked up here but not used further.
    Descriptors.Descriptor thirdMessage = fileDescriptor.getMessageTypes().get(2);
    Descriptors.Descriptor fourthMessage = fileDescriptor.getMessageTypes().get(3);
    Descriptors.Descriptor fifthMessage = fileDescriptor.getMessageTypes().get(4);
    Descriptors.Descriptor sixthMessage = fileDescriptor.getMessageTypes().get(5);
    Descriptors.Descriptor seventhMessage = fileDescriptor.getMessageTypes().get(6);
    Descriptors.Descriptor eighthMessage = fileDescriptor.getMessageTypes().get(7);
    Descriptors.Descriptor ninthMessage = fileDescriptor.getMessageTypes().get(8);
    // Read the message descriptors of the dependencies.
    Descriptors.Descriptor firstDependency = com.google.protobuf.FieldMask.getDescriptor();
    Descriptors.Descriptor secondDependency = com.google.protobuf.Timestamp.getDescriptor();
    Descriptors.Descriptor thirdDependency = com.google.protobuf.DoubleValue.getDescriptor();
    Descriptors.Descriptor tokenDependency = TokenProto.dataDescriptor;
    Descriptors.Descriptor companyDependency = CompanyProto.companyRegistrationDescriptor;
  }

  /**
   * Oneof message: payloadCase 0 means nothing is set, 1 means payload holds an Integer read from
   * an enum field, and 2 means payload holds a CompanyRegistration.
   */
  public static final class Envelope extends GeneratedMessageV3 implements MessageOrBuilder {
    private static final long serialVersionUID = 0L;

    /**
     * Shared empty instance. toBuilder and the builder's mergeFrom compare against it by identity
     * to skip work.
     */
    public static final Envelope defaultInstance = new Envelope();

    /**
     * Reads one Envelope from a coded stream. Tag 8 is field 1 as a varint, tag 18 is field 2 as
     * length-delimited bytes, and readTag returns 0 at end of input, which ends the loop.
     */
    public static final com.google.protobuf.AbstractParser<Envelope> parser = new com.google.protobuf.AbstractParser<Envelope>() {
      @Override
      public final Envelope parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        Envelope message = new Envelope();
        // A null registry throws NullPointerException before any bytes are read.
        Objects.requireNonNull(registry);
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        boolean done = false;
        try {
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 8: {
                int number = input.readEnum();
                // Field 1 replaces whatever payload was there, even a registration read earlier.
                // Only one oneof member is kept, so the last one on the wire wins.
                message.payloadCase = 1;
                message.payload = number;
                break;
              }
              case 18: {
                // When a registration was already read, the new one is merged into it rather than
                // replacing it, which is protobuf's rule for a message field that occurs more than
                // once. For example, two field-2 records on the wire give a single registration
                // that combines both.
                CompanyProto.CompanyRegistration.CompanyRegistrationBuilder subBuilder = null;
                if (message.payloadCase == 2) {
                  subBuilder = ((CompanyProto.CompanyRegistration) message.payload).toBuilder();
                }
                message.payload = input.readMessage(CompanyProto.CompanyRegistration.parser, registry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom((CompanyProto.CompanyRegistration) message.payload);
                  message.payload = subBuilder.buildPartial();
                }
                message.payloadCase = 2;
                break;
              }
              default:
                // mergeFieldFrom stores the field for round-tripping. It returns false on an
                // end-group tag, which stops parsing here.
                if (!unknownFields.mergeFieldFrom(tag, input)) {
                  done = true;
                }
                break;
            }
          }
        } catch (InvalidProtocolBufferException e1) {
          // The message read so far is attached so that builder mergeFrom can still merge the
          // partial data before rethrowing.
          e1.setUnfinishedMessage(message);
          throw e1;
        } catch (IOException e1) {
          // Other I/O failures are wrapped so that the method only throws its declared exception
          // type, again carrying the partial message.
          InvalidProtocolBufferException e2 = new InvalidProtocolBufferException(e1);
          e2.setUnfinishedMessage(message);
          throw e2;
        } finally {
          // Runs on both success and failure, so a partial message still carries the unknown
          // fields collected up to the error.
          message.unknownFields = unknownFields.build();
        }
        return message;
      }
    };

    /**
     * Typed as Object because it holds an Integer in case 1 and a CompanyRegistration in case 2.
     * It is null while payloadCase is 0.
     */
    public Object payload;

    public int payloadCase = 0;

    /**
     * Cache for isInitialized: -1 means not yet computed, 1 means true, 0 means false.
     */
    public byte memoizedIsInitialized = -1;

    /**
     * Used by buildPartial. The superclass takes the builder's unknown fields.
     */
    public Envelope(GeneratedMessageV3.Builder builder) {
      super(builder);
    }

    public Envelope() {}

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      // ensureFieldAccessorsInitialized binds the reflective accessors to the message and builder
      // classes on first use. It must run before any descriptor-based get or set.
      GeneratedMessageV3.FieldAccessorTable accessors = envelopeFieldAccessors;
      accessors.ensureFieldAccessorsInitialized(Envelope.class, EnvelopeBuilder.class);
      return accessors;
    }

    /**
     * Returns the registration only in case 2. Otherwise it returns the default instance, so
     * callers get a usable object instead of null or a ClassCastException.
     */
    public final CompanyProto.CompanyRegistration getMessageValue() {
      if (payloadCase == 2) {
        return (CompanyProto.CompanyRegistration) payload;
      }
      return CompanyProto.CompanyRegistration.defaultInstance;
    }

    /**
     * Returns 0 outside case 1. For example, an Envelope holding a registration reports 0 here.
     */
    public final int getNumberValue() {
      if (payloadCase == 1) {
        return (Integer) payload;
      }
      return 0;
    }

    @Override
    protected final EnvelopeBuilder newBuilderForType(final GeneratedMessageV3.BuilderParent parent) {
      // The parent is ignored, and a detached builder is returned.
      return new EnvelopeBuilder();
    }

    @Override
    public final EnvelopeBuilder toBuilder() {
      EnvelopeBuilder builder;
      // The default instance holds nothing to copy, so it gets a fresh builder. Any other instance
      // is copied through mergeFrom.
      if (this == defaultInstance) {
        builder = new EnvelopeBuilder();
      } else {
        builder = new EnvelopeBuilder();
        builder.mergeFrom(this);
      }
      return builder;
    }

    @Override
    public final Message.Builder newBuilderForType() {
      return defaultInstance.toBuilder();
    }

    @Override
    public final boolean isInitialized() {
      // Envelope has no required fields, so the first call stores 1 and returns true, and later
      // calls read the cache.
      byte data = this.memoizedIsInitialized;
      if (data == 1) {
        return true;
      }
      if (data == 0) {
        return false;
      }
      this.memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public final boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof Envelope)) {
        // Objects that are not Envelopes fall back to the inherited descriptor-based comparison.
        return super.equals(obj);
      }
      Envelope other = (Envelope) obj;
      // The case values are compared through AttributeTypeMapper.areEqual first. Only the active
      // member is then compared: numbers in case 1, registrations in case 2. Any other case
      // compares only unknown fields.
      if (!AttributeTypeMapper.areEqual(getPayloadCase(), other.getPayloadCase())) {
        return false;
      }
      int payloadCase = this.payloadCase;
      if (payloadCase != 1) {
        if (payloadCase == 2 && !getMessageValue().equals(other.getMessageValue())) {
          return false;
        }
      } else if (getNumberValue() != other.getNumberValue()) {
        return false;
      }
      if (!unknownFields.equals(other.unknownFields)) {
        return false;
      }
      return true;
    }

    @Override
    public final int getSerializedSize() {
      // memoizedSize starts at -1 and holds the computed size afterwards. As an example, case 2
      // with a 5-byte registration costs 1 tag byte plus 1 length byte plus 5, so 7, plus the
      // unknown fields.
      int sizeAsInt = this.memoizedSize;
      if (sizeAsInt != -1) {
        return sizeAsInt;
      }
      int fieldsSize = 0;
      if (payloadCase == 1) {
        fieldsSize = MessageSizes.computeIntegerFieldSize((Integer) payload, 1, 0);
      }
      if (payloadCase == 2) {
        fieldsSize += CodedOutputStream.computeMessageSize(2, (CompanyProto.CompanyRegistration) payload);
      }
      return this.memoizedSize = unknownFields.getSerializedSize() + fieldsSize;
    }

    @Override
    public final int hashCode() {
      // 0 means not yet computed, so a hash that really works out to 0 is recomputed on every
      // call.
      int cached = this.memoizedHashCode;
      if (cached != 0) {
        return cached;
      }
      int hash = envelopeDescriptor.hashCode() + 779;
      int payloadCase = this.payloadCase;
      if (payloadCase != 1) {
        if (payloadCase == 2) {
          // The field number is mixed into the hash before the value, so equal numbers in
          // different cases still tend to hash differently.
          hash = HashCombiner.combineHash(hash, 37, 2, 53) + getMessageValue().hashCode();
        }
      } else {
        hash = HashCombiner.combineHash(hash, 37, 1, 53) + getNumberValue();
      }
      // Unknown fields take part in the hash just as they do in equals, which keeps the two
      // consistent.
      return this.memoizedHashCode = unknownFields.hashCode() + hash * 29;
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
      // Only the active member is written, under the same field numbers the parser reads. Unknown
      // fields are appended last so that they survive a parse and write round trip.
      if (payloadCase == 1) {
        output.writeInt32(1, (Integer) payload);
      }
      if (payloadCase == 2) {
        output.writeMessage(2, (CompanyProto.CompanyRegistration) payload);
      }
      unknownFields.writeTo(output);
    }

    // Stored case 1 and 2 keep their value, an unset oneof (0) gives 3, anything else 0.
    public final int getPayloadCase() {
      int payloadCase = this.payloadCase;
      int result = 2;
      if (payloadCase != 0) {
        if (payloadCase != 1) {
          if (payloadCase != 2) {
            result = 0;
          }
        } else {
          result = 1;
        }
      } else {
        result = 3;
      }
      return result;
    }

    @Override
    public final Message getDefaultInstanceForType() {
      return defaultInstance;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return unknownFields;
    }

    @Override
    public final com.google.protobuf.Parser<Envelope> getParserForType() {
      return parser;
    }

    /**
     * Holds its own payload and payloadCase, which are separate from any message. buildPartial
     * copies them into the new Envelope.
     */
    public static final class EnvelopeBuilder extends GeneratedMessageV3.Builder<EnvelopeBuilder> implements MessageOrBuilder {
      public Serializable payload;

      public int payloadCase = 0;

      public EnvelopeBuilder() {
        // A null parent means onChanged has no enclosing builder to notify.
        super(null);
        Envelope defaultMessage = Envelope.defaultInstance;
      }

      @Override
      public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        GeneratedMessageV3.FieldAccessorTable accessors = envelopeFieldAccessors;
        accessors.ensureFieldAccessorsInitialized(Envelope.class, EnvelopeBuilder.class);
        return accessors;
      }

      @Override
      public final EnvelopeBuilder setUnknownFields(UnknownFieldSet unknownFields) {
        // onChanged is called after replacing unknown fields, as the other mutators here do.
        super.setUnknownFields(unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final Envelope buildPartial() {
        // Both branches copy the same reference. In case 0 the result's payload stays null, and
        // the case is copied after the payload.
        Envelope result = new Envelope(this);
        int payloadCase = this.payloadCase;
        if (payloadCase == 1) {
          result.payload = this.payload;
        }
        if (payloadCase == 2) {
          result.payload = this.payload;
        }
        result.payloadCase = payloadCase;
        onBuilt();
        return result;
      }

      public final EnvelopeBuilder mergeFrom(Envelope other) {
        // The default instance holds nothing, so the merge returns at once without touching
        // unknown fields.
        if (other == Envelope.defaultInstance) {
          return this;
        }
        // The index returned by AttributeTypeMapper.toIndex picks the branch: 0 takes the number,
        // 1 takes the registration, and any other value merges only unknown fields.
        int caseIndex = AttributeTypeMapper.toIndex(other.getPayloadCase());
        if (caseIndex != 0) {
          if (caseIndex == 1) {
            CompanyProto.CompanyRegistration value = other.getMessageValue();
            // Two registrations are merged only when the builder already holds a non-default one.
            // The result is built by merging the existing registration first and then the incoming
            // one. In every other situation the incoming registration simply replaces the payload.
            if (payloadCase == 2) {
              Serializable current = this.payload;
              CompanyProto.CompanyRegistration defaultValue = CompanyProto.CompanyRegistration.defaultInstance;
              if (current != defaultValue) {
                CompanyProto.CompanyRegistration existing = (CompanyProto.CompanyRegistration) current;
                CompanyProto.CompanyRegistration.CompanyRegistrationBuilder merged = defaultValue.toBuilder();
                merged.mergeFrom(existing);
                merged.mergeFrom(value);
                this.payload = merged.buildPartial();
              } else {
                this.payload = value;
              }
            } else {
              this.payload = value;
            }
            onChanged();
            payloadCase = 2;
          }
        } else {
          // A number cannot be merged, so the incoming value replaces any current payload,
          // including a registration.
          int number = other.getNumberValue();
          payloadCase = 1;
          this.payload = number;
          onChanged();
        }
        // Unknown fields from the other message are added to this builder's set, whichever branch
        // was taken.
        mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      /**
       * Parses the whole message first and then merges it. If parsing fails, the finally block
       * still merges the partial message from the exception, and only then is the underlying
       * IOException rethrown.
       */
      public final EnvelopeBuilder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        Envelope parsedMessage = null;
        try {
          parsedMessage = Envelope.parser.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (Envelope) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      @Override
      public final Envelope build() {
        Envelope result = buildPartial();
        if (!result.isInitialized()) {
          throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public final EnvelopeBuilder mergeFrom(Message other) {
        // An Envelope takes the typed merge. Any other Message goes through the inherited
        // reflective merge.
        if (other instanceof Envelope) {
          mergeFrom((Envelope) other);
        } else {
          super.mergeFrom(other);
        }
        return this;
      }

      @Override
      public final EnvelopeBuilder setField(Descriptors.FieldDescriptor field, Object value) {
        // Overridden only to narrow the return type so calls can be chained.
        super.setField(field, value);
        return this;
      }

      @Override
      public final EnvelopeBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        super.addRepeatedField(field, value);
        return this;
      }

      @Override
      public final EnvelopeBuilder clone() {
        // Narrows the inherited clone to this builder type.
        return super.clone();
      }

      @Override
      public final EnvelopeBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

      @Override
      public final Message getDefaultInstanceForType() {
        return Envelope.defaultInstance;
      }

      @Override
      public final Descriptors.Descriptor getDescriptorForType() {
        return envelopeDescriptor;
      }

    }
  }

  /**
   * Message with two optional sub-messages, token (field 1) and fieldMask (field 2). Presence is
   * tracked by whether each field is null.
   */
  public static final class Request extends GeneratedMessageV3 implements MessageOrBuilder {
    private static final long serialVersionUID = 0L;

    public static final Request defaultInstance = new Request();

    /**
     * Reads one Request from a coded stream. Tag 10 is field 1 and tag 18 is field 2, both
     * length-delimited; tag 0 ends the loop.
     */
    public static final com.google.protobuf.AbstractParser<Request> parser = new com.google.protobuf.AbstractParser<Request>() {
      @Override
      public final Request parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        Request message = new Request();
        Objects.requireNonNull(registry);
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        boolean done = false;
        try {
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 10: {
                // A repeated token on the wire is merged into the one read earlier. The parsed
                // token is stored first, then replaced by the merged result when an earlier token
                // existed.
                TokenProto.TokenData.TokenDataBuilder tokenBuilder = null;
                TokenProto.TokenData token = message.token;
                if (token != null) {
                  tokenBuilder = token.toBuilder();
                }
                TokenProto.TokenData parsedToken = message.token = (TokenProto.TokenData) input.readMessage(TokenProto.TokenData.parser, registry);
                if (tokenBuilder != null) {
                  tokenBuilder.mergeFrom(parsedToken);
                  message.token = tokenBuilder.buildPartial();
                }
                break;
              }
              case 18: {
                // Follows the same merge-on-repeat rule as the token. Because FieldMask paths are
                // a repeated field, two occurrences with paths "a" and "b" give one mask holding
                // both.
                com.google.protobuf.FieldMask.Builder fieldMaskBuilder = null;
                com.google.protobuf.FieldMask fieldMask = message.fieldMask;
                if (fieldMask != null) {
                  fieldMaskBuilder = fieldMask.toBuilder();
                }
                com.google.protobuf.FieldMask parsedFieldMask = message.fieldMask = input.readMessage(com.google.protobuf.FieldMask.parser(), registry);
                if (fieldMaskBuilder != null) {
                  fieldMaskBuilder.mergeFrom(parsedFieldMask);
                  message.fieldMask = fieldMaskBuilder.buildPartial();
                }
                break;
              }
              default:
                if (!unknownFields.mergeFieldFrom(tag, input)) {
                  done = true;
                }
                break;
            }
          }
        } catch (InvalidProtocolBufferException e1) {
          e1.setUnfinishedMessage(message);
          throw e1;
        } catch (IOException e1) {
          InvalidProtocolBufferException e2 = new InvalidProtocolBufferException(e1);
          e2.setUnfinishedMessage(message);
          throw e2;
        } finally {
          message.unknownFields = unknownFields.build();
        }
        return message;
      }
    };

    /**
     * Null means absent. getToken substitutes the default instance, and hasToken reports presence.
     */
    public TokenProto.TokenData token;

    public com.google.protobuf.FieldMask fieldMask;

    public byte memoizedIsInitialized = -1;

    public Request(GeneratedMessageV3.Builder builder) {
      super(builder);
    }

    public Request() {}

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      GeneratedMessageV3.FieldAccessorTable accessors = requestFieldAccessors;
      accessors.ensureFieldAccessorsInitialized(Request.class, RequestBuilder.class);
      return accessors;
    }

    /**
     * Does not return null: an absent mask comes back as the library's empty default.
     */
    public final com.google.protobuf.FieldMask getFieldMask() {
      com.google.protobuf.FieldMask fieldMask = this.fieldMask;
      return fieldMask == null ? com.google.protobuf.FieldMask.getDefaultInstance() : fieldMask;
    }

    public final TokenProto.TokenData getToken() {
      TokenProto.TokenData token = this.token;
      return token == null ? TokenProto.TokenData.defaultInstance : token;
    }

    @Override
    protected final RequestBuilder newBuilderForType(final GeneratedMessageV3.BuilderParent parent) {
      return new RequestBuilder();
    }

    @Override
    public final RequestBuilder toBuilder() {
      RequestBuilder builder;
      if (this == defaultInstance) {
        builder = new RequestBuilder();
      } else {
        builder = new RequestBuilder();
        builder.mergeFrom(this);
      }
      return builder;
    }

    @Override
    public final Message.Builder newBuilderForType() {
      return defaultInstance.toBuilder();
    }

    @Override
    public final boolean isInitialized() {
      byte data = this.memoizedIsInitialized;
      if (data == 1) {
        return true;
      }
      if (data == 0) {
        return false;
      }
      this.memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public final boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof Request)) {
        return super.equals(obj);
      }
      Request other = (Request) obj;
      // Presence is compared before values. A Request holding an empty default token is therefore
      // not equal to one with no token, even though both getters return equal objects.
      if (hasToken() != other.hasToken()) {
        return false;
      }
      if (hasToken() && !getToken().equals(other.getToken())) {
        return false;
      }
      if (hasFieldMask() != other.hasFieldMask()) {
        return false;
      }
      if (hasFieldMask() && !getFieldMask().equals(other.getFieldMask())) {
        return false;
      }
      if (!unknownFields.equals(other.unknownFields)) {
        return false;
      }
      return true;
    }

    @Override
    public final int getSerializedSize() {
      int sizeAsInt = this.memoizedSize;
      if (sizeAsInt != -1) {
        return sizeAsInt;
      }
      int fieldsSize = 0;
      // Presence follows the null check, so an explicitly set empty token is still written. It
      // costs 2 bytes: 1 tag byte and a zero length.
      if (token != null) {
        fieldsSize = CodedOutputStream.computeMessageSize(1, getToken());
      }
      if (fieldMask != null) {
        fieldsSize += CodedOutputStream.computeMessageSize(2, getFieldMask());
      }
      return this.memoizedSize = unknownFields.getSerializedSize() + fieldsSize;
    }

    @Override
    public final int hashCode() {
      int cached = this.memoizedHashCode;
      if (cached != 0) {
        return cached;
      }
      // Uses the same hashing scheme as Envelope. Each field's number and value are mixed in only
      // when the field is present.
      int hash = requestDescriptor.hashCode() + 779;
      if (hasToken()) {
        hash = HashCombiner.combineHash(hash, 37, 1, 53) + getToken().hashCode();
      }
      if (hasFieldMask()) {
        hash = HashCombiner.combineHash(hash, 37, 2, 53) + getFieldMask().hashCode();
      }
      return this.memoizedHashCode = unknownFields.hashCode() + hash * 29;
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
      // Fields are written in field-number order, followed by unknown fields.
      if (token != null) {
        output.writeMessage(1, getToken());
      }
      if (fieldMask != null) {
        output.writeMessage(2, getFieldMask());
      }
      unknownFields.writeTo(output);
    }

    public final boolean hasFieldMask() {
      return fieldMask != null;
    }

    public final boolean hasToken() {
      return token != null;
    }

    @Override
    public final Message getDefaultInstanceForType() {
      return defaultInstance;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return unknownFields;
    }

    @Override
    public final com.google.protobuf.Parser<Request> getParserForType() {
      return parser;
    }

    /**
     * Mirrors Request's two nullable fields. buildPartial hands them over by reference.
     */
    public static final class RequestBuilder extends GeneratedMessageV3.Builder<RequestBuilder> implements MessageOrBuilder {
      public TokenProto.TokenData token;

      public com.google.protobuf.FieldMask fieldMask;

      public RequestBuilder() {
        super(null);
        Request defaultMessage = Request.defaultInstance;
      }

      @Override
      public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        GeneratedMessageV3.FieldAccessorTable accessors = requestFieldAccessors;
        accessors.ensureFieldAccessorsInitialized(Request.class, RequestBuilder.class);
        return accessors;
      }

      @Override
      public final RequestBuilder setUnknownFields(UnknownFieldSet unknownFields) {
        super.setUnknownFields(unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final Request build() {
        Request result = buildPartial();
        if (!result.isInitialized()) {
          throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public final Request buildPartial() {
        // References are copied rather than cloned, so the builder and the built Request share the
        // same sub-message objects.
        Request result = new Request(this);
        result.token = token;
        result.fieldMask = fieldMask;
        onBuilt();
        return result;
      }

      public final RequestBuilder mergeFrom(Request other) {
        if (other == Request.defaultInstance) {
          return this;
        }
        // An incoming token is combined with an existing one through MessageMerger. When the
        // builder has no token yet, the incoming one is taken as is.
        if (other.hasToken()) {
          TokenProto.TokenData otherToken = other.getToken();
          TokenProto.TokenData token = this.token;
          if (token != null) {
            this.token = MessageMerger.mergeMessages(token, otherToken);
          } else {
            this.token = otherToken;
          }
          onChanged();
        }
        if (other.hasFieldMask()) {
          com.google.protobuf.FieldMask otherFieldMask = other.getFieldMask();
          com.google.protobuf.FieldMask fieldMask = this.fieldMask;
          if (fieldMask != null) {
            // The existing mask's contents come first and the incoming mask is merged after it.
            // Since paths are repeated, existing ["a"] merged with incoming ["b"] gives ["a","b"].
            com.google.protobuf.FieldMask.Builder merged = com.google.protobuf.FieldMask.newBuilder(fieldMask);
            merged.mergeFrom(otherFieldMask);
            this.fieldMask = merged.buildPartial();
          } else {
            this.fieldMask = otherFieldMask;
          }
          onChanged();
        }
        // Unknown fields are merged for any non-default source, even when neither known field was
        // present.
        mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      /**
       * Uses the same partial-recovery pattern as Envelope's stream merge: fields read before a
       * failure are merged before the IOException propagates.
       */
      public final RequestBuilder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        Request parsedMessage = null;
        try {
          parsedMessage = Request.parser.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (Request) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      @Override
      public final RequestBuilder mergeFrom(Message other) {
        // A Request takes the typed merge with the field rules above. Any other Message goes
        // through the inherited reflective merge.
        if (other instanceof Request) {
          mergeFrom((Request) other);
        } else {
          super.mergeFrom(other);
        }
        return this;
      }

      @Override
      public final RequestBuilder setField(Descriptors.FieldDescriptor field, Object value) {
        super.setField(field, value);
        return this;
      }

      @Override
      public final RequestBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        super.addRepeatedField(field, value);
        return this;
      }

      @Override
      public final RequestBuilder clone() {
        return super.clone();
      }

      @Override
      public final RequestBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

      @Override
      public final Message getDefaultInstanceForType() {
        return Request.defaultInstance;
      }

      @Override
      public final Descriptors.Descriptor getDescriptorForType() {
        // Exposes the descriptor taken from type 0 of the file at class initialization.
        return requestDescriptor;
      }

    }
  }
}
