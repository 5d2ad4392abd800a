/*
 * Defines the protobuf message classes Envelope, Response with its nested Tallerio, and Leaflet,
 * plus the descriptors and accessor tables that the protobuf runtime uses for reflection. A
 * message is filled by its parser, or assembled in its Builder through mergeFrom and buildPartial,
 * and toBuilder goes the other way. Envelope carries a TokenData and a string. Response carries
 * either an integer code or a Tallerio, chosen by valueCase, and a Tallerio lists Leaflets, each
 * with four strings and a route. Sizes and hashes are cached on first use, so the public fields
 * must not change after that.
 */
package business.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.GeneratedMessageV3;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import app.address.RouteProto;
import app.business.MessageMerger;
import app.business.MessageSizes;
import app.camera.AttributeTypeMapper;
import app.identity.grpc.TokenProto;
import app.identity.grpc.TokenProto.TokenData;
import cart.HashCombiner;

import com.google.protobuf.Parser;

/**
 * Serves only as a holder: the message types are nested static classes, and the static fields at
 * the end tie each type to its descriptor.
 */
public final class BusinessProto {

  /**
   * Message with two fields on the wire: field 1 holds a TokenData and field 2 a UTF-8 string read
   * through getBusiness. An unset token reads back as TokenData's default instance, and an unset
   * string reads back as the empty string.
   */
  public static final class Envelope extends GeneratedMessageV3 implements MessageOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Shared empty instance that toBuilder and the builders' mergeFrom compare against by identity
     * to skip copying, so mutating it would affect every such caller.
     */
    public static final Envelope DEFAULT_INSTANCE = new Envelope();
    /**
     * Decodes one Envelope from a CodedInputStream, reading tags until end of input and keeping
     * unrecognised fields so that writeTo puts them back out unchanged.
     */
    public static final com.google.protobuf.AbstractParser PARSER = new com.google.protobuf.AbstractParser() {
      @Override
      public final Object parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        // A fresh instance starts with token null and business empty, so a field missing from the
        // input keeps its default.
        Envelope envelope = new Envelope();
        // A null registry fails here, before any input is consumed, rather than later inside the
        // nested token parse.
        Objects.requireNonNull(extensionRegistry);
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
          boolean done = false;
          while (!done) {
            // readTag returns 0 at end of input, which ends the loop through case 0.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              // Tag 10 is field 1 with wire type 2 (1 << 3 | 2 = 10), a length-delimited embedded
              // message.
              case 10: {
                // If field 1 already appeared earlier in the same input, the earlier token becomes
                // a builder so that the new occurrence is merged into it instead of replacing it,
                // as protobuf requires for a singular message field seen twice.
                TokenData.TokenDataBuilder subBuilder = null;
                TokenData current = envelope.token;
                if (current != null) {
                  subBuilder = current.toBuilder();
                }
                // The freshly read message is stored first; when an earlier token exists it is
                // then replaced by the merge of the earlier and new values.
                TokenData parsed = envelope.token = (TokenData) input.readMessage(TokenData.parser, extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(parsed);
                  envelope.token = subBuilder.buildPartial();
                }
                break;
              }
              // Tag 18 is field 2, length-delimited (2 << 3 | 2 = 18); a later occurrence simply
              // overwrites an earlier one.
              case 18: {
                // Invalid UTF-8 makes this throw InvalidProtocolBufferException, which the catch
                // below rethrows with the partial Envelope attached.
                envelope.business = input.readStringRequireUtf8();
                break;
              }
              // Any other tag goes into the unknown-field set; mergeFieldFrom returns false on an
              // end-group tag, which also ends parsing.
              default: {
                if (!unknownFields.mergeFieldFrom(tag, input)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // The partly filled Envelope is attached so that Builder.mergeFromStream can still merge
          // whatever was read before the failure.
          e.setUnfinishedMessage(envelope);
          throw e;
        } catch (IOException e) {
          // Plain I/O errors are wrapped so that callers see one exception type, again carrying
          // the partial message.
          InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
          wrapped.setUnfinishedMessage(envelope);
          throw wrapped;
        } finally {
          // Runs on success and on failure, so the partial message handed out with an exception
          // also has the unknown fields read so far.
          envelope.unknownFields = unknownFields.build();
        }
        return envelope;
      }
    };

    /**
     * Null means field 1 is absent. hasToken, getSerializedSize and writeTo test this reference
     * directly, whereas getToken substitutes the default instance.
     */
    public TokenData token;
    /**
     * Cache for isInitialized: -1 means not yet computed, 1 initialized and 0 not initialized.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * Holds either a String or a ByteString. getBusiness converts a ByteString once and stores the
     * String back, and volatile makes that replacement visible to other threads.
     */
    public volatile Object business;

    public Envelope(GeneratedMessageV3.Builder builder) {
      super(builder);
    }


    @Override

    protected final Builder newBuilderForType(final GeneratedMessageV3.BuilderParent parent) {

      return new Builder();

    }

    /**
     * Used for DEFAULT_INSTANCE and by the parser; token stays null.
     */
    public Envelope() {
      business = "";
    }

    /**
     * Binds the shared accessor table to the Envelope and Builder classes on first use; reflective
     * calls such as the builder's setField go through it.
     */
    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      GeneratedMessageV3.FieldAccessorTable table =
          envelopeFieldAccessors;
      table.ensureFieldAccessorsInitialized(Envelope.class, Builder.class);
      return table;
    }

    /**
     * Example: if business holds "abc" as a ByteString, the first call decodes it, replaces the
     * field with the String "abc" and returns it; later calls take the instanceof branch.
     */
    public final String getBusiness() {
      Object ref = business;
      if (ref instanceof String) {
        return (String) ref;
      }
      String data = ((com.google.protobuf.ByteString) ref).toStringUtf8();
      business = data;
      return data;
    }

    /**
     * Substitutes TokenData's default instance for an absent token, so callers that must tell an
     * absent token from an empty one use hasToken.
     */
    public final TokenData getToken() {
      return token == null ? TokenData.getDefaultInstance() : token;
    }

    /**
     * The default instance has nothing to copy, so the merge is skipped and an empty builder is
     * returned.
     */
    @Override
    public final Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Comes down to a fresh empty Builder, because toBuilder takes the short path for the default
     * instance.
     */
    @Override
    public final Message.Builder newBuilderForType() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * No field is required, so the first call records 1 and later calls return the cached true.
     */
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) {
        return true;
      }
      if (isInitialized == 0) {
        return false;
      }

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Equal when token presence matches, tokens are equal where present, business strings are
     * equal and unknown fields match. A String and a ByteString business with the same text
     * compare equal because getBusiness decodes both.
     */
    @Override
    public final boolean equals(final Object obj) {
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof Envelope)) {
        // Objects that are not Envelopes are left to the library's descriptor-based comparison.
        return super.equals(obj);
      }
      Envelope other = (Envelope) obj;

      // Presence is compared before values because getToken returns the default for an absent
      // token, which would otherwise equal an explicitly set empty token.
      if (hasToken() != other.hasToken()) {
        return false;
      }
      if (hasToken()) {
        if (!getToken()
            .equals(other.getToken())) {
          return false;
        }
      }
      if (!getBusiness().equals(other.getBusiness())) {
        return false;
      }
      if (!unknownFields.equals(other.unknownFields)) {
        return false;
      }
      return true;
    }

    /**
     * The result is cached in memoizedSize, which starts at -1. Example: with the token absent and
     * business "xyz", the size is 1 tag byte + 1 length byte + 3 bytes = 5, plus any unknown
     * fields.
     */
    @Override
    public final int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) {
        return size;
      }

      size = 0;
      if (token != null) {
        size += CodedOutputStream.computeMessageSize(1, getToken());
      }
      // Under proto3 rules an empty string is the default and takes no bytes. writeTo applies the
      // same test, so the computed size matches the bytes written.
      if (!GeneratedMessageV3.isStringEmpty(business)) {
        size += GeneratedMessageV3.computeStringSize(2, business);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @Override
    public final int hashCode() {
      // A stored 0 means not yet computed, so a hash that really comes out as 0 is recomputed on
      // each call.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // Seeded with the descriptor's hash. As in equals, the token contributes only when present,
      // while business always contributes.
      int hash = envelopeDescriptor.hashCode() + 779;
      if (hasToken()) {
        hash = HashCombiner.combineHash(hash, 37, 1, 53) + getToken().hashCode();
      }
      hash = HashCombiner.combineHash(hash, 37, 2, 53);
      hash = (29 * (getBusiness().hashCode() + hash)) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Writes the fields in number order, skipping an absent token and an empty business, then
     * appends the unknown fields as they were read; the byte count matches getSerializedSize.
     */
    @Override
    public final void writeTo(
        CodedOutputStream output)
        throws IOException {
      if (token != null) {
        output.writeMessage(1, getToken());
      }
      if (!GeneratedMessageV3.isStringEmpty(business)) {
        GeneratedMessageV3.writeString(output, 2, business);
      }
      unknownFields.writeTo(output);
    }

    public final boolean hasToken() {
      return token != null;
    }

    @Override
    public final Message getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return unknownFields;
    }

    @Override
    public final Parser<Envelope> getParserForType() {
      return PARSER;
    }

    /**
     * Mutable counterpart of Envelope. Its fields are filled by mergeFrom or by reflective setters
     * and passed into the result of buildPartial.
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
      public TokenData token;
      /**
       * Starts empty, matching Envelope's defaults, so a builder built without changes equals
       * DEFAULT_INSTANCE.
       */
      public Object business = "";

      public Builder() {
        super(null);
        Envelope defaultInstance = Envelope.DEFAULT_INSTANCE;
      }

      @Override
      public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        GeneratedMessageV3.FieldAccessorTable table =
            envelopeFieldAccessors;
        table.ensureFieldAccessorsInitialized(Envelope.class, Builder.class);
        return table;
      }

      @Override
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      /**
       * isInitialized is true for every Envelope here, so build returns the same message that
       * buildPartial does.
       */
      @Override
      public final Envelope build() {
        Envelope result = buildPartial();
        if (!result.isInitialized()) {
          throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * The result takes the builder's token and business references as they are, with no copy.
       */
      @Override
      public final Envelope buildPartial() {
        Envelope result = new Envelope(this);
        result.token = token;
        result.business = business;
        onBuilt();
        return result;
      }

      /**
       * Parses a whole Envelope with PARSER and merges it in. If parsing fails part way, the
       * finally block still merges the partial message attached to the exception, so the builder
       * keeps every field read before the error, and then the I/O error is rethrown.
       */
      public final Builder mergeFromStream(
          final com.google.protobuf.CodedInputStream input,
          final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws IOException {
        Envelope tmpPlaceholder = null;
        try {
          tmpPlaceholder = (Envelope) Envelope.PARSER.parsePartialFrom(input,
              extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // getUnfinishedMessage returns the Envelope the parser attached, and unwrapIOException
          // gives back the original IOException when one was wrapped.
          tmpPlaceholder = (Envelope) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (tmpPlaceholder != null) {
            mergeFrom(tmpPlaceholder);
          }
        }
        return this;
      }

      /**
       * Proto3 merge: a set token is merged into the current one, a non-empty business replaces
       * the current one, and unknown fields are combined. Example: merging {business "a"} into a
       * builder holding "b" gives "a", while merging {business ""} leaves "b".
       */
      public final Builder mergeFrom(Envelope other) {
        // This is an identity test only: an empty Envelope that is not the shared instance still
        // goes through the checks below and changes nothing except that onChanged is called.
        if (other == Envelope.DEFAULT_INSTANCE) {
          return this;
        }
        if (other.hasToken()) {
          TokenData otherToken = other.getToken();
          TokenData current = this.token;
          if (current != null) {
            // With a token already present, both tokens go to MessageMerger.mergeMessages and its
            // result is kept; otherwise the incoming token is taken by reference.
            this.token = MessageMerger.mergeMessages(current, otherToken);
          } else {
            this.token = otherToken;
          }
          onChanged();
        }
        // The empty string counts as unset, so it does not overwrite a value already in the
        // builder.
        if (!other.getBusiness().isEmpty()) {
          business = other.business;
          onChanged();
        }
        mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      /**
       * Envelopes go to the typed merge above; any other message type goes to the library's
       * reflective merge.
       */
      @Override
      public final Builder mergeFrom(Message other) {
        if (other instanceof Envelope) {
          mergeFrom((Envelope) other);
        } else {
          super.mergeFrom(other);
        }
        return this;
      }

      @Override
      public final Builder setField(Descriptors.FieldDescriptor field, Object fieldValue) {
        super.setField(field, fieldValue);
        return this;
      }

      @Override
      public final Builder addRepeatedField(Descriptors.FieldDescriptor field, Object fieldValue) {
        super.addRepeatedField(field, fieldValue);
        return this;
      }

      @Override
      public final Builder clone() {
        return super.clone();
      }

      @Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

      @Override
      public final Message getDefaultInstanceForType() {
        return Envelope.DEFAULT_INSTANCE;
      }

      @Override
      public final Descriptors.Descriptor getDescriptorForType() {
        return envelopeDescriptor;
      }

      /**
       * Delegates to mergeFromStream, so fields read before a parse failure are still merged into
       * this builder.
       */
      @Override
      public final Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws IOException {
        mergeFromStream(input, extensionRegistry);
        return this;
      }
    }
  }

  /**
   * Message whose payload is one of two alternatives: field 1, an enum code kept as an int and
   * read with getTokenErr, or field 2, a Tallerio read with getData. valueCase records which one
   * value holds: 0 for none, 1 for the code as an Integer, 2 for a Tallerio.
   */
  public static final class Response extends GeneratedMessageV3 implements MessageOrBuilder {
    private static final long serialVersionUID = 0L;
    public static final Response DEFAULT_INSTANCE = new Response();
    /**
     * Decodes a Response. When both alternatives occur in the input, the last one decides the
     * payload, as a oneof requires.
     */
    public static final com.google.protobuf.AbstractParser PARSER = new com.google.protobuf.AbstractParser() {
      @Override
      public final Object parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        Response response = new Response();
        Objects.requireNonNull(extensionRegistry);
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
          boolean done = false;
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              // Tag 8 is field 1 with wire type 0, a varint (1 << 3 | 0 = 8).
              case 8: {
                // readEnum yields the raw number, so codes this program does not list are still
                // kept and written back.
                int tokenErr = input.readEnum();
                response.valueCase = 1;
                response.value = tokenErr;
                break;
              }
              // Tag 18 is field 2, length-delimited. A second field-2 record merges into the
              // first: for example, records with one and then two leaflets give a single Tallerio
              // with three, because Tallerio merging appends lists.
              case 18: {
                Tallerio.Builder subBuilder = null;
                // Merging happens only when the current alternative is already data; after a token
                // error the data simply replaces it.
                if (response.valueCase == 2) {
                  subBuilder = ((Tallerio) response.value).toBuilder();
                }
                MessageLite parsed = (MessageLite) (response.value = input.readMessage(Tallerio.PARSER, extensionRegistry));
                if (subBuilder != null) {
                  subBuilder.mergeFrom((Tallerio) parsed);
                  response.value = subBuilder.buildPartial();
                }
                // Set only after a successful read, so a failure inside the nested parse leaves
                // the previous case and value together on the partial message.
                response.valueCase = 2;
                break;
              }
              default: {
                if (!unknownFields.mergeFieldFrom(tag, input)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          e.setUnfinishedMessage(response);
          throw e;
        } catch (IOException e) {
          InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
          wrapped.setUnfinishedMessage(response);
          throw wrapped;
        } finally {
          // As in Envelope's parser, unknown fields are attached even when an exception escapes.
          response.unknownFields = unknownFields.build();
        }
        return response;
      }
    };

    /**
     * Its type depends on valueCase, and a cast for the wrong case would fail, which is why every
     * accessor checks valueCase first.
     */
    public Object value;
    public int valueCase = 0;
    public byte memoizedIsInitialized = -1;

    public Response(GeneratedMessageV3.Builder builder) {
      super(builder);
    }


    @Override

    protected final Builder newBuilderForType(final GeneratedMessageV3.BuilderParent parent) {

      return new Builder();

    }

    public Response() {
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      GeneratedMessageV3.FieldAccessorTable table =
          responseFieldAccessors;
      table.ensureFieldAccessorsInitialized(Response.class, Builder.class);
      return table;
    }

    /**
     * Returns the shared empty Tallerio unless the payload is data, so it cannot tell absent data
     * from empty data; getValueCase can.
     */
    public final Tallerio getData() {
      if (valueCase == 2) {
         return (Tallerio) value;
      }
      return Tallerio.DEFAULT_INSTANCE;
    }

    /**
     * Returns 0 when the payload is not a token error, the same value an explicit code 0 would
     * give.
     */
    public final int getTokenErr() {
      if (valueCase == 1) {
        return (Integer) value;
      }
      return 0;
    }

    @Override
    public final Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public final Message.Builder newBuilderForType() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) {
        return true;
      }
      if (isInitialized == 0) {
        return false;
      }

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Equal only when both messages have the same case, the same value for that case and equal
     * unknown fields; with no payload, only the unknown fields matter.
     */
    @Override
    public final boolean equals(final Object obj) {
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof Response)) {
        return super.equals(obj);
      }
      Response other = (Response) obj;

      // The cases are matched here, so the switch below, keyed on this message's own valueCase,
      // reads the same alternative on both sides.
      if (!AttributeTypeMapper.areEqual(getValueCase(), other.getValueCase())) {
        return false;
      }
      switch (valueCase) {
        case 1:
          if (getTokenErr()
              != other.getTokenErr()) {
            return false;
          }
          break;
        case 2:
          if (!getData()
              .equals(other.getData())) {
            return false;
          }
          break;
        default:
      }
      if (!unknownFields.equals(other.unknownFields)) {
        return false;
      }
      return true;
    }

    /**
     * Only the set alternative is counted; valueCase holds one value, so at most one of the two
     * branches adds bytes. The result is cached like Envelope's.
     */
    @Override
    public final int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) {
        return size;
      }

      size = 0;
      if (valueCase == 1) {
        size += MessageSizes.computeIntegerFieldSize(
                 (Integer) value, 1, 0);
      }
      if (valueCase == 2) {
        size += CodedOutputStream.computeMessageSize(2, (Tallerio) value);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Passes the active alternative's field number to HashCombiner.combineHash and adds that
     * alternative's value. With no payload, only the descriptor seed and the unknown fields count.
     */
    @Override
    public final int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = responseDescriptor.hashCode() + 779;
      switch (valueCase) {
        case 1:
          hash = HashCombiner.combineHash(hash, 37, 1, 53) + getTokenErr();
          break;
        case 2:
          hash = HashCombiner.combineHash(hash, 37, 2, 53) + getData().hashCode();
          break;
        default:
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Writes whichever alternative is set, the code as an int32 under field 1 or the Tallerio
     * under field 2, followed by the unknown fields.
     */
    @Override
    public final void writeTo(
        CodedOutputStream output)
        throws IOException {
      if (valueCase == 1) {
        output.writeInt32(1, (Integer) value);
      }
      if (valueCase == 2) {
        output.writeMessage(2, (Tallerio) value);
      }
      unknownFields.writeTo(output);
    }

    /** The payload's cases by the numbers that getValueCase gives them. */
    public static final class ValueCase {
      public static final int TOKENERROR = 1;
      public static final int DATA = 2;
    }

    /** Case code of the payload: 1 token error, 2 data, 3 not set, 0 anything else. */
    public final int getValueCase() {
      switch (valueCase) {
        case 0:
          return 3;
        case 1:
          return 1;
        case 2:
          return 2;
        default:
          return 0;
      }
    }

    @Override
    public final Message getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return unknownFields;
    }

    @Override
    public final Parser<Response> getParserForType() {
      return PARSER;
    }

    /**
     * Mutable counterpart of Response, keeping the payload in the same value and valueCase pair.
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
      public Serializable value;
      /**
       * 0 for none, 1 for an Integer code, 2 for a Tallerio. It must agree with what value holds,
       * because buildPartial copies both as they are.
       */
      public int valueCase = 0;

      public Builder() {
        super(null);
        Response defaultInstance = Response.DEFAULT_INSTANCE;
      }

      @Override
      public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        GeneratedMessageV3.FieldAccessorTable table =
            responseFieldAccessors;
        table.ensureFieldAccessorsInitialized(Response.class, Builder.class);
        return table;
      }

      @Override
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      /**
       * Copies value only for cases 1 and 2, so a builder with no payload yields a Response whose
       * value is null and whose valueCase is 0.
       */
      @Override
      public final Response buildPartial() {
        Response result = new Response(this);
        int valueCase = this.valueCase;
        if (valueCase == 1) {
          result.value = value;
        }
        if (valueCase == 2) {
          result.value = value;
        }
        result.valueCase = valueCase;
        onBuilt();
        return result;
      }

      /**
       * Same recovery as Envelope.Builder.mergeFromStream: whatever the parser read before a
       * failure is merged in before the I/O error is rethrown.
       */
      public final Builder mergeFromStream(
          final com.google.protobuf.CodedInputStream input,
          final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws IOException {
        Response tmpPlaceholder = null;
        try {
          tmpPlaceholder = (Response) Response.PARSER.parsePartialFrom(input,
              extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          tmpPlaceholder = (Response) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (tmpPlaceholder != null) {
            mergeFrom(tmpPlaceholder);
          }
        }
        return this;
      }

      /**
       * Replaces or merges the payload according to the incoming message's case. An incoming
       * message without a payload leaves this builder's payload untouched.
       */
      public final Builder mergeFrom(Response other) {
        if (other == Response.DEFAULT_INSTANCE) {
          return this;
        }
        // Index 0 is the token error, 1 the data; anything else carries no payload.
        switch (AttributeTypeMapper.toIndex(other.getValueCase())) {
          // A token error replaces the current payload, whether that was a code or data.
          case 0: {
            int tokenErr = other.getTokenErr();
            valueCase = 1;
            this.value = tokenErr;
            onChanged();
            break;
          }
          case 1: {
            Tallerio data = other.getData();
            // When this builder already holds data other than the shared empty instance, both are
            // merged through a fresh Tallerio builder, current first, so the incoming leaflets
            // follow the existing ones. Otherwise the incoming Tallerio is taken by reference.
            if (valueCase == 2) {
              Serializable current = this.value;
              Tallerio defaultInstance = Tallerio.DEFAULT_INSTANCE;
              if (current != defaultInstance) {
                Tallerio.Builder builder = defaultInstance.toBuilder();
                builder.mergeFrom((Tallerio) current);
                builder.mergeFrom(data);
                this.value = builder.buildPartial();
              } else {
                this.value = data;
              }
            } else {
              this.value = data;
            }
            onChanged();
            valueCase = 2;
            break;
          }
          default: {
            break;
          }
        }
        mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final Message build() {
        Response result = buildPartial();
        if (!result.isInitialized()) {
          throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public final Builder mergeFrom(Message other) {
        if (other instanceof Response) {
          mergeFrom((Response) other);
        } else {
          super.mergeFrom(other);
        }
        return this;
      }

      @Override
      public final Builder setField(Descriptors.FieldDescriptor field, Object fieldValue) {
        super.setField(field, fieldValue);
        return this;
      }

      @Override
      public final Builder addRepeatedField(Descriptors.FieldDescriptor field, Object fieldValue) {
        super.addRepeatedField(field, fieldValue);
        return this;
      }

      @Override
      public final Builder clone() {
        return super.clone();
      }

      @Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

      @Override
      public final Message getDefaultInstanceForType() {
        return Response.DEFAULT_INSTANCE;
      }

      @Override
      public final Descriptors.Descriptor getDescriptorForType() {
        return responseDescriptor;
      }

      @Override
      public final Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws IOException {
        mergeFromStream(input, extensionRegistry);
        return this;
      }
    }

    /**
     * Nested message with one repeated field: field 1, a list of Leaflet entries kept in tallerio.
     * Instances from the constructor, the parser or buildPartial hold either the empty list or an
     * unmodifiable one, so they can share lists without copying.
     */
    public static final class Tallerio extends GeneratedMessageV3 implements MessageOrBuilder {
    private static final long serialVersionUID = 0L;
    public static final Tallerio DEFAULT_INSTANCE = new Tallerio();
    /**
     * TallerioParser does the decoding and sets the list and the unknown fields directly.
     */
    public static final TallerioParser PARSER = new TallerioParser();
    public byte memoizedIsInitialized = -1;
    /**
     * Public and read directly by the parser, equals, getSerializedSize, hashCode and the
     * builder's merge, which may adopt this same list object.
     */
    public List<Leaflet> tallerio;

    public Tallerio(GeneratedMessageV3.Builder builder) {
        super(builder);
      }


    @Override

    protected final Builder newBuilderForType(final GeneratedMessageV3.BuilderParent parent) {

      return new Builder();

    }


    // Lets the parser, which is not a subclass, set what it read.

    public final void setParsedUnknownFields(final UnknownFieldSet unknownFields) {

      this.unknownFields = unknownFields;

    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        GeneratedMessageV3.FieldAccessorTable table =
            tallerioFieldAccessors;
        table.ensureFieldAccessorsInitialized(Tallerio.class, Builder.class);
        return table;
      }

    @Override
    public final Builder toBuilder() {
        return this == DEFAULT_INSTANCE
            ? new Builder() : new Builder().mergeFrom(this);
      }

    @Override
    public final Message.Builder newBuilderForType() {
        return DEFAULT_INSTANCE.toBuilder();
      }

    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) {
        return true;
      }
      if (isInitialized == 0) {
        return false;
      }

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public final boolean equals(final Object obj) {
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof Tallerio)) {
        return super.equals(obj);
      }
      Tallerio other = (Tallerio) obj;

      // List equality compares the Leaflets in order, so the same entries in a different order are
      // not equal.
      if (!tallerio
          .equals(other.tallerio)) {
        return false;
      }
      if (!unknownFields.equals(other.unknownFields)) {
        return false;
      }
      return true;
    }

    /**
     * Each element costs its own tag, length prefix and body, and an empty list contributes
     * nothing. The result is cached like Envelope's.
     */
    @Override
    public final int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) {
        return size;
      }

      size = 0;
      for (int i = 0; i < tallerio.size(); i++) {
        size += CodedOutputStream.computeMessageSize(1, tallerio.get(i));
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @Override
    public final int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = tallerioDescriptor.hashCode() + 779;
      // An empty list leaves the hash untouched, matching proto3's treatment of an empty repeated
      // field as unset.
      if (tallerio.size() > 0) {
        hash = HashCombiner.combineHash(hash, 37, 1, 53) + tallerio.hashCode();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Writes each element as its own field-1 record in list order, which is the order
     * TallerioParser restores.
     */
    @Override
    public final void writeTo(
        CodedOutputStream output)
        throws IOException {
      for (int i = 0; i < tallerio.size(); i++) {
        output.writeMessage(1, tallerio.get(i));
      }
      unknownFields.writeTo(output);
    }

    /**
     * Starts with the immutable empty list; the parser replaces it only when at least one element
     * arrives.
     */
    public Tallerio() {
        tallerio = Collections.emptyList();
      }

    @Override
    public final Message getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return unknownFields;
    }

    @Override
    public final Parser<Tallerio> getParserForType() {
      return PARSER;
    }

    /**
     * Mutable counterpart of Tallerio. It keeps the leaflets in the plain list tallerio, or in
     * tallerioBuilder when that is non-null, and bitField tracks whether the plain list is a
     * private copy.
     */
    public static final class Builder extends
          GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {

      /**
       * Bit 0 set means tallerio is an ArrayList owned by this builder that may be appended to.
       * Bit 0 clear means the list may be shared with a built message or be the immutable empty
       * list.
       */
      public int bitField;
      /**
       * Consulted by buildPartial and mergeFrom; while it is null, the plain list is used.
       */
      public RepeatedFieldBuilderV3<Leaflet, Leaflet.Builder, MessageOrBuilder> tallerioBuilder;
      public List<Leaflet> tallerio =
          Collections.emptyList();

      public Builder() {
          super(null);
          Tallerio defaultInstance = Tallerio.DEFAULT_INSTANCE;
        }

      @Override
      public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
          GeneratedMessageV3.FieldAccessorTable table =
              tallerioFieldAccessors;
          table.ensureFieldAccessorsInitialized(Tallerio.class, Builder.class);
          return table;
        }

      @Override
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      /**
       * Hands the current list to the result. Example: after merging [A] and then [B,C], bit 0 is
       * set and the list is a private ArrayList [A,B,C]. It is wrapped as unmodifiable and the bit
       * is cleared, so builder and result share the wrapper and a later merge copies before
       * appending.
       */
      @Override
      public final Tallerio buildPartial() {
          Tallerio result = new Tallerio(this);
          int from_bitField = bitField;
          RepeatedFieldBuilderV3<Leaflet, Leaflet.Builder, MessageOrBuilder> fieldBuilder = tallerioBuilder;
          if (fieldBuilder == null) {
            if ((from_bitField & 0x00000001) != 0) {
              tallerio = Collections.unmodifiableList(tallerio);
              bitField = (bitField & ~0x00000001);
            }
            result.tallerio = tallerio;
          } else {
            result.tallerio = fieldBuilder.build();
          }
          onBuilt();
          return result;
        }

      public final Builder mergeFromStream(
            final com.google.protobuf.CodedInputStream input,
            final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
          Tallerio tmpPlaceholder = null;
          try {
            tmpPlaceholder = (Tallerio) Tallerio.PARSER.parsePartialFrom(input,
                extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            tmpPlaceholder = (Tallerio) e.getUnfinishedMessage();
            throw e.unwrapIOException();
          } finally {
            if (tmpPlaceholder != null) {
              mergeFrom(tmpPlaceholder);
            }
          }
          return this;
        }

      /**
       * Appends the other message's leaflets after this builder's; an empty incoming list changes
       * nothing but the unknown fields.
       */
      public final Builder mergeFrom(Tallerio other) {
          if (other == Tallerio.DEFAULT_INSTANCE) {
            return this;
          }
          if (tallerioBuilder == null) {
            if (!other.tallerio.isEmpty()) {
              // With nothing to keep, the incoming list is adopted by reference without copying,
              // and bit 0 is cleared because that list belongs to the other message.
              if (tallerio.isEmpty()) {
                tallerio = other.tallerio;
                bitField = (bitField & ~0x00000001);
              } else {
                // Copy once before appending to a list that may be shared.
                if ((bitField & 0x00000001) == 0) {
                  tallerio = new ArrayList<>(tallerio);
                  bitField |= 0x00000001;
                }
                tallerio.addAll(other.tallerio);
              }
              onChanged();
            }
          } else {
            if (!other.tallerio.isEmpty()) {
              // An empty field builder is disposed of and the incoming list is adopted, which
              // returns the builder to the plain-list path; otherwise the incoming messages are
              // appended through the field builder.
              if (tallerioBuilder.isEmpty()) {
                tallerioBuilder.dispose();
                tallerioBuilder = null;
                tallerio = other.tallerio;
                bitField = (bitField & ~0x00000001);
                Tallerio defaultInstance = Tallerio.DEFAULT_INSTANCE;
                tallerioBuilder = null;
              } else {
                tallerioBuilder.addAllMessages(other.tallerio);
              }
            }
          }
          mergeUnknownFields(other.unknownFields);
          onChanged();
          return this;
        }

      @Override
      public final Message build() {
          Tallerio result = buildPartial();
          if (!result.isInitialized()) {
            throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
          }
          return result;
        }

      @Override
      public final Builder mergeFrom(Message other) {
          if (other instanceof Tallerio) {
            mergeFrom((Tallerio) other);
          } else {
            super.mergeFrom(other);
          }
          return this;
        }

      @Override
      public final Builder setField(Descriptors.FieldDescriptor field, Object fieldValue) {
          super.setField(field, fieldValue);
          return this;
        }

      @Override
      public final Builder addRepeatedField(Descriptors.FieldDescriptor field, Object fieldValue) {
          super.addRepeatedField(field, fieldValue);
          return this;
        }

      @Override
      public final Builder clone() {
          return super.clone();
        }

      @Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

      @Override
      public final Message getDefaultInstanceForType() {
          return Tallerio.DEFAULT_INSTANCE;
        }

      @Override
      public final Descriptors.Descriptor getDescriptorForType() {
          return tallerioDescriptor;
        }

      @Override
      public final Builder mergeFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
          mergeFromStream(input, extensionRegistry);
          return this;
        }
    }

    }

  }

  /**
   * Message with four string fields, key, title, imageUrl and url as fields 1 to 4, and a
   * RouteProto.Route timerange as field 5. Unset strings read back as empty, and an unset
   * timerange reads back as Route's default instance.
   */
  public static final class Leaflet extends GeneratedMessageV3 implements MessageOrBuilder {
    private static final long serialVersionUID = 0L;
    public static final Leaflet DEFAULT_INSTANCE = new Leaflet();
    /**
     * Decoding is done by LeafletParser, which writes the package-private fields directly.
     */
    public static final LeafletParser PARSER = new LeafletParser();
    public RouteProto.Route timerange;
    public byte memoizedIsInitialized = -1;
    /**
     * Each string field holds a String or a ByteString, and its getter converts a ByteString to a
     * String on first access, as with Envelope.business; an empty string means unset.
     */
    volatile Object key;
    volatile Object title;
    volatile Object imageUrl;
    volatile Object url;

    public Leaflet(GeneratedMessageV3.Builder builder) {
      super(builder);
    }


    @Override

    protected final Builder newBuilderForType(final GeneratedMessageV3.BuilderParent parent) {

      return new Builder();

    }


    // Lets the parser, which is not a subclass, set what it read.

    public final void setParsedUnknownFields(final UnknownFieldSet unknownFields) {

      this.unknownFields = unknownFields;

    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      GeneratedMessageV3.FieldAccessorTable table =
          leafletFieldAccessors;
      table.ensureFieldAccessorsInitialized(Leaflet.class, Builder.class);
      return table;
    }

    public final String getKey() {
      Object ref = key;
      if (ref instanceof String) {
        return (String) ref;
      }
      String data = ((com.google.protobuf.ByteString) ref).toStringUtf8();
      key = data;
      return data;
    }

    public final String getImageUrl() {
      Object ref = imageUrl;
      if (ref instanceof String) {
        return (String) ref;
      }
      String data = ((com.google.protobuf.ByteString) ref).toStringUtf8();
      imageUrl = data;
      return data;
    }

    /**
     * Substitutes Route's default instance for an absent range; hasTimerange tells an absent range
     * from an empty one.
     */
    public final RouteProto.Route getTimerange() {
      return timerange == null ? RouteProto.Route.DEFAULT_INSTANCE : timerange;
    }

    public final String getTitle() {
      Object ref = title;
      if (ref instanceof String) {
        return (String) ref;
      }
      String data = ((com.google.protobuf.ByteString) ref).toStringUtf8();
      title = data;
      return data;
    }

    public final String getUrl() {
      Object ref = url;
      if (ref instanceof String) {
        return (String) ref;
      }
      String data = ((com.google.protobuf.ByteString) ref).toStringUtf8();
      url = data;
      return data;
    }

    @Override
    public final Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public final Message.Builder newBuilderForType() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) {
        return true;
      }
      if (isInitialized == 0) {
        return false;
      }

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Compares the four strings, then timerange presence and value, then the unknown fields.
     * Presence is checked first because an absent range reads back as the default.
     */
    @Override
    public final boolean equals(final Object obj) {
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof Leaflet)) {
        return super.equals(obj);
      }
      Leaflet other = (Leaflet) obj;

      if (!getKey().equals(other.getKey())) {
        return false;
      }
      if (!getTitle().equals(other.getTitle())) {
        return false;
      }
      if (!getImageUrl().equals(other.getImageUrl())) {
        return false;
      }
      if (!getUrl().equals(other.getUrl())) {
        return false;
      }
      if (hasTimerange() != other.hasTimerange()) {
        return false;
      }
      if (hasTimerange() && !getTimerange().equals(other.getTimerange())) {
        return false;
      }
      if (!unknownFields.equals(other.unknownFields)) {
        return false;
      }
      return true;
    }

    /**
     * Example: key "ab" with everything else unset costs 1 tag byte + 1 length byte + 2 bytes = 4,
     * plus the unknown fields. The result is cached in memoizedSize.
     */
    @Override
    public final int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) {
        return size;
      }

      size = 0;
      if (!GeneratedMessageV3.isStringEmpty(key)) {
        size += GeneratedMessageV3.computeStringSize(1, key);
      }
      if (!GeneratedMessageV3.isStringEmpty(title)) {
        size += GeneratedMessageV3.computeStringSize(2, title);
      }
      if (!GeneratedMessageV3.isStringEmpty(imageUrl)) {
        size += GeneratedMessageV3.computeStringSize(3, imageUrl);
      }
      if (!GeneratedMessageV3.isStringEmpty(url)) {
        size += GeneratedMessageV3.computeStringSize(4, url);
      }
      if (timerange != null) {
        size += CodedOutputStream.computeMessageSize(5, getTimerange());
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @Override
    public final int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // Seeds the hash from the descriptor through app.address.HashCombiner, then folds in the
      // strings one after another; unlike timerange, the strings contribute even when empty.
      int hash = app.address.HashCombiner.combineHash(leafletDescriptor, 779, 37, 1, 53);
      // Each step adds the string's hash, multiplies by 37, adds the next field number and
      // multiplies by 53, ready for the next field.
      hash = ((getKey().hashCode() + hash) * 37 + 2) * 53;
      hash = ((getTitle().hashCode() + hash) * 37 + 3) * 53;
      hash = ((getImageUrl().hashCode() + hash) * 37 + 4) * 53;
      hash = getUrl().hashCode() + hash;
      if (hasTimerange()) {
        hash = HashCombiner.combineHash(hash, 37, 5, 53) + getTimerange().hashCode();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Writes the set fields in number order 1 to 5, skipping empty strings and a null timerange,
     * then the unknown fields.
     */
    @Override
    public final void writeTo(
        CodedOutputStream output)
        throws IOException {
      if (!GeneratedMessageV3.isStringEmpty(key)) {
        GeneratedMessageV3.writeString(output, 1, key);
      }
      if (!GeneratedMessageV3.isStringEmpty(title)) {
        GeneratedMessageV3.writeString(output, 2, title);
      }
      if (!GeneratedMessageV3.isStringEmpty(imageUrl)) {
        GeneratedMessageV3.writeString(output, 3, imageUrl);
      }
      if (!GeneratedMessageV3.isStringEmpty(url)) {
        GeneratedMessageV3.writeString(output, 4, url);
      }
      if (timerange != null) {
        output.writeMessage(5, getTimerange());
      }
      unknownFields.writeTo(output);
    }

    public Leaflet() {
      key = "";
      title = "";
      imageUrl = "";
      url = "";
    }

    public final boolean hasTimerange() {
      return timerange != null;
    }

    @Override
    public final Message getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return unknownFields;
    }

    @Override
    public final Parser<Leaflet> getParserForType() {
      return PARSER;
    }

    /**
     * Mutable counterpart of Leaflet; buildPartial passes all five fields into the result by
     * reference.
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
      public RouteProto.Route timerange;
      public Object key = "";
      public Object title = "";
      public Object imageUrl = "";
      public Object url = "";

      public Builder() {
        super(null);
        Leaflet defaultInstance = Leaflet.DEFAULT_INSTANCE;
      }

      @Override
      public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        GeneratedMessageV3.FieldAccessorTable table =
            leafletFieldAccessors;
        table.ensureFieldAccessorsInitialized(Leaflet.class, Builder.class);
        return table;
      }

      @Override
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @Override
      public final Leaflet buildPartial() {
        Leaflet result = new Leaflet(this);
        result.key = key;
        result.title = title;
        result.imageUrl = imageUrl;
        result.url = url;
        result.timerange = timerange;
        onBuilt();
        return result;
      }

      public final Builder mergeFromStream(
          final com.google.protobuf.CodedInputStream input,
          final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws IOException {
        Leaflet tmpPlaceholder = null;
        try {
          tmpPlaceholder = (Leaflet) Leaflet.PARSER.parsePartialFrom(input,
              extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          tmpPlaceholder = (Leaflet) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (tmpPlaceholder != null) {
            mergeFrom(tmpPlaceholder);
          }
        }
        return this;
      }

      /**
       * Each non-empty string replaces the builder's value. A present timerange is merged with an
       * existing one through Route's builder, or taken by reference when the builder has none.
       * Example: merging {title "x"} into {key "k", title "y"} gives key "k" and title "x".
       */
      public final Builder mergeFrom(Leaflet other) {
        if (other == Leaflet.DEFAULT_INSTANCE) {
          return this;
        }
        if (!other.getKey().isEmpty()) {
          // getKey in the test above has already decoded any ByteString and stored the String
          // back, so the raw field copied here is a String.
          key = other.key;
          onChanged();
        }
        if (!other.getTitle().isEmpty()) {
          title = other.title;
          onChanged();
        }
        if (!other.getImageUrl().isEmpty()) {
          imageUrl = other.imageUrl;
          onChanged();
        }
        if (!other.getUrl().isEmpty()) {
          url = other.url;
          onChanged();
        }
        if (other.hasTimerange()) {
          RouteProto.Route otherTimerange = other.getTimerange();
          RouteProto.Route current = this.timerange;
          if (current != null) {
            // Starts from the default Route, merges the current range and then the incoming one,
            // so the incoming range is applied on top of the current one.
            RouteProto.Route.RouteBuilder builder = RouteProto.Route.DEFAULT_INSTANCE.toBuilder();
            builder.mergeFrom(current);
            builder.mergeFrom(otherTimerange);
            this.timerange = builder.buildPartial();
          } else {
            this.timerange = otherTimerange;
          }
          onChanged();
        }
        mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final Message build() {
        Leaflet result = buildPartial();
        if (!result.isInitialized()) {
          throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public final Builder mergeFrom(Message other) {
        if (other instanceof Leaflet) {
          mergeFrom((Leaflet) other);
        } else {
          super.mergeFrom(other);
        }
        return this;
      }

      @Override
      public final Builder setField(Descriptors.FieldDescriptor field, Object fieldValue) {
        super.setField(field, fieldValue);
        return this;
      }

      @Override
      public final Builder addRepeatedField(Descriptors.FieldDescriptor field, Object fieldValue) {
        super.addRepeatedField(field, fieldValue);
        return this;
      }

      @Override
      public final Builder clone() {
        return super.clone();
      }

      @Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

      @Override
      public final Message getDefaultInstanceForType() {
        return Leaflet.DEFAULT_INSTANCE;
      }

      @Override
      public final Descriptors.Descriptor getDescriptorForType() {
        return leafletDescriptor;
      }

      @Override
      public final Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws IOException {
        mergeFromStream(input, extensionRegistry);
        return this;
      }
    }
  }

  /**
   * Set as a side effect of envelopeDescriptor's initializer just below. The static block reads
   * it, so that initializer must stay ahead of the block.
   */
  public static Descriptors.FileDescriptor
      descriptor;

  /**
   * Builds the file descriptor from its serialized form, linked to the TokenProto and RouteProto
   * file descriptors it depends on. It stores that descriptor in descriptor and takes message type
   * 0 as Envelope's.
   */
  public static final Descriptors.Descriptor
      envelopeDescriptor = (BusinessProto.descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
          new String[] {
          "\n\035business/proto/business.proto\022\016busines" +
          "s.proto\032\035app/identity/grpc/token.proto\032\027" +
          "app/address/route.proto\"I\n\010Envelope\022+\n\005t" +
          "oken\030\001 \001(\0132\034.app.identity.grpc.TokenData" +
          "\022\020\n\010business\030\002 \001(\t\"\267\001\n\010Response\0226\n\ttoken" +
          "_err\030\001 \001(\0162!.app.identity.grpc.TokenErro" +
          "rCodeH\000\0221\n\004data\030\002 \001(\0132!.business.proto.R" +
          "esponse.TallerioH\000\0325\n\010Tallerio\022)\n\010taller" +
          "io\030\001 \003(\0132\027.business.proto.LeafletB\t\n\007pay" +
          "load\"l\n\007Leaflet\022\013\n\003key\030\001 \001(\t\022\r\n\005title\030\002 " +
          "\001(\t\022\021\n\timage_url\030\003 \001(\t\022\013\n\003url\030\004 \001(\t\022%\n\tt" +
          "imerange\030\005 \001(\0132\022.app.address.Route2M\n\010Le" +
          "aflets\022A\n\013GetLeaflets\022\030.business.proto.E" +
          "nvelope\032\030.business.proto.ResponseB\037\n\016bus" +
          "iness.protoB\rBusinessProtob\006proto3"
          },
          new Descriptors.FileDescriptor[] {
            TokenProto.fileDescriptor,
            RouteProto.fileDescriptor,
          })).getMessageTypes().get(0);

  public static final
  GeneratedMessageV3.FieldAccessorTable envelopeFieldAccessors;

  public static final Descriptors.Descriptor
      responseDescriptor;

  public static final
  GeneratedMessageV3.FieldAccessorTable responseFieldAccessors;

  public static final Descriptors.Descriptor
      tallerioDescriptor;

  public static final
  GeneratedMessageV3.FieldAccessorTable tallerioFieldAccessors;

  public static final Descriptors.Descriptor
      leafletDescriptor;

  public static final
  GeneratedMessageV3.FieldAccessorTable leafletFieldAccessors;

  static {
    // The protobuf runtime looks up each field's accessor methods from these names, so they must
    // follow the message's fields in order.
    envelopeFieldAccessors = new GeneratedMessageV3.FieldAccessorTable(envelopeDescriptor, new String[] {"Token", "Business"});
    // Message types are taken by index: 0 is Envelope, 1 is Response and 2 is Leaflet, and
    // Tallerio is nested type 0 of Response.
    responseDescriptor = descriptor.getMessageTypes().get(1);
    // After the two field names comes the name of the oneof that holds both alternatives.
    responseFieldAccessors = new GeneratedMessageV3.FieldAccessorTable(responseDescriptor, new String[] {"TokenErr", "Data", "Payload"});
    tallerioDescriptor = responseDescriptor.getNestedTypes().get(0);
    tallerioFieldAccessors = new GeneratedMessageV3.FieldAccessorTable(tallerioDescriptor, new String[] {"Tallerio"});
    leafletDescriptor = descriptor.getMessageTypes().get(2);
    leafletFieldAccessors = new GeneratedMessageV3.FieldAccessorTable(leafletDescriptor, new String[] {"Key", "Title", "ImageUrl", "Url", "Timerange"});
    // Touches the dependencies so their descriptors are initialised.
    Descriptors.Descriptor tokenDataDescriptor = TokenProto.dataDescriptor;
    Descriptors.Descriptor routeDescriptor = RouteProto.internal_static_address_Route_descriptor;
  }

}
