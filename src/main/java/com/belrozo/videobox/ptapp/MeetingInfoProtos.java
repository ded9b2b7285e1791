/*
 * Defines two protocol-buffers lite messages, CountryCode and MeetingInfoProto. Each is an
 * immutable value paired with a mutable Builder, and both the message and its Builder implement a
 * read-only OrBuilder interface. Data comes in through Builder setters or through the static parse
 * methods, which merge bytes into a fresh Builder and finish with buildParsed. Data goes out
 * through writeTo, which first fills the getSerializedSize cache. Each optional field's presence
 * is one bit in an int mask kept beside its value, and buildPartial copies those bits across,
 * remapping MeetingInfoProto's second mask. MeetingInfoProto also holds two lists of CountryCode,
 * encoded as nested length-delimited records.
 */
package com.belrozo.videobox.ptapp;

/**
 * Holder for the nested message, builder and enum types. The private constructor means it is never
 * instantiated, so every member is reached statically.
 */
public final class MeetingInfoProtos {
  private MeetingInfoProtos() {}
  /**
   * The body is empty, so the registry passed in is left as it was. The parse overloads that take
   * a registry only hand it down to parseUnknownField and to nested CountryCode reads.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Read-only accessors shared by CountryCode and CountryCode.Builder, so code that only reads can
   * accept either. Each has-method reports a presence bit, while each getter returns the empty
   * string when its field is unset, so callers needing to tell unset from empty must ask the
   * has-method.
   */
  public interface CountryCodeOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    // optional string id = 1;
    /**
     * <code>optional string id = 1;</code>
     */
    boolean hasId();
    /**
     * <code>optional string id = 1;</code>
     */
    String getId();

    // optional string name = 2;
    /**
     * <code>optional string name = 2;</code>
     */
    boolean hasName();
    /**
     * <code>optional string name = 2;</code>
     */
    String getName();

    // optional string code = 3;
    /**
     * <code>optional string code = 3;</code>
     */
    boolean hasCode();
    /**
     * <code>optional string code = 3;</code>
     */
    String getCode();

    // optional string number = 4;
    /**
     * <code>optional string number = 4;</code>
     */
    boolean hasNumber();
    /**
     * <code>optional string number = 4;</code>
     */
    String getNumber();
  }
  /**
   * Immutable entry of four optional strings, fields 1 to 4, all sent with wire type 2
   * (length-delimited). MeetingInfoProto keeps lists of these under fields 35 and 36 and writes
   * each element as its own nested record.
   */
  public static final class CountryCode extends
      com.google.protobuf.GeneratedMessageLite
      implements CountryCodeOrBuilder {
    // Use CountryCode.newBuilder() to construct.
    private CountryCode(Builder builder) {
      // Only buildPartial calls this constructor, and it assigns every value field and the
      // presence mask straight afterwards, so initFields is not needed on this path.
      super(builder);
    }
    /**
     * Used once, by the static initializer at the end of the class, to create the default
     * instance; its fields stay null until initFields runs there.
     */
    private CountryCode(boolean noInit) {}
    
    /**
     * Shared empty message created at class load. mergeFrom compares against it by reference, so
     * merging exactly this object returns at once without touching any field.
     */
    private static final CountryCode defaultInstance;
    public static CountryCode getDefaultInstance() {
      return defaultInstance;
    }
    
    public CountryCode getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    /**
     * Presence mask for the message: bit 0x1 is id, 0x2 name, 0x4 code and 0x8 number. A field
     * whose bit is clear is skipped by writeTo and getSerializedSize, and its getter returns the
     * default empty string.
     */
    private int bitField0_;
    // optional string id = 1;
    public static final int ID_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString. Parsing leaves raw bytes here, getId turns them into
     * a String and getIdBytes turns a String back into bytes, each caching its result in this same
     * field.
     */
    private java.lang.Object id_;
    /**
     * <code>optional string id = 1;</code>
     */
    public boolean hasId() {
      // Tests the bit rather than the value, so an id explicitly set to the empty string still
      // counts as present and is written as a zero-length field.
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional string id = 1;</code>
     */
    public String getId() {
      // Copies the field into a local because this call may itself replace the field with its
      // decoded String; the type test and the cast then act on one object.
      java.lang.Object ref = id_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        // Decoding with toStringUtf8 turns malformed UTF-8 sequences into replacement characters,
        // so for invalid input the returned text differs from the stored bytes.
        String s = bs.toStringUtf8();
        // The decoded String is cached only when the bytes are valid UTF-8. Invalid bytes stay in
        // place, so serialization re-emits them byte for byte, at the cost of decoding again on
        // every getId call.
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          id_ = s;
        }
        return s;
      }
    }
    /**
     * Used only by writeTo and getSerializedSize. A String is encoded once and the ByteString
     * replaces it in id_, so the size pass and the write pass share one encoding.
     */
    private com.google.protobuf.ByteString getIdBytes() {
      java.lang.Object ref = id_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        // After this swap the next getId decodes again; alternating reads and serialization makes
        // the field flip between its two forms without changing what it encodes.
        id_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    
    // optional string name = 2;
    public static final int NAME_FIELD_NUMBER = 2;
    /**
     * Same String-or-ByteString storage as id_, under presence bit 0x2; on the wire it uses tag
     * 18, which is field number 2 shifted left three bits plus wire type 2.
     */
    private java.lang.Object name_;
    /**
     * <code>optional string name = 2;</code>
     */
    public boolean hasName() {
      // The bit is set when the Builder had it set at buildPartial time, whether from setName, a
      // merge or parsing tag 18.
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional string name = 2;</code>
     */
    public String getName() {
      java.lang.Object ref = name_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        // When the bytes fail the UTF-8 check, name_ stays a ByteString, so getSerializedSize
        // still counts the original byte length rather than the length of the decoded text.
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          name_ = s;
        }
        return s;
      }
    }
    /**
     * A cached String is encoded with copyFromUtf8; for example a name of "Åland" becomes 6 bytes,
     * because Å takes two bytes in UTF-8 and the other four letters take one each.
     */
    private com.google.protobuf.ByteString getNameBytes() {
      java.lang.Object ref = name_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        name_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    
    // optional string code = 3;
    public static final int CODE_FIELD_NUMBER = 3;
    /**
     * Field 3, presence bit 0x4, tag 26. Stored and converted exactly like id_ and name_.
     */
    private java.lang.Object code_;
    /**
     * <code>optional string code = 3;</code>
     */
    public boolean hasCode() {
      // Reading code_ never sets or clears this bit; only buildPartial assigns the mask, so
      // hasCode is fixed for the life of the message.
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional string code = 3;</code>
     */
    public String getCode() {
      java.lang.Object ref = code_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        // As with the other text fields, only a valid UTF-8 decode is cached, so a code that
        // arrived with bad bytes keeps those bytes for re-serialization.
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          code_ = s;
        }
        return s;
      }
    }
    /**
     * Encodes and caches the bytes for the write path; the encoded length decides the length
     * prefix computed in getSerializedSize.
     */
    private com.google.protobuf.ByteString getCodeBytes() {
      java.lang.Object ref = code_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        code_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    
    // optional string number = 4;
    public static final int NUMBER_FIELD_NUMBER = 4;
    /**
     * Field 4, presence bit 0x8, tag 34; the last of the four text fields and the last one
     * written.
     */
    private java.lang.Object number_;
    /**
     * <code>optional string number = 4;</code>
     */
    public boolean hasNumber() {
      // Bit 0x8 is the highest bit this mask uses; the other twenty-eight bits are always zero.
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>optional string number = 4;</code>
     */
    public String getNumber() {
      java.lang.Object ref = number_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        // Same caching rule: a valid decode replaces the bytes, an invalid one leaves them for
        // writeTo.
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          number_ = s;
        }
        return s;
      }
    }
    /**
     * Encoding a String here replaces number_ with its bytes, which is why serialization appears
     * to change the field's stored type.
     */
    private com.google.protobuf.ByteString getNumberBytes() {
      java.lang.Object ref = number_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        number_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    
    /**
     * Sets all four strings to the empty string, matching what the getters return for unset
     * fields. Only the default instance runs this; builders start their own fields at the same
     * values.
     */
    private void initFields() {
      id_ = "";
      name_ = "";
      code_ = "";
      number_ = "";
    }
    /**
     * Cache for isInitialized: -1 means not yet computed, 1 means true, 0 means false. With no
     * required fields the check always ends by storing 1.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      // On every call after the first, the cached answer is returned without any checking.
      if (isInitialized != -1) return isInitialized == 1;
      
      // Nothing can be missing, so the first call records true directly.
      memoizedIsInitialized = 1;
      return true;
    }
    
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Computing the size first memoizes it and, through the getXBytes calls, caches the encoded
      // bytes of each present string, so the writes below reuse those encodings.
      getSerializedSize();
      // Fields are written in ascending field number, each only when its presence bit is set; an
      // unset field produces no bytes.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getIdBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getNameBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, getCodeBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBytes(4, getNumberBytes());
      }
    }
    
    /**
     * Cached encoded length, -1 until first computed. Field values are fixed once buildPartial
     * returns, so the first result stays valid for the life of the message.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      // The cache makes later size queries, such as the one writeTo makes or an enclosing
      // message's computeMessageSize, free after the first.
      if (size != -1) return size;
    
      // Each present string adds its tag, a length varint and its bytes; for example id "ab" adds
      // 1 + 1 + 2 = 4, so a message with only that field has size 4.
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(1, getIdBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(2, getNameBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(3, getCodeBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(4, getNumberBytes());
      }
      // Stored before returning so the next call takes the early return above.
      memoizedSerializedSize = size;
      return size;
    }
    
    /**
     * Hands Java serialization on to GeneratedMessageLite's writeReplace.
     */
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }
    
    /**
     * Every parse overload makes a fresh Builder, merges the whole input into it and finishes with
     * buildParsed. A malformed input surfaces as InvalidProtocolBufferException, and an empty
     * input yields a message with no field set.
     */
    public static com.belrozo.videobox.ptapp.MeetingInfoProtos.CountryCode parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    /**
     * The registry reaches parseUnknownField and nothing else in this message's merge loop.
     */
    public static com.belrozo.videobox.ptapp.MeetingInfoProtos.CountryCode parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    /**
     * The array is parsed as exactly one message; repeated tags inside it merge by the usual rule
     * that a later scalar value overwrites an earlier one.
     */
    public static com.belrozo.videobox.ptapp.MeetingInfoProtos.CountryCode parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.belrozo.videobox.ptapp.MeetingInfoProtos.CountryCode parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    /**
     * Reads the stream to its end, so the stream must hold exactly one message; to read several
     * from one stream, write them length-prefixed and use parseDelimitedFrom.
     */
    public static com.belrozo.videobox.ptapp.MeetingInfoProtos.CountryCode parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.belrozo.videobox.ptapp.MeetingInfoProtos.CountryCode parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    /**
     * Reads a varint length prefix and then that many bytes. It returns null instead of throwing
     * when the stream is already at its end, which lets callers read in a loop until null.
     */
    public static com.belrozo.videobox.ptapp.MeetingInfoProtos.CountryCode parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      return builder.mergeDelimitedFrom(input) ? builder.buildParsed() : null;
    }
    public static com.belrozo.videobox.ptapp.MeetingInfoProtos.CountryCode parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      Builder builder = newBuilder();
      return builder.mergeDelimitedFrom(input, extensionRegistry)
               ? builder.buildParsed() : null;
    }
    /**
     * Reads tags until the stream reports its end, leaving the caller's stream positioned after
     * the consumed bytes.
     */
    public static com.belrozo.videobox.ptapp.MeetingInfoProtos.CountryCode parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.belrozo.videobox.ptapp.MeetingInfoProtos.CountryCode parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    
    /**
     * Every builder starts empty; newBuilderForType and toBuilder also go through here.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies only the fields whose presence bits are set in prototype; passing the default
     * instance itself gives an empty builder.
     */
    public static Builder newBuilder(com.belrozo.videobox.ptapp.MeetingInfoProtos.CountryCode prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    /**
     * Returns a builder seeded from this message. Because the fields are immutable Strings or
     * ByteStrings, changing the builder never alters this message.
     */
    public Builder toBuilder() { return newBuilder(this); }
    
    /**
     * Mutable counterpart of CountryCode, with its own presence mask and value fields. build and
     * buildPartial copy both into a new message, after which the builder can keep changing without
     * affecting that message.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.belrozo.videobox.ptapp.MeetingInfoProtos.CountryCode, Builder>
        implements com.belrozo.videobox.ptapp.MeetingInfoProtos.CountryCodeOrBuilder {
      // Construct using com.belrozo.videobox.ptapp.MeetingInfoProtos.CountryCode.newBuilder()
      private Builder() {
        // The hook has an empty body, so construction leaves every field at its declared default
        // with all presence bits clear.
        maybeForceBuilderInitialization();
      }
      
      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }
      
      /**
       * Resets each field to its default and clears its bit. The result builds a message equal in
       * content to the default instance but not the same object, so mergeFrom's reference shortcut
       * will not apply to it.
       */
      public Builder clear() {
        super.clear();
        id_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        name_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        code_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        number_ = "";
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }
      
      public Builder clone() {
        // Copies through buildPartial and mergeFrom, so only fields with their bits set carry over
        // and the clone shares no mutable state with this builder.
        return create().mergeFrom(buildPartial());
      }
      
      public com.belrozo.videobox.ptapp.MeetingInfoProtos.CountryCode getDefaultInstanceForType() {
        return com.belrozo.videobox.ptapp.MeetingInfoProtos.CountryCode.getDefaultInstance();
      }
      
      /**
       * The initialization check cannot fail for this type because isInitialized always returns
       * true, so build returns the same thing buildPartial would.
       */
      public com.belrozo.videobox.ptapp.MeetingInfoProtos.CountryCode build() {
        com.belrozo.videobox.ptapp.MeetingInfoProtos.CountryCode result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      /**
       * Parse-side variant of build, called only from the static parse methods. It reports an
       * uninitialized result as InvalidProtocolBufferException, which matches what those methods
       * declare.
       */
      private com.belrozo.videobox.ptapp.MeetingInfoProtos.CountryCode buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.belrozo.videobox.ptapp.MeetingInfoProtos.CountryCode result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }
      
      /**
       * Creates the message, copies every value whether set or not, and carries over only the
       * presence bits that are on. Values of unset fields are already defaults, since the clear
       * methods reset value and bit together.
       */
      public com.belrozo.videobox.ptapp.MeetingInfoProtos.CountryCode buildPartial() {
        com.belrozo.videobox.ptapp.MeetingInfoProtos.CountryCode result = new com.belrozo.videobox.ptapp.MeetingInfoProtos.CountryCode(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        // The value is copied even when bit 0x1 is off; hasId on the result, not the value,
        // decides whether the field is written.
        result.id_ = id_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.name_ = name_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.code_ = code_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.number_ = number_;
        // The mask is assigned after every value is in place.
        result.bitField0_ = to_bitField0_;
        return result;
      }
      
      /**
       * Each field set in other overwrites the same field here, and fields other leaves unset keep
       * their current values. For example merging {name "X"} into a builder holding {id "1", name
       * "Y"} gives {id "1", name "X"}.
       */
      public Builder mergeFrom(com.belrozo.videobox.ptapp.MeetingInfoProtos.CountryCode other) {
        // Reference check against the shared default: merging that exact object is a no-op.
        if (other == com.belrozo.videobox.ptapp.MeetingInfoProtos.CountryCode.getDefaultInstance()) return this;
        if (other.hasId()) {
          // Going through setId sets this builder's bit and, because getId decodes, stores a
          // String here rather than other's raw bytes.
          setId(other.getId());
        }
        if (other.hasName()) {
          setName(other.getName());
        }
        if (other.hasCode()) {
          setCode(other.getCode());
        }
        if (other.hasNumber()) {
          setNumber(other.getNumber());
        }
        return this;
      }
      
      /**
       * Always true: no field is required, so a builder can be built at any time.
       */
      public final boolean isInitialized() {
        return true;
      }
      
      /**
       * Reads tags until the input ends. A tag packs field number and wire type as number << 3 |
       * type, so field 1 sent as a length-delimited string arrives as tag 10. When a field
       * repeats, the later value overwrites the earlier one.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            // readTag returns 0 at the end of the input, which ends this message.
            case 0:
              
              return this;
            default: {
              // Unknown field numbers, and known numbers with an unexpected wire type (for example
              // tag 8, field 1 as a varint), are passed to parseUnknownField; a false return ends
              // the message here, as for an end-group tag.
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                
                return this;
              }
              break;
            }
            // The raw bytes are stored without any UTF-8 check; the getters decode them later.
            case 10: {
              bitField0_ |= 0x00000001;
              id_ = input.readBytes();
              break;
            }
            // Tag 18 is field 2, name: 2 << 3 | 2.
            case 18: {
              bitField0_ |= 0x00000002;
              name_ = input.readBytes();
              break;
            }
            // Tag 26 is field 3, code: 3 << 3 | 2.
            case 26: {
              bitField0_ |= 0x00000004;
              code_ = input.readBytes();
              break;
            }
            // Tag 34 is field 4, number: 4 << 3 | 2.
            case 34: {
              bitField0_ |= 0x00000008;
              number_ = input.readBytes();
              break;
            }
          }
        }
      }
      
      /**
       * The builder's presence mask, using the same four-bit layout as the message's, so
       * buildPartial can copy each bit one for one.
       */
      private int bitField0_;
      
      // optional string id = 1;
      private java.lang.Object id_ = "";
      /**
       * <code>optional string id = 1;</code>
       */
      public boolean hasId() {
        // True after setId, the byte setter, a merge of a message with an id, or parsing tag 10;
        // false again after clear or clearId.
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>optional string id = 1;</code>
       */
      public String getId() {
        // Unlike the message getter, this decodes without a UTF-8 check and always caches the
        // String, so invalid bytes are replaced in the builder for good and the original bytes are
        // lost.
        java.lang.Object ref = id_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref)
              .toStringUtf8();
          id_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string id = 1;</code>
       */
      public Builder setId(String value) {
        // Null is rejected before the bit is touched, so a failed call leaves the builder
        // unchanged.
        if (value == null) {
    throw new NullPointerException();
  }
  // The bit marks id as present even for the empty string, so it will be written.
  bitField0_ |= 0x00000001;
        id_ = value;
        
        return this;
      }
      /**
       * <code>optional string id = 1;</code>
       */
      public Builder clearId() {
        // Clears the bit and restores the empty default taken from the default instance, so a
        // later build neither writes nor reports an id.
        bitField0_ = (bitField0_ & ~0x00000001);
        id_ = getDefaultInstance().getId();
        return this;
      }
      /**
       * Package-private byte setter: stores the bytes as given, with no null check and no UTF-8
       * check, and sets the bit as setId does.
       */
      void setId(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000001;
        id_ = value;
        
      }
      
      // optional string name = 2;
      private java.lang.Object name_ = "";
      /**
       * <code>optional string name = 2;</code>
       */
      public boolean hasName() {
        // Reports bit 0x2, the same bit the message uses for name.
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>optional string name = 2;</code>
       */
      public String getName() {
        // Decodes and caches unconditionally, so after one call name_ holds a String even if the
        // parsed bytes were not valid UTF-8.
        java.lang.Object ref = name_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref)
              .toStringUtf8();
          name_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string name = 2;</code>
       */
      public Builder setName(String value) {
        // A null name is refused with NullPointerException; use clearName to make the field
        // absent.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        name_ = value;
        
        return this;
      }
      /**
       * <code>optional string name = 2;</code>
       */
      public Builder clearName() {
        // Clearing resets both the bit and the value, which keeps the rule that an unset field
        // holds its default.
        bitField0_ = (bitField0_ & ~0x00000002);
        name_ = getDefaultInstance().getName();
        return this;
      }
      /**
       * Stores raw bytes under bit 0x2; getName will decode them on first read.
       */
      void setName(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000002;
        name_ = value;
        
      }
      
      // optional string code = 3;
      private java.lang.Object code_ = "";
      /**
       * <code>optional string code = 3;</code>
       */
      public boolean hasCode() {
        // Reports bit 0x4 for field 3.
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>optional string code = 3;</code>
       */
      public String getCode() {
        // Same unchecked decode-and-cache as getName.
        java.lang.Object ref = code_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref)
              .toStringUtf8();
          code_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string code = 3;</code>
       */
      public Builder setCode(String value) {
        // Sets bit 0x4 only after the null check passes.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        code_ = value;
        
        return this;
      }
      /**
       * <code>optional string code = 3;</code>
       */
      public Builder clearCode() {
        // Removes code from what build will write, restoring the empty default.
        bitField0_ = (bitField0_ & ~0x00000004);
        code_ = getDefaultInstance().getCode();
        return this;
      }
      /**
       * Raw-byte setter for field 3; no validation is done.
       */
      void setCode(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000004;
        code_ = value;
        
      }
      
      // optional string number = 4;
      private java.lang.Object number_ = "";
      /**
       * <code>optional string number = 4;</code>
       */
      public boolean hasNumber() {
        // Reports bit 0x8 for field 4.
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
       * <code>optional string number = 4;</code>
       */
      public String getNumber() {
        // Decodes bytes on first read and caches the String in number_.
        java.lang.Object ref = number_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref)
              .toStringUtf8();
          number_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string number = 4;</code>
       */
      public Builder setNumber(String value) {
        // Sets bit 0x8, so even an empty number is written as a zero-length field.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        number_ = value;
        
        return this;
      }
      /**
       * <code>optional string number = 4;</code>
       */
      public Builder clearNumber() {
        // Clears bit 0x8 and resets the value to the empty default.
        bitField0_ = (bitField0_ & ~0x00000008);
        number_ = getDefaultInstance().getNumber();
        return this;
      }
      /**
       * Raw-byte setter for field 4, without null or UTF-8 checks.
       */
      void setNumber(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000008;
        number_ = value;
        
      }
    }
    
    static {
      // Builds the shared default instance when the class loads. It bypasses the Builder, takes
      // its field values from initFields and keeps an all-zero presence mask, so every has-method
      // on it returns false.
      defaultInstance = new CountryCode(true);
      defaultInstance.initFields();
    }
  }
  
  /**
   * Read-only accessors for all 40 fields of MeetingInfoProto, implemented by the message and its
   * Builder. Scalar getters return 0, false, the empty string or PRESCHEDULE when unset; the two
   * repeated fields have list, index and count accessors instead of has-methods.
   */
  public interface MeetingInfoProtoOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    // optional string id = 1;
    /**
     * <code>optional string id = 1;</code>
     */
    boolean hasId();
    /**
     * <code>optional string id = 1;</code>
     */
    String getId();

    // optional int64 meetingNumber = 2;
    /**
     * <code>optional int64 meetingNumber = 2;</code>
     */
    boolean hasMeetingNumber();
    /**
     * <code>optional int64 meetingNumber = 2;</code>
     */
    long getMeetingNumber();

    // optional string topic = 3;
    /**
     * <code>optional string topic = 3;</code>
     */
    boolean hasTopic();
    /**
     * <code>optional string topic = 3;</code>
     */
    String getTopic();

    // optional string password = 4;
    /**
     * <code>optional string password = 4;</code>
     */
    boolean hasPassword();
    /**
     * <code>optional string password = 4;</code>
     */
    String getPassword();

    // optional int64 startTime = 5;
    /**
     * <code>optional int64 startTime = 5;</code>
     */
    boolean hasStartTime();
    /**
     * <code>optional int64 startTime = 5;</code>
     */
    long getStartTime();

    // optional int32 duration = 6;
    /**
     * <code>optional int32 duration = 6;</code>
     */
    boolean hasDuration();
    /**
     * <code>optional int32 duration = 6;</code>
     */
    int getDuration();

    // optional MeetingType type = 7;
    /**
     * <code>optional MeetingType type = 7;</code>
     */
    boolean hasType();
    /**
     * <code>optional MeetingType type = 7;</code>
     */
    com.belrozo.videobox.ptapp.MeetingInfoProtos.MeetingInfoProto.MeetingType getType();

    // optional string inviteEmailContent = 8;
    /**
     * <code>optional string inviteEmailContent = 8;</code>
     */
    boolean hasInviteEmailContent();
    /**
     * <code>optional string inviteEmailContent = 8;</code>
     */
    String getInviteEmailContent();

    // optional int32 meetingStatus = 9;
    /**
     * <code>optional int32 meetingStatus = 9;</code>
     */
    boolean hasMeetingStatus();
    /**
     * <code>optional int32 meetingStatus = 9;</code>
     */
    int getMeetingStatus();

    // optional bool canJoinBeforeHost = 10;
    /**
     * <code>optional bool canJoinBeforeHost = 10;</code>
     */
    boolean hasCanJoinBeforeHost();
    /**
     * <code>optional bool canJoinBeforeHost = 10;</code>
     */
    boolean getCanJoinBeforeHost();

    // optional int32 repeatType = 11;
    /**
     * <code>optional int32 repeatType = 11;</code>
     */
    boolean hasRepeatType();
    /**
     * <code>optional int32 repeatType = 11;</code>
     */
    int getRepeatType();

    // optional int64 repeatEndTime = 12;
    /**
     * <code>optional int64 repeatEndTime = 12;</code>
     */
    boolean hasRepeatEndTime();
    /**
     * <code>optional int64 repeatEndTime = 12;</code>
     */
    long getRepeatEndTime();

    // optional string joinMeetingUrl = 13;
    /**
     * <code>optional string joinMeetingUrl = 13;</code>
     */
    boolean hasJoinMeetingUrl();
    /**
     * <code>optional string joinMeetingUrl = 13;</code>
     */
    String getJoinMeetingUrl();

    // optional string meetingHostName = 14;
    /**
     * <code>optional string meetingHostName = 14;</code>
     */
    boolean hasMeetingHostName();
    /**
     * <code>optional string meetingHostName = 14;</code>
     */
    String getMeetingHostName();

    // optional string callinNumber = 15;
    /**
     * <code>optional string callinNumber = 15;</code>
     */
    boolean hasCallinNumber();
    /**
     * <code>optional string callinNumber = 15;</code>
     */
    String getCallinNumber();

    // optional bool pSTNEnabled = 16;
    /**
     * <code>optional bool pSTNEnabled = 16;</code>
     */
    boolean hasPSTNEnabled();
    /**
     * <code>optional bool pSTNEnabled = 16;</code>
     */
    boolean getPSTNEnabled();

    // optional string h323Gateway = 17;
    /**
     * <code>optional string h323Gateway = 17;</code>
     */
    boolean hasH323Gateway();
    /**
     * <code>optional string h323Gateway = 17;</code>
     */
    String getH323Gateway();

    // optional bool isAudioOnlyMeeting = 18;
    /**
     * <code>optional bool isAudioOnlyMeeting = 18;</code>
     */
    boolean hasIsAudioOnlyMeeting();
    /**
     * <code>optional bool isAudioOnlyMeeting = 18;</code>
     */
    boolean getIsAudioOnlyMeeting();

    // optional bool isShareOnlyMeeting = 19;
    /**
     * <code>optional bool isShareOnlyMeeting = 19;</code>
     */
    boolean hasIsShareOnlyMeeting();
    /**
     * <code>optional bool isShareOnlyMeeting = 19;</code>
     */
    boolean getIsShareOnlyMeeting();

    // optional bool isWebinar = 20;
    /**
     * <code>optional bool isWebinar = 20;</code>
     */
    boolean hasIsWebinar();
    /**
     * <code>optional bool isWebinar = 20;</code>
     */
    boolean getIsWebinar();

    // optional string assistantId = 21;
    /**
     * <code>optional string assistantId = 21;</code>
     */
    boolean hasAssistantId();
    /**
     * <code>optional string assistantId = 21;</code>
     */
    String getAssistantId();

    // optional int32 extendMeetingType = 22;
    /**
     * <code>optional int32 extendMeetingType = 22;</code>
     */
    boolean hasExtendMeetingType();
    /**
     * <code>optional int32 extendMeetingType = 22;</code>
     */
    int getExtendMeetingType();

    // optional string meetingHostID = 23;
    /**
     * <code>optional string meetingHostID = 23;</code>
     */
    boolean hasMeetingHostID();
    /**
     * <code>optional string meetingHostID = 23;</code>
     */
    String getMeetingHostID();

    // optional string meetingHostEmail = 24;
    /**
     * <code>optional string meetingHostEmail = 24;</code>
     */
    boolean hasMeetingHostEmail();
    /**
     * <code>optional string meetingHostEmail = 24;</code>
     */
    String getMeetingHostEmail();

    // optional string inviteEmailSubject = 25;
    /**
     * <code>optional string inviteEmailSubject = 25;</code>
     */
    boolean hasInviteEmailSubject();
    /**
     * <code>optional string inviteEmailSubject = 25;</code>
     */
    String getInviteEmailSubject();

    // optional bool pSTNNeedConfirm1 = 26;
    /**
     * <code>optional bool pSTNNeedConfirm1 = 26;</code>
     */
    boolean hasPSTNNeedConfirm1();
    /**
     * <code>optional bool pSTNNeedConfirm1 = 26;</code>
     */
    boolean getPSTNNeedConfirm1();

    // optional string inviteEmailContentWithTime = 27;
    /**
     * <code>optional string inviteEmailContentWithTime = 27;</code>
     */
    boolean hasInviteEmailContentWithTime();
    /**
     * <code>optional string inviteEmailContentWithTime = 27;</code>
     */
    String getInviteEmailContentWithTime();

    // optional string webinarRegUrl = 28;
    /**
     * <code>optional string webinarRegUrl = 28;</code>
     */
    boolean hasWebinarRegUrl();
    /**
     * <code>optional string webinarRegUrl = 28;</code>
     */
    String getWebinarRegUrl();

    // optional bool HostVideoOff = 29;
    /**
     * <code>optional bool HostVideoOff = 29;</code>
     */
    boolean hasHostVideoOff();
    /**
     * <code>optional bool HostVideoOff = 29;</code>
     */
    boolean getHostVideoOff();

    // optional bool AttendeeVideoOff = 30;
    /**
     * <code>optional bool AttendeeVideoOff = 30;</code>
     */
    boolean hasAttendeeVideoOff();
    /**
     * <code>optional bool AttendeeVideoOff = 30;</code>
     */
    boolean getAttendeeVideoOff();

    // optional bool VoipOff = 31;
    /**
     * <code>optional bool VoipOff = 31;</code>
     */
    boolean hasVoipOff();
    /**
     * <code>optional bool VoipOff = 31;</code>
     */
    boolean getVoipOff();

    // optional bool TelephonyOff = 32;
    /**
     * <code>optional bool TelephonyOff = 32;</code>
     */
    boolean hasTelephonyOff();
    /**
     * <code>optional bool TelephonyOff = 32;</code>
     */
    boolean getTelephonyOff();

    // optional int32 supportCallOutType = 33;
    /**
     * <code>optional int32 supportCallOutType = 33;</code>
     */
    boolean hasSupportCallOutType();
    /**
     * <code>optional int32 supportCallOutType = 33;</code>
     */
    int getSupportCallOutType();

    // optional bool isH323Enabled = 34;
    /**
     * <code>optional bool isH323Enabled = 34;</code>
     */
    boolean hasIsH323Enabled();
    /**
     * <code>optional bool isH323Enabled = 34;</code>
     */
    boolean getIsH323Enabled();

    // repeated CountryCode calloutCountryCodes = 35;
    /**
     * <code>repeated CountryCode calloutCountryCodes = 35;</code>
     */
    java.util.List<com.belrozo.videobox.ptapp.MeetingInfoProtos.CountryCode> 
        getCalloutCountryCodesList();
    /**
     * <code>repeated CountryCode calloutCountryCodes = 35;</code>
     */
    com.belrozo.videobox.ptapp.MeetingInfoProtos.CountryCode getCalloutCountryCodes(int index);
    /**
     * <code>repeated CountryCode calloutCountryCodes = 35;</code>
     */
    int getCalloutCountryCodesCount();

    // repeated CountryCode callinCountryCodes = 36;
    /**
     * <code>repeated CountryCode callinCountryCodes = 36;</code>
     */
    java.util.List<com.belrozo.videobox.ptapp.MeetingInfoProtos.CountryCode> 
        getCallinCountryCodesList();
    /**
     * <code>repeated CountryCode callinCountryCodes = 36;</code>
     */
    com.belrozo.videobox.ptapp.MeetingInfoProtos.CountryCode getCallinCountryCodes(int index);
    /**
     * <code>repeated CountryCode callinCountryCodes = 36;</code>
     */
    int getCallinCountryCodesCount();

    // optional string OtherTeleConfInfo = 37;
    /**
     * <code>optional string OtherTeleConfInfo = 37;</code>
     */
    boolean hasOtherTeleConfInfo();
    /**
     * <code>optional string OtherTeleConfInfo = 37;</code>
     */
    String getOtherTeleConfInfo();

    // optional bool isSelfTelephonyOn = 38;
    /**
     * <code>optional bool isSelfTelephonyOn = 38;</code>
     */
    boolean hasIsSelfTelephonyOn();
    /**
     * <code>optional bool isSelfTelephonyOn = 38;</code>
     */
    boolean getIsSelfTelephonyOn();

    // optional bool usePmiAsMeetingID = 39;
    /**
     * <code>optional bool usePmiAsMeetingID = 39;</code>
     */
    boolean hasUsePmiAsMeetingID();
    /**
     * <code>optional bool usePmiAsMeetingID = 39;</code>
     */
    boolean getUsePmiAsMeetingID();

    // optional int64 originalMeetingNumber = 40;
    /**
     * <code>optional int64 originalMeetingNumber = 40;</code>
     */
    boolean hasOriginalMeetingNumber();
    /**
     * <code>optional int64 originalMeetingNumber = 40;</code>
     */
    long getOriginalMeetingNumber();
  }
  /**
   * Immutable meeting record of 40 fields. Presence of fields 1 to 32 lives in bitField0_, and
   * presence of the six optional fields numbered above 32 lives in bitField1_. The two CountryCode
   * lists have no presence bits and are written whenever they are non-empty.
   */
  public static final class MeetingInfoProto extends
      com.google.protobuf.GeneratedMessageLite
      implements MeetingInfoProtoOrBuilder {
    // Use MeetingInfoProto.newBuilder() to construct.
    private MeetingInfoProto(Builder builder) {
      // Only buildPartial calls this constructor, and it assigns all 40 fields and both masks
      // right afterwards.
      super(builder);
    }
    /**
     * Used only by the static initializer to create the default instance before initFields fills
     * it.
     */
    private MeetingInfoProto(boolean noInit) {}
    
    /**
     * Shared empty message created at class load; mergeFrom treats this exact object as nothing to
     * merge.
     */
    private static final MeetingInfoProto defaultInstance;
    public static MeetingInfoProto getDefaultInstance() {
      return defaultInstance;
    }
    
    public MeetingInfoProto getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    /**
     * Closed set of meeting kinds carried by field 7 as a varint. Each constant keeps its wire
     * number, which is what gets written, so reordering the constants would not change the
     * encoding.
     */
    public enum MeetingType
        implements com.google.protobuf.Internal.EnumLite {
      /**
       * <code>PRESCHEDULE = 0;</code>
       */
      PRESCHEDULE(0, 0),
      /**
       * <code>INSTANT = 1;</code>
       */
      INSTANT(1, 1),
      /**
       * <code>SCHEDULE = 2;</code>
       */
      SCHEDULE(2, 2),
      /**
       * <code>REPEAT = 3;</code>
       */
      REPEAT(3, 3),
      ;
      
      /**
       * <code>PRESCHEDULE = 0;</code>
       */
      public static final int PRESCHEDULE_VALUE = 0;
      /**
       * <code>INSTANT = 1;</code>
       */
      public static final int INSTANT_VALUE = 1;
      /**
       * <code>SCHEDULE = 2;</code>
       */
      public static final int SCHEDULE_VALUE = 2;
      /**
       * <code>REPEAT = 3;</code>
       */
      public static final int REPEAT_VALUE = 3;
      
      
      /**
       * Returns the wire value, for example 3 for REPEAT; writeTo and getSerializedSize encode
       * this number, not the ordinal.
       */
      public final int getNumber() { return value; }
      
      /**
       * Maps a wire number back to a constant and returns null for any number outside 0 to 3; the
       * parser relies on that null to drop values it does not know.
       */
      public static MeetingType valueOf(int value) {
        switch (value) {
          case 0: return PRESCHEDULE;
          case 1: return INSTANT;
          case 2: return SCHEDULE;
          case 3: return REPEAT;
          default: return null;
        }
      }
      
      /**
       * Lookup table handed to the protocol-buffers runtime; it delegates straight to valueOf, so
       * it shares the null-for-unknown rule.
       */
      public static com.google.protobuf.Internal.EnumLiteMap<MeetingType>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static com.google.protobuf.Internal.EnumLiteMap<MeetingType>
          internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<MeetingType>() {
              public MeetingType findValueByNumber(int number) {
                return MeetingType.valueOf(number);
              }
            };
      
      private final int value;
      
      /**
       * Stores the second argument as the wire value returned by getNumber.
       */
      private MeetingType(int index, int value) {
        this.value = value;
      }
    }
    
    /**
     * Presence bits for fields 1 to 32: field n uses bit 1 << (n - 1), so field 32 uses the sign
     * bit 0x80000000. The tests compare with ==, which isolates that bit correctly even though the
     * mask is negative.
     */
    private int bitField0_;
    /**
     * Presence bits for fields 33, 34, 37, 38, 39 and 40, as 0x1, 0x2, 0x4, 0x8, 0x10 and 0x20.
     * The Builder lays this mask out differently, and buildPartial translates between the two.
     */
    private int bitField1_;
    // optional string id = 1;
    public static final int ID_FIELD_NUMBER = 1;
    /**
     * Field 1 text, bit 0x1, tag 10. Holds a String or a ByteString, converted lazily in whichever
     * direction is asked for.
     */
    private java.lang.Object id_;
    /**
     * <code>optional string id = 1;</code>
     */
    public boolean hasId() {
      // Only the bit tells an explicitly empty id from an absent one; getId returns the empty
      // string in both cases.
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional string id = 1;</code>
     */
    public String getId() {
      // Reads the field into a local because the branch below may replace it with the decoded
      // String.
      java.lang.Object ref = id_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        // The decoded String is cached only for valid UTF-8, so malformed bytes are kept for
        // re-serialization and decoded afresh on every call.
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          id_ = s;
        }
        return s;
      }
    }
    /**
     * Encodes a cached String to bytes for the size and write passes and stores the bytes in its
     * place.
     */
    private com.google.protobuf.ByteString getIdBytes() {
      java.lang.Object ref = id_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        id_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    
    // optional int64 meetingNumber = 2;
    public static final int MEETINGNUMBER_FIELD_NUMBER = 2;
    /**
     * Field 2 int64, bit 0x2, tag 16, which is 2 << 3 | 0 for a varint. A negative value takes the
     * full ten-byte varint on the wire.
     */
    private long meetingNumber_;
    /**
     * <code>optional int64 meetingNumber = 2;</code>
     */
    public boolean hasMeetingNumber() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional int64 meetingNumber = 2;</code>
     */
    public long getMeetingNumber() {
      // Returns 0 when unset; hasMeetingNumber tells an explicit 0 from absence.
      return meetingNumber_;
    }
    
    // optional string topic = 3;
    public static final int TOPIC_FIELD_NUMBER = 3;
    /**
     * Field 3 text, bit 0x4, tag 26; same lazy String-or-bytes storage as id_.
     */
    private java.lang.Object topic_;
    /**
     * <code>optional string topic = 3;</code>
     */
    public boolean hasTopic() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional string topic = 3;</code>
     */
    public String getTopic() {
      java.lang.Object ref = topic_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        // Caching only a valid decode keeps the original bytes when the topic arrived malformed.
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          topic_ = s;
        }
        return s;
      }
    }
    /**
     * The encoded length of the topic decides its length prefix; for example "Sync" gives 1 + 1 +
     * 4 = 6 bytes in total.
     */
    private com.google.protobuf.ByteString getTopicBytes() {
      java.lang.Object ref = topic_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        topic_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    
    // optional string password = 4;
    public static final int PASSWORD_FIELD_NUMBER = 4;
    /**
     * Field 4 text, bit 0x8, tag 34; stored and converted like the other text fields.
     */
    private java.lang.Object password_;
    /**
     * <code>optional string password = 4;</code>
     */
    public boolean hasPassword() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>optional string password = 4;</code>
     */
    public String getPassword() {
      java.lang.Object ref = password_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        // Same UTF-8 rule: valid bytes are replaced by the decoded String, invalid bytes stay.
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          password_ = s;
        }
        return s;
      }
    }
    /**
     * Encodes the cached String so getSerializedSize and writeTo share one byte form.
     */
    private com.google.protobuf.ByteString getPasswordBytes() {
      java.lang.Object ref = password_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        password_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    
    // optional int64 startTime = 5;
    public static final int STARTTIME_FIELD_NUMBER = 5;
    /**
     * Field 5 int64, bit 0x10, tag 40. The number is stored and written as given; no unit or range
     * is checked here.
     */
    private long startTime_;
    /**
     * <code>optional int64 startTime = 5;</code>
     */
    public boolean hasStartTime() {
      // Bit 0x10 is bit 4, one below the field number because field 1 starts at bit 0.
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * <code>optional int64 startTime = 5;</code>
     */
    public long getStartTime() {
      return startTime_;
    }
    
    // optional int32 duration = 6;
    public static final int DURATION_FIELD_NUMBER = 6;
    /**
     * Field 6 int32, bit 0x20, tag 48. A negative int32 is sign-extended on the wire and costs ten
     * bytes plus the tag.
     */
    private int duration_;
    /**
     * <code>optional int32 duration = 6;</code>
     */
    public boolean hasDuration() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    /**
     * <code>optional int32 duration = 6;</code>
     */
    public int getDuration() {
      return duration_;
    }
    
    // optional MeetingType type = 7;
    public static final int TYPE_FIELD_NUMBER = 7;
    /**
     * Field 7 enum, bit 0x40, tag 56. It is never null: it starts at PRESCHEDULE, the Builder
     * setter rejects null and the parser skips unknown numbers.
     */
    private com.belrozo.videobox.ptapp.MeetingInfoProtos.MeetingInfoProto.MeetingType type_;
    /**
     * <code>optional MeetingType type = 7;</code>
     */
    public boolean hasType() {
      // Only the bit tells an explicit PRESCHEDULE from an unset type, since getType returns
      // PRESCHEDULE in both cases.
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    /**
     * <code>optional MeetingType type = 7;</code>
     */
    public com.belrozo.videobox.ptapp.MeetingInfoProtos.MeetingInfoProto.MeetingType getType() {
      return type_;
    }
    
    // optional string inviteEmailContent = 8;
    public static final int INVITEEMAILCONTENT_FIELD_NUMBER = 8;
    /**
     * Field 8 text, bit 0x80, tag 66; lazy String-or-bytes storage.
     */
    private java.lang.Object inviteEmailContent_;
    /**
     * <code>optional string inviteEmailContent = 8;</code>
     */
    public boolean hasInviteEmailContent() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    /**
     * <code>optional string inviteEmailContent = 8;</code>
     */
    public String getInviteEmailContent() {
      java.lang.Object ref = inviteEmailContent_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        // Malformed bytes are left in place and decoded again on every call.
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          inviteEmailContent_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getInviteEmailContentBytes() {
      java.lang.Object ref = inviteEmailContent_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        inviteEmailContent_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    
    // optional int32 meetingStatus = 9;
    public static final int MEETINGSTATUS_FIELD_NUMBER = 9;
    /**
     * Field 9 int32, bit 0x100, tag 72. It is kept as a raw number with no enum mapping, so any
     * value round-trips unchanged.
     */
    private int meetingStatus_;
    /**
     * <code>optional int32 meetingStatus = 9;</code>
     */
    public boolean hasMeetingStatus() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    /**
     * <code>optional int32 meetingStatus = 9;</code>
     */
    public int getMeetingStatus() {
      return meetingStatus_;
    }
    
    // optional bool canJoinBeforeHost = 10;
    public static final int CANJOINBEFOREHOST_FIELD_NUMBER = 10;
    /**
     * Field 10 bool, bit 0x200, tag 80; a set bool costs two bytes, one for the tag and one for
     * the value.
     */
    private boolean canJoinBeforeHost_;
    /**
     * <code>optional bool canJoinBeforeHost = 10;</code>
     */
    public boolean hasCanJoinBeforeHost() {
      // With the bit set, false means explicitly false; getCanJoinBeforeHost alone cannot tell
      // that from unset.
      return ((bitField0_ & 0x00000200) == 0x00000200);
    }
    /**
     * <code>optional bool canJoinBeforeHost = 10;</code>
     */
    public boolean getCanJoinBeforeHost() {
      return canJoinBeforeHost_;
    }
    
    // optional int32 repeatType = 11;
    public static final int REPEATTYPE_FIELD_NUMBER = 11;
    /**
     * Field 11 int32, bit 0x400, tag 88. Unlike type_ it is a plain number, so values outside any
     * known set are kept rather than dropped.
     */
    private int repeatType_;
    /**
     * <code>optional int32 repeatType = 11;</code>
     */
    public boolean hasRepeatType() {
      return ((bitField0_ & 0x00000400) == 0x00000400);
    }
    /**
     * <code>optional int32 repeatType = 11;</code>
     */
    public int getRepeatType() {
      return repeatType_;
    }
    
    // optional int64 repeatEndTime = 12;
    public static final int REPEATENDTIME_FIELD_NUMBER = 12;
    /**
     * Field 12 int64, bit 0x800, tag 96; stored exactly as parsed or set.
     */
    private long repeatEndTime_;
    /**
     * <code>optional int64 repeatEndTime = 12;</code>
     */
    public boolean hasRepeatEndTime() {
      return ((bitField0_ & 0x00000800) == 0x00000800);
    }
    /**
     * <code>optional int64 repeatEndTime = 12;</code>
     */
    public long getRepeatEndTime() {
      return repeatEndTime_;
    }
    
    // optional string joinMeetingUrl = 13;
    public static final int JOINMEETINGURL_FIELD_NUMBER = 13;
    /**
     * Field 13 text, bit 0x1000, tag 106; lazy String-or-bytes storage.
     */
    private java.lang.Object joinMeetingUrl_;
    /**
     * <code>optional string joinMeetingUrl = 13;</code>
     */
    public boolean hasJoinMeetingUrl() {
      return ((bitField0_ & 0x00001000) == 0x00001000);
    }
    /**
     * <code>optional string joinMeetingUrl = 13;</code>
     */
    public String getJoinMeetingUrl() {
      java.lang.Object ref = joinMeetingUrl_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        // Valid decodes replace the bytes; invalid ones leave them for writeTo.
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          joinMeetingUrl_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getJoinMeetingUrlBytes() {
      java.lang.Object ref = joinMeetingUrl_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        joinMeetingUrl_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    
    // optional string meetingHostName = 14;
    public static final int MEETINGHOSTNAME_FIELD_NUMBER = 14;
    /**
     * Field 14 text, bit 0x2000, tag 114.
     */
    private java.lang.Object meetingHostName_;
    /**
     * <code>optional string meetingHostName = 14;</code>
     */
    public boolean hasMeetingHostName() {
      return ((bitField0_ & 0x00002000) == 0x00002000);
    }
    /**
     * <code>optional string meetingHostName = 14;</code>
     */
    public String getMeetingHostName() {
      java.lang.Object ref = meetingHostName_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        // Same caching rule as the other text fields.
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          meetingHostName_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getMeetingHostNameBytes() {
      java.lang.Object ref = meetingHostName_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        meetingHostName_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    
    // optional string callinNumber = 15;
    public static final int CALLINNUMBER_FIELD_NUMBER = 15;
    /**
     * Field 15 text, bit 0x4000, tag 122; the last field whose tag fits in one varint byte.
     */
    private java.lang.Object callinNumber_;
    /**
     * <code>optional string callinNumber = 15;</code>
     */
    public boolean hasCallinNumber() {
      return ((bitField0_ & 0x00004000) == 0x00004000);
    }
    /**
     * <code>optional string callinNumber = 15;</code>
     */
    public String getCallinNumber() {
      java.lang.Object ref = callinNumber_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          callinNumber_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getCallinNumberBytes() {
      java.lang.Object ref = callinNumber_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        callinNumber_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    
    // optional bool pSTNEnabled = 16;
    public static final int PSTNENABLED_FIELD_NUMBER = 16;
    /**
     * Field 16 bool, bit 0x8000, tag 128. From here on tags need two varint bytes, so a set bool
     * costs three bytes on the wire.
     */
    private boolean pSTNEnabled_;
    /**
     * <code>optional bool pSTNEnabled = 16;</code>
     */
    public boolean hasPSTNEnabled() {
      return ((bitField0_ & 0x00008000) == 0x00008000);
    }
    /**
     * <code>optional bool pSTNEnabled = 16;</code>
     */
    public boolean getPSTNEnabled() {
      return pSTNEnabled_;
    }
    
    // optional string h323Gateway = 17;
    public static final int H323GATEWAY_FIELD_NUMBER = 17;
    /**
     * Field 17 text, bit 0x10000, tag 138; its tag takes two bytes, so an empty but present value
     * costs three bytes.
     */
    private java.lang.Object h323Gateway_;
    /**
     * <code>optional string h323Gateway = 17;</code>
     */
    public boolean hasH323Gateway() {
      return ((bitField0_ & 0x00010000) == 0x00010000);
    }
    /**
     * <code>optional string h323Gateway = 17;</code>
     */
    public String getH323Gateway() {
      java.lang.Object ref = h323Gateway_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        // Only a valid decode is cached in h323Gateway_.
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          h323Gateway_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getH323GatewayBytes() {
      java.lang.Object ref = h323Gateway_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        h323Gateway_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    
    // optional bool isAudioOnlyMeeting = 18;
    public static final int ISAUDIOONLYMEETING_FIELD_NUMBER = 18;
    /**
     * Field 18 bool, bit 0x20000, tag 144.
     */
    private boolean isAudioOnlyMeeting_;
    /**
     * <code>optional bool isAudioOnlyMeeting = 18;</code>
     */
    public boolean hasIsAudioOnlyMeeting() {
      return ((bitField0_ & 0x00020000) == 0x00020000);
    }
    /**
     * <code>optional bool isAudioOnlyMeeting = 18;</code>
     */
    public boolean getIsAudioOnlyMeeting() {
      return isAudioOnlyMeeting_;
    }
    
    // optional bool isShareOnlyMeeting = 19;
    public static final int ISSHAREONLYMEETING_FIELD_NUMBER = 19;
    /**
     * Field 19 bool, bit 0x40000, tag 152.
     */
    private boolean isShareOnlyMeeting_;
    /**
     * <code>optional bool isShareOnlyMeeting = 19;</code>
     */
    public boolean hasIsShareOnlyMeeting() {
      return ((bitField0_ & 0x00040000) == 0x00040000);
    }
    /**
     * <code>optional bool isShareOnlyMeeting = 19;</code>
     */
    public boolean getIsShareOnlyMeeting() {
      return isShareOnlyMeeting_;
    }
    
    // optional bool isWebinar = 20;
    public static final int ISWEBINAR_FIELD_NUMBER = 20;
    /**
     * Field 20 bool, bit 0x80000, tag 160.
     */
    private boolean isWebinar_;
    /**
     * <code>optional bool isWebinar = 20;</code>
     */
    public boolean hasIsWebinar() {
      return ((bitField0_ & 0x00080000) == 0x00080000);
    }
    /**
     * <code>optional bool isWebinar = 20;</code>
     */
    public boolean getIsWebinar() {
      return isWebinar_;
    }
    
    // optional string assistantId = 21;
    public static final int ASSISTANTID_FIELD_NUMBER = 21;
    /**
     * Field 21 text, bit 0x100000, tag 170; lazy String-or-bytes storage.
     */
    private java.lang.Object assistantId_;
    /**
     * <code>optional string assistantId = 21;</code>
     */
    public boolean hasAssistantId() {
      return ((bitField0_ & 0x00100000) == 0x00100000);
    }
    /**
     * <code>optional string assistantId = 21;</code>
     */
    public String getAssistantId() {
      java.lang.Object ref = assistantId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          assistantId_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getAssistantIdBytes() {
      java.lang.Object ref = assistantId_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        assistantId_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    
    // optional int32 extendMeetingType = 22;
    public static final int EXTENDMEETINGTYPE_FIELD_NUMBER = 22;
    /**
     * Field 22 int32, bit 0x200000, tag 176; kept as a raw number.
     */
    private int extendMeetingType_;
    /**
     * <code>optional int32 extendMeetingType = 22;</code>
     */
    public boolean hasExtendMeetingType() {
      return ((bitField0_ & 0x00200000) == 0x00200000);
    }
    /**
     * <code>optional int32 extendMeetingType = 22;</code>
     */
    public int getExtendMeetingType() {
      return extendMeetingType_;
    }
    
    // optional string meetingHostID = 23;
    public static final int MEETINGHOSTID_FIELD_NUMBER = 23;
    /**
     * Field 23 text, bit 0x400000, tag 186.
     */
    private java.lang.Object meetingHostID_;
    /**
     * <code>optional string meetingHostID = 23;</code>
     */
    public boolean hasMeetingHostID() {
      return ((bitField0_ & 0x00400000) == 0x00400000);
    }
    /**
     * <code>optional string meetingHostID = 23;</code>
     */
    public String getMeetingHostID() {
      java.lang.Object ref = meetingHostID_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        // Same UTF-8 rule for caching the decoded text.
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          meetingHostID_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getMeetingHostIDBytes() {
      java.lang.Object ref = meetingHostID_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        meetingHostID_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    
    // optional string meetingHostEmail = 24;
    public static final int MEETINGHOSTEMAIL_FIELD_NUMBER = 24;
    /**
     * Field 24 text, bit 0x800000, tag 194.
     */
    private java.lang.Object meetingHostEmail_;
    /**
     * <code>optional string meetingHostEmail = 24;</code>
     */
    public boolean hasMeetingHostEmail() {
      return ((bitField0_ & 0x00800000) == 0x00800000);
    }
    /**
     * <code>optional string meetingHostEmail = 24;</code>
     */
    public String getMeetingHostEmail() {
      java.lang.Object ref = meetingHostEmail_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          meetingHostEmail_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getMeetingHostEmailBytes() {
      java.lang.Object ref = meetingHostEmail_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        meetingHostEmail_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    
    // optional string inviteEmailSubject = 25;
    public static final int INVITEEMAILSUBJECT_FIELD_NUMBER = 25;
    /**
     * Field 25 text, bit 0x1000000, tag 202.
     */
    private java.lang.Object inviteEmailSubject_;
    /**
     * <code>optional string inviteEmailSubject = 25;</code>
     */
    public boolean hasInviteEmailSubject() {
      return ((bitField0_ & 0x01000000) == 0x01000000);
    }
    /**
     * <code>optional string inviteEmailSubject = 25;</code>
     */
    public String getInviteEmailSubject() {
      java.lang.Object ref = inviteEmailSubject_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          inviteEmailSubject_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getInviteEmailSubjectBytes() {
      java.lang.Object ref = inviteEmailSubject_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        inviteEmailSubject_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    
    // optional bool pSTNNeedConfirm1 = 26;
    public static final int PSTNNEEDCONFIRM1_FIELD_NUMBER = 26;
    /**
     * Field 26 bool, bit 0x2000000, tag 208.
     */
    private boolean pSTNNeedConfirm1_;
    /**
     * <code>optional bool pSTNNeedConfirm1 = 26;</code>
     */
    public boolean hasPSTNNeedConfirm1() {
      return ((bitField0_ & 0x02000000) == 0x02000000);
    }
    /**
     * <code>optional bool pSTNNeedConfirm1 = 26;</code>
     */
    public boolean getPSTNNeedConfirm1() {
      return pSTNNeedConfirm1_;
    }
    
    // optional string inviteEmailContentWithTime = 27;
    public static final int INVITEEMAILCONTENTWITHTIME_FIELD_NUMBER = 27;
    /**
     * Field 27 text, bit 0x4000000, tag 218.
     */
    private java.lang.Object inviteEmailContentWithTime_;
    /**
     * <code>optional string inviteEmailContentWithTime = 27;</code>
     */
    public boolean hasInviteEmailContentWithTime() {
      return ((bitField0_ & 0x04000000) == 0x04000000);
    }
    /**
     * <code>optional string inviteEmailContentWithTime = 27;</code>
     */
    public String getInviteEmailContentWithTime() {
      java.lang.Object ref = inviteEmailContentWithTime_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          inviteEmailContentWithTime_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getInviteEmailContentWithTimeBytes() {
      java.lang.Object ref = inviteEmailContentWithTime_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        inviteEmailContentWithTime_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    
    // optional string webinarRegUrl = 28;
    public static final int WEBINARREGURL_FIELD_NUMBER = 28;
    /**
     * Field 28 text, bit 0x8000000, tag 226.
     */
    private java.lang.Object webinarRegUrl_;
    /**
     * <code>optional string webinarRegUrl = 28;</code>
     */
    public boolean hasWebinarRegUrl() {
      return ((bitField0_ & 0x08000000) == 0x08000000);
    }
    /**
     * <code>optional string webinarRegUrl = 28;</code>
     */
    public String getWebinarRegUrl() {
      java.lang.Object ref = webinarRegUrl_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          webinarRegUrl_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getWebinarRegUrlBytes() {
      java.lang.Object ref = webinarRegUrl_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        webinarRegUrl_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    
    // optional bool HostVideoOff = 29;
    public static final int HOSTVIDEOOFF_FIELD_NUMBER = 29;
    /**
     * Field 29 bool, bit 0x10000000, tag 232; the Java field is lower camel case though the field
     * is declared as HostVideoOff.
     */
    private boolean hostVideoOff_;
    /**
     * <code>optional bool HostVideoOff = 29;</code>
     */
    public boolean hasHostVideoOff() {
      return ((bitField0_ & 0x10000000) == 0x10000000);
    }
    /**
     * <code>optional bool HostVideoOff = 29;</code>
     */
    public boolean getHostVideoOff() {
      return hostVideoOff_;
    }
    
    // optional bool AttendeeVideoOff = 30;
    public static final int ATTENDEEVIDEOOFF_FIELD_NUMBER = 30;
    /**
     * Field 30 bool, bit 0x20000000, tag 240.
     */
    private boolean attendeeVideoOff_;
    /**
     * <code>optional bool AttendeeVideoOff = 30;</code>
     */
    public boolean hasAttendeeVideoOff() {
      return ((bitField0_ & 0x20000000) == 0x20000000);
    }
    /**
     * <code>optional bool AttendeeVideoOff = 30;</code>
     */
    public boolean getAttendeeVideoOff() {
      return attendeeVideoOff_;
    }
    
    // optional bool VoipOff = 31;
    public static final int VOIPOFF_FIELD_NUMBER = 31;
    /**
     * Field 31 bool, bit 0x40000000, tag 248.
     */
    private boolean voipOff_;
    /**
     * <code>optional bool VoipOff = 31;</code>
     */
    public boolean hasVoipOff() {
      return ((bitField0_ & 0x40000000) == 0x40000000);
    }
    /**
     * <code>optional bool VoipOff = 31;</code>
     */
    public boolean getVoipOff() {
      return voipOff_;
    }
    
    // optional bool TelephonyOff = 32;
    public static final int TELEPHONYOFF_FIELD_NUMBER = 32;
    /**
     * Field 32 bool, bit 0x80000000, tag 256; it takes the last free bit of bitField0_, which is
     * why later fields use bitField1_.
     */
    private boolean telephonyOff_;
    /**
     * <code>optional bool TelephonyOff = 32;</code>
     */
    public boolean hasTelephonyOff() {
      // 0x80000000 is a negative int in Java; masking and comparing with == still isolates it,
      // since both sides are the same negative value.
      return ((bitField0_ & 0x80000000) == 0x80000000);
    }
    /**
     * <code>optional bool TelephonyOff = 32;</code>
     */
    public boolean getTelephonyOff() {
      return telephonyOff_;
    }
    
    // optional int32 supportCallOutType = 33;
    public static final int SUPPORTCALLOUTTYPE_FIELD_NUMBER = 33;
    /**
     * Field 33 int32, tag 264; the first field kept in bitField1_, at bit 0x1 in both the message
     * and the Builder layout.
     */
    private int supportCallOutType_;
    /**
     * <code>optional int32 supportCallOutType = 33;</code>
     */
    public boolean hasSupportCallOutType() {
      return ((bitField1_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional int32 supportCallOutType = 33;</code>
     */
    public int getSupportCallOutType() {
      return supportCallOutType_;
    }
    
    // optional bool isH323Enabled = 34;
    public static final int ISH323ENABLED_FIELD_NUMBER = 34;
    /**
     * Field 34 bool, tag 272, bit 0x2 of bitField1_ in both layouts.
     */
    private boolean isH323Enabled_;
    /**
     * <code>optional bool isH323Enabled = 34;</code>
     */
    public boolean hasIsH323Enabled() {
      return ((bitField1_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional bool isH323Enabled = 34;</code>
     */
    public boolean getIsH323Enabled() {
      return isH323Enabled_;
    }
    
    // repeated CountryCode calloutCountryCodes = 35;
    public static final int CALLOUTCOUNTRYCODES_FIELD_NUMBER = 35;
    /**
     * Field 35, repeated CountryCode, tag 282. Once the message is built this is the shared empty
     * list or an unmodifiable list, so the getters below hand it out directly without letting
     * callers change the message.
     */
    private java.util.List<com.belrozo.videobox.ptapp.MeetingInfoProtos.CountryCode> calloutCountryCodes_;
    /**
     * <code>repeated CountryCode calloutCountryCodes = 35;</code>
     */
    public java.util.List<com.belrozo.videobox.ptapp.MeetingInfoProtos.CountryCode> getCalloutCountryCodesList() {
      return calloutCountryCodes_;
    }
    /**
     * <code>repeated CountryCode calloutCountryCodes = 35;</code>
     */
    public java.util.List<? extends com.belrozo.videobox.ptapp.MeetingInfoProtos.CountryCodeOrBuilder> 
        getCalloutCountryCodesOrBuilderList() {
      // The same list seen through the read-only OrBuilder interface.
      return calloutCountryCodes_;
    }
    /**
     * <code>repeated CountryCode calloutCountryCodes = 35;</code>
     */
    public int getCalloutCountryCodesCount() {
      // No presence bit exists for a list: an empty list means the field is absent, and writeTo
      // emits one record per element.
      return calloutCountryCodes_.size();
    }
    /**
     * <code>repeated CountryCode calloutCountryCodes = 35;</code>
     */
    public com.belrozo.videobox.ptapp.MeetingInfoProtos.CountryCode getCalloutCountryCodes(int index) {
      // Throws IndexOutOfBoundsException for an index below 0 or at or above the count, as
      // List.get does.
      return calloutCountryCodes_.get(index);
    }
    /**
     * <code>repeated CountryCode calloutCountryCodes = 35;</code>
     */
    public com.belrozo.videobox.ptapp.MeetingInfoProtos.CountryCodeOrBuilder getCalloutCountryCodesOrBuilder(
        int index) {
      return calloutCountryCodes_.get(index);
    }
    
    // repeated CountryCode callinCountryCodes = 36;
    public static final int CALLINCOUNTRYCODES_FIELD_NUMBER = 36;
    /**
     * Field 36, repeated CountryCode, tag 290; same storage and immutability rules as
     * calloutCountryCodes_.
     */
    private java.util.List<com.belrozo.videobox.ptapp.MeetingInfoProtos.CountryCode> callinCountryCodes_;
    /**
     * <code>repeated CountryCode callinCountryCodes = 36;</code>
     */
    public java.util.List<com.belrozo.videobox.ptapp.MeetingInfoProtos.CountryCode> getCallinCountryCodesList() {
      return callinCountryCodes_;
    }
    /**
     * <code>repeated CountryCode callinCountryCodes = 36;</code>
     */
    public java.util.List<? extends com.belrozo.videobox.ptapp.MeetingInfoProtos.CountryCodeOrBuilder> 
        getCallinCountryCodesOrBuilderList() {
      return callinCountryCodes_;
    }
    /**
     * <code>repeated CountryCode callinCountryCodes = 36;</code>
     */
    public int getCallinCountryCodesCount() {
      // Count of nested records; 0 when the field never appeared in the input.
      return callinCountryCodes_.size();
    }
    /**
     * <code>repeated CountryCode callinCountryCodes = 36;</code>
     */
    public com.belrozo.videobox.ptapp.MeetingInfoProtos.CountryCode getCallinCountryCodes(int index) {
      return callinCountryCodes_.get(index);
    }
    /**
     * <code>repeated CountryCode callinCountryCodes = 36;</code>
     */
    public com.belrozo.videobox.ptapp.MeetingInfoProtos.CountryCodeOrBuilder getCallinCountryCodesOrBuilder(
        int index) {
      return callinCountryCodes_.get(index);
    }
    
    // optional string OtherTeleConfInfo = 37;
    public static final int OTHERTELECONFINFO_FIELD_NUMBER = 37;
    /**
     * Field 37 text, tag 298, bit 0x4 of bitField1_ here but 0x10 in the Builder, whose bits 0x4
     * and 0x8 track list ownership.
     */
    private java.lang.Object otherTeleConfInfo_;
    /**
     * <code>optional string OtherTeleConfInfo = 37;</code>
     */
    public boolean hasOtherTeleConfInfo() {
      // Uses the message layout; buildPartial has already moved the Builder's 0x10 down to 0x4.
      return ((bitField1_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional string OtherTeleConfInfo = 37;</code>
     */
    public String getOtherTeleConfInfo() {
      java.lang.Object ref = otherTeleConfInfo_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          // Only a valid decode is cached here.
          otherTeleConfInfo_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getOtherTeleConfInfoBytes() {
      java.lang.Object ref = otherTeleConfInfo_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        otherTeleConfInfo_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    
    // optional bool isSelfTelephonyOn = 38;
    public static final int ISSELFTELEPHONYON_FIELD_NUMBER = 38;
    /**
     * Field 38 bool, tag 304, bit 0x8 here and 0x20 in the Builder.
     */
    private boolean isSelfTelephonyOn_;
    /**
     * <code>optional bool isSelfTelephonyOn = 38;</code>
     */
    public boolean hasIsSelfTelephonyOn() {
      return ((bitField1_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>optional bool isSelfTelephonyOn = 38;</code>
     */
    public boolean getIsSelfTelephonyOn() {
      return isSelfTelephonyOn_;
    }
    
    // optional bool usePmiAsMeetingID = 39;
    public static final int USEPMIASMEETINGID_FIELD_NUMBER = 39;
    /**
     * Field 39 bool, tag 312, bit 0x10 here and 0x40 in the Builder.
     */
    private boolean usePmiAsMeetingID_;
    /**
     * <code>optional bool usePmiAsMeetingID = 39;</code>
     */
    public boolean hasUsePmiAsMeetingID() {
      return ((bitField1_ & 0x00000010) == 0x00000010);
    }
    /**
     * <code>optional bool usePmiAsMeetingID = 39;</code>
     */
    public boolean getUsePmiAsMeetingID() {
      return usePmiAsMeetingID_;
    }
    
    // optional int64 originalMeetingNumber = 40;
    public static final int ORIGINALMEETINGNUMBER_FIELD_NUMBER = 40;
    /**
     * Field 40 int64, tag 320, bit 0x20 here and 0x80 in the Builder.
     */
    private long originalMeetingNumber_;
    /**
     * <code>optional int64 originalMeetingNumber = 40;</code>
     */
    public boolean hasOriginalMeetingNumber() {
      return ((bitField1_ & 0x00000020) == 0x00000020);
    }
    /**
     * <code>optional int64 originalMeetingNumber = 40;</code>
     */
    public long getOriginalMeetingNumber() {
      return originalMeetingNumber_;
    }
    
    /**
     * Gives every field its default: empty strings, zeros, false, PRESCHEDULE and empty lists.
     * Only the default instance runs it, and the Builder starts its own fields at the same values.
     */
    private void initFields() {
      id_ = "";
      meetingNumber_ = 0L;
      topic_ = "";
      password_ = "";
      startTime_ = 0L;
      duration_ = 0;
      type_ = com.belrozo.videobox.ptapp.MeetingInfoProtos.MeetingInfoProto.MeetingType.PRESCHEDULE;
      inviteEmailContent_ = "";
      meetingStatus_ = 0;
      canJoinBeforeHost_ = false;
      repeatType_ = 0;
      repeatEndTime_ = 0L;
      joinMeetingUrl_ = "";
      meetingHostName_ = "";
      callinNumber_ = "";
      pSTNEnabled_ = false;
      h323Gateway_ = "";
      isAudioOnlyMeeting_ = false;
      isShareOnlyMeeting_ = false;
      isWebinar_ = false;
      assistantId_ = "";
      extendMeetingType_ = 0;
      meetingHostID_ = "";
      meetingHostEmail_ = "";
      inviteEmailSubject_ = "";
      pSTNNeedConfirm1_ = false;
      inviteEmailContentWithTime_ = "";
      webinarRegUrl_ = "";
      hostVideoOff_ = false;
      attendeeVideoOff_ = false;
      voipOff_ = false;
      telephonyOff_ = false;
      supportCallOutType_ = 0;
      isH323Enabled_ = false;
      // Collections.emptyList is immutable and shared, so absent lists allocate nothing and any
      // attempt to add through the message fails.
      calloutCountryCodes_ = java.util.Collections.emptyList();
      callinCountryCodes_ = java.util.Collections.emptyList();
      otherTeleConfInfo_ = "";
      isSelfTelephonyOn_ = false;
      usePmiAsMeetingID_ = false;
      originalMeetingNumber_ = 0L;
    }
    /**
     * Cache for isInitialized: -1 unknown, 1 true, 0 false; with no required fields and no
     * required nested fields it always settles on 1.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      
      // Nothing can be missing, so true is recorded on the first call.
      memoizedIsInitialized = 1;
      return true;
    }
    
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Computing the size first memoizes it here and, through computeMessageSize, in each nested
      // CountryCode, and caches the bytes of every present string; writeMessage then reuses those
      // nested sizes for the length prefixes.
      getSerializedSize();
      // Fields are emitted in ascending number, each only when its bit is set; the lists for 35
      // and 36 are written between 34 and 37.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getIdBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt64(2, meetingNumber_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, getTopicBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBytes(4, getPasswordBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeInt64(5, startTime_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeInt32(6, duration_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        // The enum is written as its wire number; for example SCHEDULE becomes tag 56 followed by
        // the byte 2.
        output.writeEnum(7, type_.getNumber());
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeBytes(8, getInviteEmailContentBytes());
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.writeInt32(9, meetingStatus_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        output.writeBool(10, canJoinBeforeHost_);
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        output.writeInt32(11, repeatType_);
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        output.writeInt64(12, repeatEndTime_);
      }
      if (((bitField0_ & 0x00001000) == 0x00001000)) {
        output.writeBytes(13, getJoinMeetingUrlBytes());
      }
      if (((bitField0_ & 0x00002000) == 0x00002000)) {
        output.writeBytes(14, getMeetingHostNameBytes());
      }
      if (((bitField0_ & 0x00004000) == 0x00004000)) {
        output.writeBytes(15, getCallinNumberBytes());
      }
      if (((bitField0_ & 0x00008000) == 0x00008000)) {
        output.writeBool(16, pSTNEnabled_);
      }
      if (((bitField0_ & 0x00010000) == 0x00010000)) {
        output.writeBytes(17, getH323GatewayBytes());
      }
      if (((bitField0_ & 0x00020000) == 0x00020000)) {
        output.writeBool(18, isAudioOnlyMeeting_);
      }
      if (((bitField0_ & 0x00040000) == 0x00040000)) {
        output.writeBool(19, isShareOnlyMeeting_);
      }
      if (((bitField0_ & 0x00080000) == 0x00080000)) {
        output.writeBool(20, isWebinar_);
      }
      if (((bitField0_ & 0x00100000) == 0x00100000)) {
        output.writeBytes(21, getAssistantIdBytes());
      }
      if (((bitField0_ & 0x00200000) == 0x00200000)) {
        output.writeInt32(22, extendMeetingType_);
      }
      if (((bitField0_ & 0x00400000) == 0x00400000)) {
        output.writeBytes(23, getMeetingHostIDBytes());
      }
      if (((bitField0_ & 0x00800000) == 0x00800000)) {
        output.writeBytes(24, getMeetingHostEmailBytes());
      }
      if (((bitField0_ & 0x01000000) == 0x01000000)) {
        output.writeBytes(25, getInviteEmailSubjectBytes());
      }
      if (((bitField0_ & 0x02000000) == 0x02000000)) {
        output.writeBool(26, pSTNNeedConfirm1_);
      }
      if (((bitField0_ & 0x04000000) == 0x04000000)) {
        output.writeBytes(27, getInviteEmailContentWithTimeBytes());
      }
      if (((bitField0_ & 0x08000000) == 0x08000000)) {
        output.writeBytes(28, getWebinarRegUrlBytes());
      }
      if (((bitField0_ & 0x10000000) == 0x10000000)) {
        output.writeBool(29, hostVideoOff_);
      }
      if (((bitField0_ & 0x20000000) == 0x20000000)) {
        output.writeBool(30, attendeeVideoOff_);
      }
      if (((bitField0_ & 0x40000000) == 0x40000000)) {
        output.writeBool(31, voipOff_);
      }
      if (((bitField0_ & 0x80000000) == 0x80000000)) {
        output.writeBool(32, telephonyOff_);
      }
      // From field 33 on, presence comes from bitField1_ in the message layout.
      if (((bitField1_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(33, supportCallOutType_);
      }
      if (((bitField1_ & 0x00000002) == 0x00000002)) {
        output.writeBool(34, isH323Enabled_);
      }
      // Each CountryCode becomes its own record with tag 282 and a length prefix, in list order;
      // an empty list writes nothing.
      for (int i = 0; i < calloutCountryCodes_.size(); i++) {
        output.writeMessage(35, calloutCountryCodes_.get(i));
      }
      // Callin codes follow all callout codes, each as a record with tag 290.
      for (int i = 0; i < callinCountryCodes_.size(); i++) {
        output.writeMessage(36, callinCountryCodes_.get(i));
      }
      if (((bitField1_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(37, getOtherTeleConfInfoBytes());
      }
      if (((bitField1_ & 0x00000008) == 0x00000008)) {
        output.writeBool(38, isSelfTelephonyOn_);
      }
      if (((bitField1_ & 0x00000010) == 0x00000010)) {
        output.writeBool(39, usePmiAsMeetingID_);
      }
      if (((bitField1_ & 0x00000020) == 0x00000020)) {
        output.writeInt64(40, originalMeetingNumber_);
      }
    }
    
    /**
     * Cached encoded length, -1 until first computed; field values do not change after build, so
     * the first result stays valid.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      // For example, a message with only meetingNumber 123 and canJoinBeforeHost true:
      // computeInt64Size(2, 123) is 1 + 1 and computeBoolSize(10, true) is 1 + 1, so the size is
      // 4.
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(1, getIdBytes());
      }
      // A negative meetingNumber such as -1 costs 1 + 10 = 11 bytes.
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(2, meetingNumber_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(3, getTopicBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(4, getPasswordBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(5, startTime_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(6, duration_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        // An enum costs its tag plus the varint of its number; any of the four values fits in one
        // byte, so type adds 2.
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(7, type_.getNumber());
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(8, getInviteEmailContentBytes());
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(9, meetingStatus_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(10, canJoinBeforeHost_);
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(11, repeatType_);
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(12, repeatEndTime_);
      }
      if (((bitField0_ & 0x00001000) == 0x00001000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(13, getJoinMeetingUrlBytes());
      }
      if (((bitField0_ & 0x00002000) == 0x00002000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(14, getMeetingHostNameBytes());
      }
      if (((bitField0_ & 0x00004000) == 0x00004000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(15, getCallinNumberBytes());
      }
      // Field 16 onward needs a two-byte tag, so computeBoolSize(16, b) is 3.
      if (((bitField0_ & 0x00008000) == 0x00008000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(16, pSTNEnabled_);
      }
      if (((bitField0_ & 0x00010000) == 0x00010000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(17, getH323GatewayBytes());
      }
      if (((bitField0_ & 0x00020000) == 0x00020000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(18, isAudioOnlyMeeting_);
      }
      if (((bitField0_ & 0x00040000) == 0x00040000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(19, isShareOnlyMeeting_);
      }
      if (((bitField0_ & 0x00080000) == 0x00080000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(20, isWebinar_);
      }
      if (((bitField0_ & 0x00100000) == 0x00100000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(21, getAssistantIdBytes());
      }
      if (((bitField0_ & 0x00200000) == 0x00200000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(22, extendMeetingType_);
      }
      if (((bitField0_ & 0x00400000) == 0x00400000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(23, getMeetingHostIDBytes());
      }
      if (((bitField0_ & 0x00800000) == 0x00800000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(24, getMeetingHostEmailBytes());
      }
      if (((bitField0_ & 0x01000000) == 0x01000000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(25, getInviteEmailSubjectBytes());
      }
      if (((bitField0_ & 0x02000000) == 0x02000000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(26, pSTNNeedConfirm1_);
      }
      if (((bitField0_ & 0x04000000) == 0x04000000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(27, getInviteEmailContentWithTimeBytes());
      }
      if (((bitField0_ & 0x08000000) == 0x08000000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(28, getWebinarRegUrlBytes());
      }
      if (((bitField0_ & 0x10000000) == 0x10000000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(29, hostVideoOff_);
      }
      if (((bitField0_ & 0x20000000) == 0x20000000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(30, attendeeVideoOff_);
      }
      if (((bitField0_ & 0x40000000) == 0x40000000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(31, voipOff_);
      }
      if (((bitField0_ & 0x80000000) == 0x80000000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(32, telephonyOff_);
      }
      // Tag 264 takes two bytes, so supportCallOutType 5 adds 3 bytes.
      if (((bitField1_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(33, supportCallOutType_);
      }
      if (((bitField1_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(34, isH323Enabled_);
      }
      // Each element adds its tag (2 bytes for 282), a length varint and its own size; a
      // CountryCode holding only id "1" has size 3, so it adds 2 + 1 + 3 = 6.
      for (int i = 0; i < calloutCountryCodes_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(35, calloutCountryCodes_.get(i));
      }
      for (int i = 0; i < callinCountryCodes_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(36, callinCountryCodes_.get(i));
      }
      if (((bitField1_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(37, getOtherTeleConfInfoBytes());
      }
      if (((bitField1_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(38, isSelfTelephonyOn_);
      }
      if (((bitField1_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(39, usePmiAsMeetingID_);
      }
      if (((bitField1_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(40, originalMeetingNumber_);
      }
      // Stored so the next call, including the one writeTo makes, returns immediately.
      memoizedSerializedSize = size;
      return size;
    }
    
    /**
     * Hands Java serialization on to GeneratedMessageLite's writeReplace.
     */
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }
    
    /**
     * Every parse overload makes a fresh Builder, merges the whole input into it and finishes with
     * buildParsed; malformed input throws InvalidProtocolBufferException, and an empty input
     * yields a message with nothing set.
     */
    public static com.belrozo.videobox.ptapp.MeetingInfoProtos.MeetingInfoProto parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.belrozo.videobox.ptapp.MeetingInfoProtos.MeetingInfoProto parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.belrozo.videobox.ptapp.MeetingInfoProtos.MeetingInfoProto parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.belrozo.videobox.ptapp.MeetingInfoProtos.MeetingInfoProto parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    /**
     * Consumes the stream to its end, so it must hold exactly one message.
     */
    public static com.belrozo.videobox.ptapp.MeetingInfoProtos.MeetingInfoProto parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.belrozo.videobox.ptapp.MeetingInfoProtos.MeetingInfoProto parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    /**
     * Reads a varint length prefix, then that many bytes; returns null when the stream is already
     * exhausted, so callers can loop until null.
     */
    public static com.belrozo.videobox.ptapp.MeetingInfoProtos.MeetingInfoProto parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      return builder.mergeDelimitedFrom(input) ? builder.buildParsed() : null;
    }
    public static com.belrozo.videobox.ptapp.MeetingInfoProtos.MeetingInfoProto parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      Builder builder = newBuilder();
      return builder.mergeDelimitedFrom(input, extensionRegistry)
               ? builder.buildParsed() : null;
    }
    /**
     * Reads until the stream reports its end, leaving it positioned after the consumed bytes.
     */
    public static com.belrozo.videobox.ptapp.MeetingInfoProtos.MeetingInfoProto parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.belrozo.videobox.ptapp.MeetingInfoProtos.MeetingInfoProto parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    
    /**
     * Every builder starts with all fields at defaults and both masks clear.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies set fields and appends prototype's lists, which an empty builder adopts by reference.
     */
    public static Builder newBuilder(com.belrozo.videobox.ptapp.MeetingInfoProtos.MeetingInfoProto prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    /**
     * The new builder starts out sharing this message's unmodifiable lists; its first list change
     * copies them into a new ArrayList, so this message never changes.
     */
    public Builder toBuilder() { return newBuilder(this); }
    
    /**
     * Mutable counterpart of MeetingInfoProto. Its bitField1_ holds two extra bits, 0x4 and 0x8,
     * recording whether each CountryCode list is an ArrayList this builder owns and may change;
     * this shifts fields 37 to 40 up to bits 0x10 to 0x80.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.belrozo.videobox.ptapp.MeetingInfoProtos.MeetingInfoProto, Builder>
        implements com.belrozo.videobox.ptapp.MeetingInfoProtos.MeetingInfoProtoOrBuilder {
      // Construct using com.belrozo.videobox.ptapp.MeetingInfoProtos.MeetingInfoProto.newBuilder()
      private Builder() {
        // The hook has an empty body, so construction leaves all fields at their declared defaults
        // with both masks clear.
        maybeForceBuilderInitialization();
      }
      
      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }
      
      /**
       * Resets all 40 fields and clears every bit in both masks, including the two list-ownership
       * bits.
       */
      public Builder clear() {
        super.clear();
        id_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        meetingNumber_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000002);
        topic_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        password_ = "";
        bitField0_ = (bitField0_ & ~0x00000008);
        startTime_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000010);
        duration_ = 0;
        bitField0_ = (bitField0_ & ~0x00000020);
        // The enum goes back to PRESCHEDULE, which the message also reports when type is unset.
        type_ = com.belrozo.videobox.ptapp.MeetingInfoProtos.MeetingInfoProto.MeetingType.PRESCHEDULE;
        bitField0_ = (bitField0_ & ~0x00000040);
        inviteEmailContent_ = "";
        bitField0_ = (bitField0_ & ~0x00000080);
        meetingStatus_ = 0;
        bitField0_ = (bitField0_ & ~0x00000100);
        canJoinBeforeHost_ = false;
        bitField0_ = (bitField0_ & ~0x00000200);
        repeatType_ = 0;
        bitField0_ = (bitField0_ & ~0x00000400);
        repeatEndTime_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000800);
        joinMeetingUrl_ = "";
        bitField0_ = (bitField0_ & ~0x00001000);
        meetingHostName_ = "";
        bitField0_ = (bitField0_ & ~0x00002000);
        callinNumber_ = "";
        bitField0_ = (bitField0_ & ~0x00004000);
        pSTNEnabled_ = false;
        bitField0_ = (bitField0_ & ~0x00008000);
        h323Gateway_ = "";
        bitField0_ = (bitField0_ & ~0x00010000);
        isAudioOnlyMeeting_ = false;
        bitField0_ = (bitField0_ & ~0x00020000);
        isShareOnlyMeeting_ = false;
        bitField0_ = (bitField0_ & ~0x00040000);
        isWebinar_ = false;
        bitField0_ = (bitField0_ & ~0x00080000);
        assistantId_ = "";
        bitField0_ = (bitField0_ & ~0x00100000);
        extendMeetingType_ = 0;
        bitField0_ = (bitField0_ & ~0x00200000);
        meetingHostID_ = "";
        bitField0_ = (bitField0_ & ~0x00400000);
        meetingHostEmail_ = "";
        bitField0_ = (bitField0_ & ~0x00800000);
        inviteEmailSubject_ = "";
        bitField0_ = (bitField0_ & ~0x01000000);
        pSTNNeedConfirm1_ = false;
        bitField0_ = (bitField0_ & ~0x02000000);
        inviteEmailContentWithTime_ = "";
        bitField0_ = (bitField0_ & ~0x04000000);
        webinarRegUrl_ = "";
        bitField0_ = (bitField0_ & ~0x08000000);
        hostVideoOff_ = false;
        bitField0_ = (bitField0_ & ~0x10000000);
        attendeeVideoOff_ = false;
        bitField0_ = (bitField0_ & ~0x20000000);
        voipOff_ = false;
        bitField0_ = (bitField0_ & ~0x40000000);
        telephonyOff_ = false;
        bitField0_ = (bitField0_ & ~0x80000000);
        supportCallOutType_ = 0;
        bitField1_ = (bitField1_ & ~0x00000001);
        isH323Enabled_ = false;
        bitField1_ = (bitField1_ & ~0x00000002);
        // The list is replaced, not emptied in place, because it may be shared with a message
        // built earlier; clearing the ownership bit makes the next add allocate a fresh list.
        calloutCountryCodes_ = java.util.Collections.emptyList();
        bitField1_ = (bitField1_ & ~0x00000004);
        callinCountryCodes_ = java.util.Collections.emptyList();
        bitField1_ = (bitField1_ & ~0x00000008);
        // Field 37's bit in this builder is 0x10, cleared on the next line, not the message's 0x4.
        otherTeleConfInfo_ = "";
        bitField1_ = (bitField1_ & ~0x00000010);
        isSelfTelephonyOn_ = false;
        bitField1_ = (bitField1_ & ~0x00000020);
        usePmiAsMeetingID_ = false;
        bitField1_ = (bitField1_ & ~0x00000040);
        originalMeetingNumber_ = 0L;
        bitField1_ = (bitField1_ & ~0x00000080);
        return this;
      }
      
      public Builder clone() {
        // Copies through buildPartial and mergeFrom. buildPartial also freezes this builder's
        // lists, so its next list change copies them; the clone adopts the frozen lists by
        // reference.
        return create().mergeFrom(buildPartial());
      }
      
      public com.belrozo.videobox.ptapp.MeetingInfoProtos.MeetingInfoProto getDefaultInstanceForType() {
        return com.belrozo.videobox.ptapp.MeetingInfoProtos.MeetingInfoProto.getDefaultInstance();
      }
      
      /**
       * The check cannot fail because isInitialized always returns true, so build matches
       * buildPartial.
       */
      public com.belrozo.videobox.ptapp.MeetingInfoProtos.MeetingInfoProto build() {
        com.belrozo.videobox.ptapp.MeetingInfoProtos.MeetingInfoProto result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      /**
       * Parse-side variant of build, called only by the static parse methods, turning an
       * uninitialized result into InvalidProtocolBufferException.
       */
      private com.belrozo.videobox.ptapp.MeetingInfoProtos.MeetingInfoProto buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.belrozo.videobox.ptapp.MeetingInfoProtos.MeetingInfoProto result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }
      
      /**
       * Copies every value, set or not, and builds both message masks from the set bits. It also
       * freezes any list the builder owns, so the message and the builder can then share that
       * list.
       */
      public com.belrozo.videobox.ptapp.MeetingInfoProtos.MeetingInfoProto buildPartial() {
        com.belrozo.videobox.ptapp.MeetingInfoProtos.MeetingInfoProto result = new com.belrozo.videobox.ptapp.MeetingInfoProtos.MeetingInfoProto(this);
        // Snapshots of the masks taken before the list code below clears ownership bits in
        // bitField1_; the field bits are read from these copies.
        int from_bitField0_ = bitField0_;
        int from_bitField1_ = bitField1_;
        int to_bitField0_ = 0;
        int to_bitField1_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        // The value is copied even when its bit is off; the message's mask decides whether it
        // counts.
        result.id_ = id_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.meetingNumber_ = meetingNumber_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.topic_ = topic_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.password_ = password_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.startTime_ = startTime_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.duration_ = duration_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.type_ = type_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000080;
        }
        result.inviteEmailContent_ = inviteEmailContent_;
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000100;
        }
        result.meetingStatus_ = meetingStatus_;
        if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
          to_bitField0_ |= 0x00000200;
        }
        result.canJoinBeforeHost_ = canJoinBeforeHost_;
        if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
          to_bitField0_ |= 0x00000400;
        }
        result.repeatType_ = repeatType_;
        if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
          to_bitField0_ |= 0x00000800;
        }
        result.repeatEndTime_ = repeatEndTime_;
        if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
          to_bitField0_ |= 0x00001000;
        }
        result.joinMeetingUrl_ = joinMeetingUrl_;
        if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
          to_bitField0_ |= 0x00002000;
        }
        result.meetingHostName_ = meetingHostName_;
        if (((from_bitField0_ & 0x00004000) == 0x00004000)) {
          to_bitField0_ |= 0x00004000;
        }
        result.callinNumber_ = callinNumber_;
        if (((from_bitField0_ & 0x00008000) == 0x00008000)) {
          to_bitField0_ |= 0x00008000;
        }
        result.pSTNEnabled_ = pSTNEnabled_;
        if (((from_bitField0_ & 0x00010000) == 0x00010000)) {
          to_bitField0_ |= 0x00010000;
        }
        result.h323Gateway_ = h323Gateway_;
        if (((from_bitField0_ & 0x00020000) == 0x00020000)) {
          to_bitField0_ |= 0x00020000;
        }
        result.isAudioOnlyMeeting_ = isAudioOnlyMeeting_;
        if (((from_bitField0_ & 0x00040000) == 0x00040000)) {
          to_bitField0_ |= 0x00040000;
        }
        result.isShareOnlyMeeting_ = isShareOnlyMeeting_;
        if (((from_bitField0_ & 0x00080000) == 0x00080000)) {
          to_bitField0_ |= 0x00080000;
        }
        result.isWebinar_ = isWebinar_;
        if (((from_bitField0_ & 0x00100000) == 0x00100000)) {
          to_bitField0_ |= 0x00100000;
        }
        result.assistantId_ = assistantId_;
        if (((from_bitField0_ & 0x00200000) == 0x00200000)) {
          to_bitField0_ |= 0x00200000;
        }
        result.extendMeetingType_ = extendMeetingType_;
        if (((from_bitField0_ & 0x00400000) == 0x00400000)) {
          to_bitField0_ |= 0x00400000;
        }
        result.meetingHostID_ = meetingHostID_;
        if (((from_bitField0_ & 0x00800000) == 0x00800000)) {
          to_bitField0_ |= 0x00800000;
        }
        result.meetingHostEmail_ = meetingHostEmail_;
        if (((from_bitField0_ & 0x01000000) == 0x01000000)) {
          to_bitField0_ |= 0x01000000;
        }
        result.inviteEmailSubject_ = inviteEmailSubject_;
        if (((from_bitField0_ & 0x02000000) == 0x02000000)) {
          to_bitField0_ |= 0x02000000;
        }
        result.pSTNNeedConfirm1_ = pSTNNeedConfirm1_;
        if (((from_bitField0_ & 0x04000000) == 0x04000000)) {
          to_bitField0_ |= 0x04000000;
        }
        result.inviteEmailContentWithTime_ = inviteEmailContentWithTime_;
        if (((from_bitField0_ & 0x08000000) == 0x08000000)) {
          to_bitField0_ |= 0x08000000;
        }
        result.webinarRegUrl_ = webinarRegUrl_;
        if (((from_bitField0_ & 0x10000000) == 0x10000000)) {
          to_bitField0_ |= 0x10000000;
        }
        result.hostVideoOff_ = hostVideoOff_;
        if (((from_bitField0_ & 0x20000000) == 0x20000000)) {
          to_bitField0_ |= 0x20000000;
        }
        result.attendeeVideoOff_ = attendeeVideoOff_;
        if (((from_bitField0_ & 0x40000000) == 0x40000000)) {
          to_bitField0_ |= 0x40000000;
        }
        result.voipOff_ = voipOff_;
        if (((from_bitField0_ & 0x80000000) == 0x80000000)) {
          to_bitField0_ |= 0x80000000;
        }
        result.telephonyOff_ = telephonyOff_;
        // Fields 33 and 34 use bits 0x1 and 0x2 in both layouts, so they copy straight across.
        if (((from_bitField1_ & 0x00000001) == 0x00000001)) {
          to_bitField1_ |= 0x00000001;
        }
        result.supportCallOutType_ = supportCallOutType_;
        if (((from_bitField1_ & 0x00000002) == 0x00000002)) {
          to_bitField1_ |= 0x00000002;
        }
        result.isH323Enabled_ = isH323Enabled_;
        // If the builder owns a mutable ArrayList, wrap it as unmodifiable and drop the ownership
        // bit. The message gets the wrapper, and the builder's next change to this list copies it
        // first, so the built message cannot change afterwards.
        if (((bitField1_ & 0x00000004) == 0x00000004)) {
          calloutCountryCodes_ =
              java.util.Collections.unmodifiableList(calloutCountryCodes_);
          bitField1_ = (bitField1_ & ~0x00000004);
        }
        // Shared by reference: either the empty list, a list adopted in mergeFrom, or the wrapper
        // made just above.
        result.calloutCountryCodes_ = calloutCountryCodes_;
        // Same freezing step for the callin list under ownership bit 0x8.
        if (((bitField1_ & 0x00000008) == 0x00000008)) {
          callinCountryCodes_ =
              java.util.Collections.unmodifiableList(callinCountryCodes_);
          bitField1_ = (bitField1_ & ~0x00000008);
        }
        result.callinCountryCodes_ = callinCountryCodes_;
        // Builder bit 0x10 (field 37) becomes message bit 0x4, and likewise 0x20 becomes 0x8, 0x40
        // becomes 0x10 and 0x80 becomes 0x20. For example a builder bitField1_ of 0x9C (both list
        // bits plus fields 37 and 40) yields a message bitField1_ of 0x24.
        if (((from_bitField1_ & 0x00000010) == 0x00000010)) {
          to_bitField1_ |= 0x00000004;
        }
        result.otherTeleConfInfo_ = otherTeleConfInfo_;
        if (((from_bitField1_ & 0x00000020) == 0x00000020)) {
          to_bitField1_ |= 0x00000008;
        }
        result.isSelfTelephonyOn_ = isSelfTelephonyOn_;
        if (((from_bitField1_ & 0x00000040) == 0x00000040)) {
          to_bitField1_ |= 0x00000010;
        }
        result.usePmiAsMeetingID_ = usePmiAsMeetingID_;
        if (((from_bitField1_ & 0x00000080) == 0x00000080)) {
          to_bitField1_ |= 0x00000020;
        }
        result.originalMeetingNumber_ = originalMeetingNumber_;
        // Both masks are assigned after every value and list is in place.
        result.bitField0_ = to_bitField0_;
        result.bitField1_ = to_bitField1_;
        return result;
      }
      
      /**
       * Each field set in other overwrites the same field here, while lists are appended rather
       * than replaced; for example a builder with two callout codes merging a message with three
       * ends with five, in that order.
       */
      public Builder mergeFrom(com.belrozo.videobox.ptapp.MeetingInfoProtos.MeetingInfoProto other) {
        // Reference check: merging the exact default instance does nothing.
        if (other == com.belrozo.videobox.ptapp.MeetingInfoProtos.MeetingInfoProto.getDefaultInstance()) return this;
        if (other.hasId()) {
          setId(other.getId());
        }
        if (other.hasMeetingNumber()) {
          setMeetingNumber(other.getMeetingNumber());
        }
        if (other.hasTopic()) {
          setTopic(other.getTopic());
        }
        if (other.hasPassword()) {
          setPassword(other.getPassword());
        }
        if (other.hasStartTime()) {
          setStartTime(other.getStartTime());
        }
        if (other.hasDuration()) {
          setDuration(other.getDuration());
        }
        if (other.hasType()) {
          // other.getType never returns null, so setType's null check cannot throw here.
          setType(other.getType());
        }
        if (other.hasInviteEmailContent()) {
          setInviteEmailContent(other.getInviteEmailContent());
        }
        if (other.hasMeetingStatus()) {
          setMeetingStatus(other.getMeetingStatus());
        }
        if (other.hasCanJoinBeforeHost()) {
          setCanJoinBeforeHost(other.getCanJoinBeforeHost());
        }
        if (other.hasRepeatType()) {
          setRepeatType(other.getRepeatType());
        }
        if (other.hasRepeatEndTime()) {
          setRepeatEndTime(other.getRepeatEndTime());
        }
        if (other.hasJoinMeetingUrl()) {
          setJoinMeetingUrl(other.getJoinMeetingUrl());
        }
        if (other.hasMeetingHostName()) {
          setMeetingHostName(other.getMeetingHostName());
        }
        if (other.hasCallinNumber()) {
          setCallinNumber(other.getCallinNumber());
        }
        if (other.hasPSTNEnabled()) {
          setPSTNEnabled(other.getPSTNEnabled());
        }
        if (other.hasH323Gateway()) {
          setH323Gateway(other.getH323Gateway());
        }
        if (other.hasIsAudioOnlyMeeting()) {
          setIsAudioOnlyMeeting(other.getIsAudioOnlyMeeting());
        }
        if (other.hasIsShareOnlyMeeting()) {
          setIsShareOnlyMeeting(other.getIsShareOnlyMeeting());
        }
        if (other.hasIsWebinar()) {
          setIsWebinar(other.getIsWebinar());
        }
        if (other.hasAssistantId()) {
          setAssistantId(other.getAssistantId());
        }
        if (other.hasExtendMeetingType()) {
          setExtendMeetingType(other.getExtendMeetingType());
        }
        if (other.hasMeetingHostID()) {
          setMeetingHostID(other.getMeetingHostID());
        }
        if (other.hasMeetingHostEmail()) {
          setMeetingHostEmail(other.getMeetingHostEmail());
        }
        if (other.hasInviteEmailSubject()) {
          setInviteEmailSubject(other.getInviteEmailSubject());
        }
        if (other.hasPSTNNeedConfirm1()) {
          setPSTNNeedConfirm1(other.getPSTNNeedConfirm1());
        }
        if (other.hasInviteEmailContentWithTime()) {
          setInviteEmailContentWithTime(other.getInviteEmailContentWithTime());
        }
        if (other.hasWebinarRegUrl()) {
          setWebinarRegUrl(other.getWebinarRegUrl());
        }
        if (other.hasHostVideoOff()) {
          setHostVideoOff(other.getHostVideoOff());
        }
        if (other.hasAttendeeVideoOff()) {
          setAttendeeVideoOff(other.getAttendeeVideoOff());
        }
        if (other.hasVoipOff()) {
          setVoipOff(other.getVoipOff());
        }
        if (other.hasTelephonyOff()) {
          setTelephonyOff(other.getTelephonyOff());
        }
        if (other.hasSupportCallOutType()) {
          setSupportCallOutType(other.getSupportCallOutType());
        }
        if (other.hasIsH323Enabled()) {
          setIsH323Enabled(other.getIsH323Enabled());
        }
        // When this builder's list is empty it adopts other's list instead of copying it, and
        // clears the ownership bit so the next change copies the list; other's list is never
        // modified.
        if (!other.calloutCountryCodes_.isEmpty()) {
          if (calloutCountryCodes_.isEmpty()) {
            calloutCountryCodes_ = other.calloutCountryCodes_;
            bitField1_ = (bitField1_ & ~0x00000004);
          } else {
            // Otherwise this builder first makes sure it owns an ArrayList, then appends other's
            // elements after its own.
            ensureCalloutCountryCodesIsMutable();
            calloutCountryCodes_.addAll(other.calloutCountryCodes_);
          }
          
        }
        // Same adopt-or-append rule for the callin list under ownership bit 0x8.
        if (!other.callinCountryCodes_.isEmpty()) {
          if (callinCountryCodes_.isEmpty()) {
            callinCountryCodes_ = other.callinCountryCodes_;
            bitField1_ = (bitField1_ & ~0x00000008);
          } else {
            ensureCallinCountryCodesIsMutable();
            callinCountryCodes_.addAll(other.callinCountryCodes_);
          }
          
        }
        if (other.hasOtherTeleConfInfo()) {
          setOtherTeleConfInfo(other.getOtherTeleConfInfo());
        }
        if (other.hasIsSelfTelephonyOn()) {
          setIsSelfTelephonyOn(other.getIsSelfTelephonyOn());
        }
        if (other.hasUsePmiAsMeetingID()) {
          setUsePmiAsMeetingID(other.getUsePmiAsMeetingID());
        }
        if (other.hasOriginalMeetingNumber()) {
          setOriginalMeetingNumber(other.getOriginalMeetingNumber());
        }
        return this;
      }
      
      /**
       * Always true: no field is required.
       */
      public final boolean isInitialized() {
        return true;
      }
      
      /**
       * Reads tags until input ends. Scalar fields overwrite, so the last occurrence wins, while
       * the two list fields append one element per record in wire order.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            // readTag returns 0 at the end of the input, ending the message.
            case 0:
              
              return this;
            default: {
              // Unknown field numbers, and known numbers with an unexpected wire type, go to
              // parseUnknownField; a false return ends the message here, as for an end-group tag.
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                
                return this;
              }
              break;
            }
            case 10: {
              bitField0_ |= 0x00000001;
              // Bytes are stored as read, with no UTF-8 check; decoding waits for a getter.
              id_ = input.readBytes();
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              // Tag 16 is field 2 as a varint.
              meetingNumber_ = input.readInt64();
              break;
            }
            case 26: {
              bitField0_ |= 0x00000004;
              topic_ = input.readBytes();
              break;
            }
            case 34: {
              bitField0_ |= 0x00000008;
              password_ = input.readBytes();
              break;
            }
            case 40: {
              bitField0_ |= 0x00000010;
              startTime_ = input.readInt64();
              break;
            }
            case 48: {
              bitField0_ |= 0x00000020;
              duration_ = input.readInt32();
              break;
            }
            case 56: {
              // The varint is read first so the stream stays aligned. Numbers valueOf does not
              // know (for example 7) are then dropped, and neither type_ nor its bit changes, so
              // an earlier valid type survives.
              int rawValue = input.readEnum();
              com.belrozo.videobox.ptapp.MeetingInfoProtos.MeetingInfoProto.MeetingType value = com.belrozo.videobox.ptapp.MeetingInfoProtos.MeetingInfoProto.MeetingType.valueOf(rawValue);
              if (value != null) {
                bitField0_ |= 0x00000040;
                type_ = value;
              }
              break;
            }
            case 66: {
              bitField0_ |= 0x00000080;
              inviteEmailContent_ = input.readBytes();
              break;
            }
            case 72: {
              bitField0_ |= 0x00000100;
              meetingStatus_ = input.readInt32();
              break;
            }
            case 80: {
              bitField0_ |= 0x00000200;
              canJoinBeforeHost_ = input.readBool();
              break;
            }
            case 88: {
              bitField0_ |= 0x00000400;
              repeatType_ = input.readInt32();
              break;
            }
            case 96: {
              bitField0_ |= 0x00000800;
              repeatEndTime_ = input.readInt64();
              break;
            }
            case 106: {
              bitField0_ |= 0x00001000;
              joinMeetingUrl_ = input.readBytes();
              break;
            }
            case 114: {
              bitField0_ |= 0x00002000;
              meetingHostName_ = input.readBytes();
              break;
            }
            case 122: {
              bitField0_ |= 0x00004000;
              callinNumber_ = input.readBytes();
              break;
            }
            case 128: {
              // Tag 128 is 16 << 3 | 0, the first two-byte tag.
              bitField0_ |= 0x00008000;
              pSTNEnabled_ = input.readBool();
              break;
            }
            case 138: {
              bitField0_ |= 0x00010000;
              h323Gateway_ = input.readBytes();
              break;
            }
            case 144: {
              bitField0_ |= 0x00020000;
              isAudioOnlyMeeting_ = input.readBool();
              break;
            }
            case 152: {
              bitField0_ |= 0x00040000;
              isShareOnlyMeeting_ = input.readBool();
              break;
            }
            case 160: {
              bitField0_ |= 0x00080000;
              isWebinar_ = input.readBool();
              break;
            }
            case 170: {
              bitField0_ |= 0x00100000;
              assistantId_ = input.readBytes();
              break;
            }
            case 176: {
              bitField0_ |= 0x00200000;
              extendMeetingType_ = input.readInt32();
              break;
            }
            case 186: {
              bitField0_ |= 0x00400000;
              meetingHostID_ = input.readBytes();
              break;
            }
            case 194: {
              bitField0_ |= 0x00800000;
              meetingHostEmail_ = input.readBytes();
              break;
            }
            case 202: {
              bitField0_ |= 0x01000000;
              inviteEmailSubject_ = input.readBytes();
              break;
            }
            case 208: {
              bitField0_ |= 0x02000000;
              pSTNNeedConfirm1_ = input.readBool();
              break;
            }
            case 218: {
              bitField0_ |= 0x04000000;
              inviteEmailContentWithTime_ = input.readBytes();
              break;
            }
            case 226: {
              bitField0_ |= 0x08000000;
              webinarRegUrl_ = input.readBytes();
              break;
            }
            case 232: {
              bitField0_ |= 0x10000000;
              hostVideoOff_ = input.readBool();
              break;
            }
            case 240: {
              bitField0_ |= 0x20000000;
              attendeeVideoOff_ = input.readBool();
              break;
            }
            case 248: {
              bitField0_ |= 0x40000000;
              voipOff_ = input.readBool();
              break;
            }
            case 256: {
              // Tag 256 is field 32 and sets the sign bit, the last bit of bitField0_.
              bitField0_ |= 0x80000000;
              telephonyOff_ = input.readBool();
              break;
            }
            case 264: {
              // Field 33 onward use bitField1_ in the builder layout.
              bitField1_ |= 0x00000001;
              supportCallOutType_ = input.readInt32();
              break;
            }
            case 272: {
              bitField1_ |= 0x00000002;
              isH323Enabled_ = input.readBool();
              break;
            }
            case 282: {
              // Each record is parsed into a fresh CountryCode builder and appended, so repeated
              // tags accumulate in order. buildPartial skips the initialization check, which
              // cannot fail for CountryCode anyway.
              com.belrozo.videobox.ptapp.MeetingInfoProtos.CountryCode.Builder subBuilder = com.belrozo.videobox.ptapp.MeetingInfoProtos.CountryCode.newBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              addCalloutCountryCodes(subBuilder.buildPartial());
              break;
            }
            case 290: {
              com.belrozo.videobox.ptapp.MeetingInfoProtos.CountryCode.Builder subBuilder = com.belrozo.videobox.ptapp.MeetingInfoProtos.CountryCode.newBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              // Same handling for callin codes under tag 290.
              addCallinCountryCodes(subBuilder.buildPartial());
              break;
            }
            case 298: {
              // Field 37 lands on builder bit 0x10, not 0x4, because 0x4 and 0x8 are the
              // list-ownership bits.
              bitField1_ |= 0x00000010;
              otherTeleConfInfo_ = input.readBytes();
              break;
            }
            case 304: {
              bitField1_ |= 0x00000020;
              isSelfTelephonyOn_ = input.readBool();
              break;
            }
            case 312: {
              bitField1_ |= 0x00000040;
              usePmiAsMeetingID_ = input.readBool();
              break;
            }
            case 320: {
              bitField1_ |= 0x00000080;
              // Field 40 uses builder bit 0x80, which buildPartial maps to message bit 0x20.
              originalMeetingNumber_ = input.readInt64();
              break;
            }
          }
        }
      }
      
      /**
       * Same layout as the message's bitField0_, so buildPartial copies these bits one for one.
       */
      private int bitField0_;
      /**
       * Builder layout: 0x1 field 33, 0x2 field 34, 0x4 callout list owned, 0x8 callin list owned,
       * and 0x10 to 0x80 for fields 37 to 40.
       */
      private int bitField1_;
      
      // optional string id = 1;
      private java.lang.Object id_ = "";
      /**
       * <code>optional string id = 1;</code>
       */
      public boolean hasId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>optional string id = 1;</code>
       */
      public String getId() {
        // Unlike the message getter, this decodes without a UTF-8 check and always caches the
        // String, so invalid parsed bytes are replaced in the builder for good.
        java.lang.Object ref = id_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref)
              .toStringUtf8();
          id_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string id = 1;</code>
       */
      public Builder setId(String value) {
        // Null is rejected before the bit is touched, leaving the builder unchanged.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        id_ = value;
        
        return this;
      }
      /**
       * <code>optional string id = 1;</code>
       */
      public Builder clearId() {
        // Clears bit 0x1 and resets the value to the default instance's empty id.
        bitField0_ = (bitField0_ & ~0x00000001);
        id_ = getDefaultInstance().getId();
        return this;
      }
      /**
       * Package-private byte setter: stores bytes as given, with no null or UTF-8 check.
       */
      void setId(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000001;
        id_ = value;
        
      }
      
      // optional int64 meetingNumber = 2;
      private long meetingNumber_ ;
      /**
       * <code>optional int64 meetingNumber = 2;</code>
       */
      public boolean hasMeetingNumber() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>optional int64 meetingNumber = 2;</code>
       */
      public long getMeetingNumber() {
        return meetingNumber_;
      }
      /**
       * <code>optional int64 meetingNumber = 2;</code>
       */
      public Builder setMeetingNumber(long value) {
        // Any long is accepted, including negatives, which then cost ten bytes on the wire.
        bitField0_ |= 0x00000002;
        meetingNumber_ = value;
        
        return this;
      }
      /**
       * <code>optional int64 meetingNumber = 2;</code>
       */
      public Builder clearMeetingNumber() {
        // Resets to 0L and clears bit 0x2, so the field is no longer written.
        bitField0_ = (bitField0_ & ~0x00000002);
        meetingNumber_ = 0L;
        return this;
      }
      
      // optional string topic = 3;
      private java.lang.Object topic_ = "";
      /**
       * <code>optional string topic = 3;</code>
       */
      public boolean hasTopic() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>optional string topic = 3;</code>
       */
      public String getTopic() {
        // Unchecked decode-and-cache, as in getId.
        java.lang.Object ref = topic_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref)
              .toStringUtf8();
          topic_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string topic = 3;</code>
       */
      public Builder setTopic(String value) {
        // Setting the bit makes even an empty topic get written.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        topic_ = value;
        
        return this;
      }
      /**
       * <code>optional string topic = 3;</code>
       */
      public Builder clearTopic() {
        // Restores the empty default and clears bit 0x4.
        bitField0_ = (bitField0_ & ~0x00000004);
        topic_ = getDefaultInstance().getTopic();
        return this;
      }
      /**
       * Stores raw bytes under bit 0x4 without validation.
       */
      void setTopic(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000004;
        topic_ = value;
        
      }
      
      // optional string password = 4;
      private java.lang.Object password_ = "";
      /**
       * <code>optional string password = 4;</code>
       */
      public boolean hasPassword() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
       * <code>optional string password = 4;</code>
       */
      public String getPassword() {
        // Decodes and caches unconditionally.
        java.lang.Object ref = password_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref)
              .toStringUtf8();
          password_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string password = 4;</code>
       */
      public Builder setPassword(String value) {
        // A null password is refused; clearPassword is the way to make the field absent.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        password_ = value;
        
        return this;
      }
      /**
       * <code>optional string password = 4;</code>
       */
      public Builder clearPassword() {
        // Clears bit 0x8 and resets the value to the empty default.
        bitField0_ = (bitField0_ & ~0x00000008);
        password_ = getDefaultInstance().getPassword();
        return this;
      }
      /**
       * Raw-byte setter for field 4.
       */
      void setPassword(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000008;
        password_ = value;
        
      }
      
      // optional int64 startTime = 5;
      private long startTime_ ;
      /**
       * <code>optional int64 startTime = 5;</code>
       */
      public boolean hasStartTime() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      /**
       * <code>optional int64 startTime = 5;</code>
       */
      public long getStartTime() {
        return startTime_;
      }
      /**
       * <code>optional int64 startTime = 5;</code>
       */
      public Builder setStartTime(long value) {
        // Sets bit 0x10; no unit or range is checked.
        bitField0_ |= 0x00000010;
        startTime_ = value;
        
        return this;
      }
      /**
       * <code>optional int64 startTime = 5;</code>
       */
      public Builder clearStartTime() {
        // Resets to 0L and clears bit 0x10.
        bitField0_ = (bitField0_ & ~0x00000010);
        startTime_ = 0L;
        return this;
      }
      
      // optional int32 duration = 6;
      private int duration_ ;
      /**
       * <code>optional int32 duration = 6;</code>
       */
      public boolean hasDuration() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      /**
       * <code>optional int32 duration = 6;</code>
       */
      public int getDuration() {
        return duration_;
      }
      /**
       * <code>optional int32 duration = 6;</code>
       */
      public Builder setDuration(int value) {
        // Any int is accepted; negatives cost ten bytes plus the tag on the wire.
        bitField0_ |= 0x00000020;
        duration_ = value;
        
        return this;
      }
      /**
       * <code>optional int32 duration = 6;</code>
       */
      public Builder clearDuration() {
        // Resets to 0 and clears bit 0x20.
        bitField0_ = (bitField0_ & ~0x00000020);
        duration_ = 0;
        return this;
      }
      
      // optional MeetingType type = 7;
      private com.belrozo.videobox.ptapp.MeetingInfoProtos.MeetingInfoProto.MeetingType type_ = com.belrozo.videobox.ptapp.MeetingInfoProtos.MeetingInfoProto.MeetingType.PRESCHEDULE;
      /**
       * <code>optional MeetingType type = 7;</code>
       */
      public boolean hasType() {
        // Only this bit tells an explicit PRESCHEDULE from an unset type.
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      /**
       * <code>optional MeetingType type = 7;</code>
       */
      public com.belrozo.videobox.ptapp.MeetingInfoProtos.MeetingInfoProto.MeetingType getType() {
        return type_;
      }
      /**
       * <code>optional MeetingType type = 7;</code>
       */
      public Builder setType(com.belrozo.videobox.ptapp.MeetingInfoProtos.MeetingInfoProto.MeetingType value) {
        // Rejecting null keeps type_ non-null, which writeTo relies on when it calls getNumber.
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000040;
        type_ = value;
        
        return this;
      }
      /**
       * <code>optional MeetingType type = 7;</code>
       */
      public Builder clearType() {
        // Restores PRESCHEDULE and clears bit 0x40.
        bitField0_ = (bitField0_ & ~0x00000040);
        type_ = com.belrozo.videobox.ptapp.MeetingInfoProtos.MeetingInfoProto.MeetingType.PRESCHEDULE;
        return this;
      }
      
      // optional string inviteEmailContent = 8;
      private java.lang.Object inviteEmailContent_ = "";
      /**
       * <code>optional string inviteEmailContent = 8;</code>
       */
      public boolean hasInviteEmailContent() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      /**
       * <code>optional string inviteEmailContent = 8;</code>
       */
      public String getInviteEmailContent() {
        // Unchecked decode-and-cache for field 8.
        java.lang.Object ref = inviteEmailContent_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref)
              .toStringUtf8();
          inviteEmailContent_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string inviteEmailContent = 8;</code>
       */
      public Builder setInviteEmailContent(String value) {
        // Sets bit 0x80 after the null check passes.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000080;
        inviteEmailContent_ = value;
        
        return this;
      }
      /**
       * <code>optional string inviteEmailContent = 8;</code>
       */
      public Builder clearInviteEmailContent() {
        // Restores the empty default and clears bit 0x80.
        bitField0_ = (bitField0_ & ~0x00000080);
        inviteEmailContent_ = getDefaultInstance().getInviteEmailContent();
        return this;
      }
      /**
       * Raw-byte setter for field 8.
       */
      void setInviteEmailContent(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000080;
        inviteEmailContent_ = value;
        
      }
      
      // optional int32 meetingStatus = 9;
      private int meetingStatus_ ;
      /**
       * <code>optional int32 meetingStatus = 9;</code>
       */
      public boolean hasMeetingStatus() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
      }
      /**
       * <code>optional int32 meetingStatus = 9;</code>
       */
      public int getMeetingStatus() {
        return meetingStatus_;
      }
      /**
       * <code>optional int32 meetingStatus = 9;</code>
       */
      public Builder setMeetingStatus(int value) {
        // The status is kept as a raw int; no allowed range is checked here.
        bitField0_ |= 0x00000100;
        meetingStatus_ = value;
        
        return this;
      }
      /**
       * <code>optional int32 meetingStatus = 9;</code>
       */
      public Builder clearMeetingStatus() {
        // Resets to 0 and clears bit 0x100.
        bitField0_ = (bitField0_ & ~0x00000100);
        meetingStatus_ = 0;
        return this;
      }
      
      // optional bool canJoinBeforeHost = 10;
      private boolean canJoinBeforeHost_ ;
      /**
       * <code>optional bool canJoinBeforeHost = 10;</code>
       */
      public boolean hasCanJoinBeforeHost() {
        return ((bitField0_ & 0x00000200) == 0x00000200);
      }
      /**
       * <code>optional bool canJoinBeforeHost = 10;</code>
       */
      public boolean getCanJoinBeforeHost() {
        return canJoinBeforeHost_;
      }
      /**
       * <code>optional bool canJoinBeforeHost = 10;</code>
       */
      public Builder setCanJoinBeforeHost(boolean value) {
        // Setting false still sets bit 0x200, so an explicit false is written.
        bitField0_ |= 0x00000200;
        canJoinBeforeHost_ = value;
        
        return this;
      }
      /**
       * <code>optional bool canJoinBeforeHost = 10;</code>
       */
      public Builder clearCanJoinBeforeHost() {
        // Resets to false and clears bit 0x200.
        bitField0_ = (bitField0_ & ~0x00000200);
        canJoinBeforeHost_ = false;
        return this;
      }
      
      // optional int32 repeatType = 11;
      private int repeatType_ ;
      /**
       * <code>optional int32 repeatType = 11;</code>
       */
      public boolean hasRepeatType() {
        return ((bitField0_ & 0x00000400) == 0x00000400);
      }
      /**
       * <code>optional int32 repeatType = 11;</code>
       */
      public int getRepeatType() {
        return repeatType_;
      }
      /**
       * <code>optional int32 repeatType = 11;</code>
       */
      public Builder setRepeatType(int value) {
        // Stored as a raw int with no mapping to named values.
        bitField0_ |= 0x00000400;
        repeatType_ = value;
        
        return this;
      }
      /**
       * <code>optional int32 repeatType = 11;</code>
       */
      public Builder clearRepeatType() {
        // Resets to 0 and clears bit 0x400.
        bitField0_ = (bitField0_ & ~0x00000400);
        repeatType_ = 0;
        return this;
      }
      
      // optional int64 repeatEndTime = 12;
      private long repeatEndTime_ ;
      /**
       * <code>optional int64 repeatEndTime = 12;</code>
       */
      public boolean hasRepeatEndTime() {
        return ((bitField0_ & 0x00000800) == 0x00000800);
      }
      /**
       * <code>optional int64 repeatEndTime = 12;</code>
       */
      public long getRepeatEndTime() {
        return repeatEndTime_;
      }
      /**
       * <code>optional int64 repeatEndTime = 12;</code>
       */
      public Builder setRepeatEndTime(long value) {
        // Any long is stored and written unchanged.
        bitField0_ |= 0x00000800;
        repeatEndTime_ = value;
        
        return this;
      }
      /**
       * <code>optional int64 repeatEndTime = 12;</code>
       */
      public Builder clearRepeatEndTime() {
        // Resets to 0L and clears bit 0x800.
        bitField0_ = (bitField0_ & ~0x00000800);
        repeatEndTime_ = 0L;
        return this;
      }
      
      // optional string joinMeetingUrl = 13;
      private java.lang.Object joinMeetingUrl_ = "";
      /**
       * <code>optional string joinMeetingUrl = 13;</code>
       */
      public boolean hasJoinMeetingUrl() {
        return ((bitField0_ & 0x00001000) == 0x00001000);
      }
      /**
       * <code>optional string joinMeetingUrl = 13;</code>
       */
      public String getJoinMeetingUrl() {
        // Unchecked decode-and-cache for field 13.
        java.lang.Object ref = joinMeetingUrl_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref)
              .toStringUtf8();
          joinMeetingUrl_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string joinMeetingUrl = 13;</code>
       */
      public Builder setJoinMeetingUrl(String value) {
        // Sets bit 0x1000 after the null check.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00001000;
        joinMeetingUrl_ = value;
        
        return this;
      }
      /**
       * <code>optional string joinMeetingUrl = 13;</code>
       */
      public Builder clearJoinMeetingUrl() {
        // Restores the empty default and clears bit 0x1000.
        bitField0_ = (bitField0_ & ~0x00001000);
        joinMeetingUrl_ = getDefaultInstance().getJoinMeetingUrl();
        return this;
      }
      /**
       * Raw-byte setter for field 13.
       */
      void setJoinMeetingUrl(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00001000;
        joinMeetingUrl_ = value;
        
      }
      
      // optional string meetingHostName = 14;
      private java.lang.Object meetingHostName_ = "";
      /**
       * <code>optional string meetingHostName = 14;</code>
       */
      public boolean hasMeetingHostName() {
        return ((bitField0_ & 0x00002000) == 0x00002000);
      }
      /**
       * <code>optional string meetingHostName = 14;</code>
       */
      public String getMeetingHostName() {
        // Unchecked decode-and-cache for field 14.
        java.lang.Object ref = meetingHostName_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref)
              .toStringUtf8();
          meetingHostName_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string meetingHostName = 14;</code>
       */
      public Builder setMeetingHostName(String value) {
        // Sets bit 0x2000 after the null check.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00002000;
        meetingHostName_ = value;
        
        return this;
      }
      /**
       * <code>optional string meetingHostName = 14;</code>
       */
      public Builder clearMeetingHostName() {
        // Restores the empty default and clears bit 0x2000.
        bitField0_ = (bitField0_ & ~0x00002000);
        meetingHostName_ = getDefaultInstance().getMeetingHostName();
        return this;
      }
      /**
       * Raw-byte setter for field 14.
       */
      void setMeetingHostName(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00002000;
        meetingHostName_ = value;
        
      }
      
      // optional string callinNumber = 15;
      private java.lang.Object callinNumber_ = "";
      /**
       * <code>optional string callinNumber = 15;</code>
       */
      public boolean hasCallinNumber() {
        return ((bitField0_ & 0x00004000) == 0x00004000);
      }
      /**
       * <code>optional string callinNumber = 15;</code>
       */
      public String getCallinNumber() {
        // Unchecked decode-and-cache for field 15.
        java.lang.Object ref = callinNumber_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref)
              .toStringUtf8();
          callinNumber_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string callinNumber = 15;</code>
       */
      public Builder setCallinNumber(String value) {
        // Sets bit 0x4000 after the null check.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00004000;
        callinNumber_ = value;
        
        return this;
      }
      /**
       * <code>optional string callinNumber = 15;</code>
       */
      public Builder clearCallinNumber() {
        // Restores the empty default and clears bit 0x4000.
        bitField0_ = (bitField0_ & ~0x00004000);
        callinNumber_ = getDefaultInstance().getCallinNumber();
        return this;
      }
      /**
       * Raw-byte setter for field 15.
       */
      void setCallinNumber(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00004000;
        callinNumber_ = value;
        
      }
      
      // optional bool pSTNEnabled = 16;
      private boolean pSTNEnabled_ ;
      /**
       * <code>optional bool pSTNEnabled = 16;</code>
       */
      public boolean hasPSTNEnabled() {
        return ((bitField0_ & 0x00008000) == 0x00008000);
      }
      /**
       * <code>optional bool pSTNEnabled = 16;</code>
       */
      public boolean getPSTNEnabled() {
        return pSTNEnabled_;
      }
      /**
       * <code>optional bool pSTNEnabled = 16;</code>
       */
      public Builder setPSTNEnabled(boolean value) {
        // Sets bit 0x8000 even for false, so the value is always written once set.
        bitField0_ |= 0x00008000;
        pSTNEnabled_ = value;
        
        return this;
      }
      /**
       * <code>optional bool pSTNEnabled = 16;</code>
       */
      public Builder clearPSTNEnabled() {
        // Resets to false and clears bit 0x8000.
        bitField0_ = (bitField0_ & ~0x00008000);
        pSTNEnabled_ = false;
        return this;
      }
      
      // optional string h323Gateway = 17;
      private java.lang.Object h323Gateway_ = "";
      /**
       * <code>optional string h323Gateway = 17;</code>
       */
      public boolean hasH323Gateway() {
        return ((bitField0_ & 0x00010000) == 0x00010000);
      }
      /**
       * <code>optional string h323Gateway = 17;</code>
       */
      public String getH323Gateway() {
        // Unchecked decode-and-cache for field 17.
        java.lang.Object ref = h323Gateway_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref)
              .toStringUtf8();
          h323Gateway_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string h323Gateway = 17;</code>
       */
      public Builder setH323Gateway(String value) {
        // Sets bit 0x10000 after the null check.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00010000;
        h323Gateway_ = value;
        
        return this;
      }
      /**
       * <code>optional string h323Gateway = 17;</code>
       */
      public Builder clearH323Gateway() {
        // Restores the empty default and clears bit 0x10000.
        bitField0_ = (bitField0_ & ~0x00010000);
        h323Gateway_ = getDefaultInstance().getH323Gateway();
        return this;
      }
      /**
       * Raw-byte setter for field 17.
       */
      void setH323Gateway(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00010000;
        h323Gateway_ = value;
        
      }
      
      // optional bool isAudioOnlyMeeting = 18;
      private boolean isAudioOnlyMeeting_ ;
      /**
       * <code>optional bool isAudioOnlyMeeting = 18;</code>
       */
      public boolean hasIsAudioOnlyMeeting() {
        return ((bitField0_ & 0x00020000) == 0x00020000);
      }
      /**
       * <code>optional bool isAudioOnlyMeeting = 18;</code>
       */
      public boolean getIsAudioOnlyMeeting() {
        return isAudioOnlyMeeting_;
      }
      /**
       * <code>optional bool isAudioOnlyMeeting = 18;</code>
       */
      public Builder setIsAudioOnlyMeeting(boolean value) {
        // Sets bit 0x20000 for either value.
        bitField0_ |= 0x00020000;
        isAudioOnlyMeeting_ = value;
        
        return this;
      }
      /**
       * <code>optional bool isAudioOnlyMeeting = 18;</code>
       */
      public Builder clearIsAudioOnlyMeeting() {
        // Resets to false and clears bit 0x20000.
        bitField0_ = (bitField0_ & ~0x00020000);
        isAudioOnlyMeeting_ = false;
        return this;
      }
      
      // optional bool isShareOnlyMeeting = 19;
      private boolean isShareOnlyMeeting_ ;
      /**
       * <code>optional bool isShareOnlyMeeting = 19;</code>
       */
      public boolean hasIsShareOnlyMeeting() {
        return ((bitField0_ & 0x00040000) == 0x00040000);
      }
      /**
       * <code>optional bool isShareOnlyMeeting = 19;</code>
       */
      public boolean getIsShareOnlyMeeting() {
        return isShareOnlyMeeting_;
      }
      /**
       * <code>optional bool isShareOnlyMeeting = 19;</code>
       */
      public Builder setIsShareOnlyMeeting(boolean value) {
        // Sets bit 0x40000 for either value.
        bitField0_ |= 0x00040000;
        isShareOnlyMeeting_ = value;
        
        return this;
      }
      /**
       * <code>optional bool isShareOnlyMeeting = 19;</code>
       */
      public Builder clearIsShareOnlyMeeting() {
        // Resets to false and clears bit 0x40000.
        bitField0_ = (bitField0_ & ~0x00040000);
        isShareOnlyMeeting_ = false;
        return this;
      }
      
      // optional bool isWebinar = 20;
      private boolean isWebinar_ ;
      /**
       * <code>optional bool isWebinar = 20;</code>
       */
      public boolean hasIsWebinar() {
        return ((bitField0_ & 0x00080000) == 0x00080000);
      }
      /**
       * <code>optional bool isWebinar = 20;</code>
       */
      public boolean getIsWebinar() {
        return isWebinar_;
      }
      /**
       * <code>optional bool isWebinar = 20;</code>
       */
      public Builder setIsWebinar(boolean value) {
        // Sets bit 0x80000 for either value.
        bitField0_ |= 0x00080000;
        isWebinar_ = value;
        
        return this;
      }
      /**
       * <code>optional bool isWebinar = 20;</code>
       */
      public Builder clearIsWebinar() {
        // Resets to false and clears bit 0x80000.
        bitField0_ = (bitField0_ & ~0x00080000);
        isWebinar_ = false;
        return this;
      }
      
      // optional string assistantId = 21;
      private java.lang.Object assistantId_ = "";
      /**
       * <code>optional string assistantId = 21;</code>
       */
      public boolean hasAssistantId() {
        return ((bitField0_ & 0x00100000) == 0x00100000);
      }
      /**
       * <code>optional string assistantId = 21;</code>
       */
      public String getAssistantId() {
        // Unchecked decode-and-cache for field 21.
        java.lang.Object ref = assistantId_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref)
              .toStringUtf8();
          assistantId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string assistantId = 21;</code>
       */
      public Builder setAssistantId(String value) {
        // Sets bit 0x100000 after the null check.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00100000;
        assistantId_ = value;
        
        return this;
      }
      /**
       * <code>optional string assistantId = 21;</code>
       */
      public Builder clearAssistantId() {
        // Restores the empty default and clears bit 0x100000.
        bitField0_ = (bitField0_ & ~0x00100000);
        assistantId_ = getDefaultInstance().getAssistantId();
        return this;
      }
      /**
       * Raw-byte setter for field 21.
       */
      void setAssistantId(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00100000;
        assistantId_ = value;
        
      }
      
      // optional int32 extendMeetingType = 22;
      private int extendMeetingType_ ;
      /**
       * <code>optional int32 extendMeetingType = 22;</code>
       */
      public boolean hasExtendMeetingType() {
        return ((bitField0_ & 0x00200000) == 0x00200000);
      }
      /**
       * <code>optional int32 extendMeetingType = 22;</code>
       */
      public int getExtendMeetingType() {
        return extendMeetingType_;
      }
      /**
       * <code>optional int32 extendMeetingType = 22;</code>
       */
      public Builder setExtendMeetingType(int value) {
        // Stored as a raw int; negatives cost ten bytes on the wire.
        bitField0_ |= 0x00200000;
        extendMeetingType_ = value;
        
        return this;
      }
      /**
       * <code>optional int32 extendMeetingType = 22;</code>
       */
      public Builder clearExtendMeetingType() {
        // Resets to 0 and clears bit 0x200000.
        bitField0_ = (bitField0_ & ~0x00200000);
        extendMeetingType_ = 0;
        return this;
      }
      
      // optional string meetingHostID = 23;
      private java.lang.Object meetingHostID_ = "";
      /**
       * <code>optional string meetingHostID = 23;</code>
       */
      public boolean hasMeetingHostID() {
        return ((bitField0_ & 0x00400000) == 0x00400000);
      }
      /**
       * <code>optional string meetingHostID = 23;</code>
       */
      public String getMeetingHostID() {
        // Unchecked decode-and-cache for field 23.
        java.lang.Object ref = meetingHostID_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref)
              .toStringUtf8();
          meetingHostID_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string meetingHostID = 23;</code>
       */
      public Builder setMeetingHostID(String value) {
        // Sets bit 0x400000 after the null check.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00400000;
        meetingHostID_ = value;
        
        return this;
      }
      /**
       * <code>optional string meetingHostID = 23;</code>
       */
      public Builder clearMeetingHostID() {
        // Restores the empty default and clears bit 0x400000.
        bitField0_ = (bitField0_ & ~0x00400000);
        meetingHostID_ = getDefaultInstance().getMeetingHostID();
        return this;
      }
      /**
       * Raw-byte setter for field 23.
       */
      void setMeetingHostID(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00400000;
        meetingHostID_ = value;
        
      }
      
      // optional string meetingHostEmail = 24;
      private java.lang.Object meetingHostEmail_ = "";
      /**
       * <code>optional string meetingHostEmail = 24;</code>
       */
      public boolean hasMeetingHostEmail() {
        return ((bitField0_ & 0x00800000) == 0x00800000);
      }
      /**
       * <code>optional string meetingHostEmail = 24;</code>
       */
      public String getMeetingHostEmail() {
        // Unchecked decode-and-cache for field 24.
        java.lang.Object ref = meetingHostEmail_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref)
              .toStringUtf8();
          meetingHostEmail_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string meetingHostEmail = 24;</code>
       */
      public Builder setMeetingHostEmail(String value) {
        // Sets bit 0x800000 after the null check; the text is not checked for any format.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00800000;
        meetingHostEmail_ = value;
        
        return this;
      }
      /**
       * <code>optional string meetingHostEmail = 24;</code>
       */
      public Builder clearMeetingHostEmail() {
        // Restores the empty default and clears bit 0x800000.
        bitField0_ = (bitField0_ & ~0x00800000);
        meetingHostEmail_ = getDefaultInstance().getMeetingHostEmail();
        return this;
      }
      /**
       * Raw-byte setter for field 24.
       */
      void setMeetingHostEmail(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00800000;
        meetingHostEmail_ = value;
        
      }
      
      // optional string inviteEmailSubject = 25;
      private java.lang.Object inviteEmailSubject_ = "";
      /**
       * <code>optional string inviteEmailSubject = 25;</code>
       */
      public boolean hasInviteEmailSubject() {
        return ((bitField0_ & 0x01000000) == 0x01000000);
      }
      /**
       * <code>optional string inviteEmailSubject = 25;</code>
       */
      public String getInviteEmailSubject() {
        // Unchecked decode-and-cache for field 25.
        java.lang.Object ref = inviteEmailSubject_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref)
              .toStringUtf8();
          inviteEmailSubject_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string inviteEmailSubject = 25;</code>
       */
      public Builder setInviteEmailSubject(String value) {
        // Sets bit 0x1000000 after the null check.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x01000000;
        inviteEmailSubject_ = value;
        
        return this;
      }
      /**
       * <code>optional string inviteEmailSubject = 25;</code>
       */
      public Builder clearInviteEmailSubject() {
        // Restores the empty default and clears bit 0x1000000.
        bitField0_ = (bitField0_ & ~0x01000000);
        inviteEmailSubject_ = getDefaultInstance().getInviteEmailSubject();
        return this;
      }
      /**
       * Raw-byte setter for field 25.
       */
      void setInviteEmailSubject(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x01000000;
        inviteEmailSubject_ = value;
        
      }
      
      // optional bool pSTNNeedConfirm1 = 26;
      private boolean pSTNNeedConfirm1_ ;
      /**
       * <code>optional bool pSTNNeedConfirm1 = 26;</code>
       */
      public boolean hasPSTNNeedConfirm1() {
        return ((bitField0_ & 0x02000000) == 0x02000000);
      }
      /**
       * <code>optional bool pSTNNeedConfirm1 = 26;</code>
       */
      public boolean getPSTNNeedConfirm1() {
        return pSTNNeedConfirm1_;
      }
      /**
       * <code>optional bool pSTNNeedConfirm1 = 26;</code>
       */
      public Builder setPSTNNeedConfirm1(boolean value) {
        // Sets bit 0x2000000 for either value.
        bitField0_ |= 0x02000000;
        pSTNNeedConfirm1_ = value;
        
        return this;
      }
      /**
       * <code>optional bool pSTNNeedConfirm1 = 26;</code>
       */
      public Builder clearPSTNNeedConfirm1() {
        // Resets to false and clears bit 0x2000000.
        bitField0_ = (bitField0_ & ~0x02000000);
        pSTNNeedConfirm1_ = false;
        return this;
      }
      
      // optional string inviteEmailContentWithTime = 27;
      private java.lang.Object inviteEmailContentWithTime_ = "";
      /**
       * <code>optional string inviteEmailContentWithTime = 27;</code>
       */
      public boolean hasInviteEmailContentWithTime() {
        return ((bitField0_ & 0x04000000) == 0x04000000);
      }
      /**
       * <code>optional string inviteEmailContentWithTime = 27;</code>
       */
      public String getInviteEmailContentWithTime() {
        // Unchecked decode-and-cache for field 27.
        java.lang.Object ref = inviteEmailContentWithTime_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref)
              .toStringUtf8();
          inviteEmailContentWithTime_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string inviteEmailContentWithTime = 27;</code>
       */
      public Builder setInviteEmailContentWithTime(String value) {
        // Sets bit 0x4000000 after the null check.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x04000000;
        inviteEmailContentWithTime_ = value;
        
        return this;
      }
      /**
       * <code>optional string inviteEmailContentWithTime = 27;</code>
       */
      public Builder clearInviteEmailContentWithTime() {
        // Restores the empty default and clears bit 0x4000000.
        bitField0_ = (bitField0_ & ~0x04000000);
        inviteEmailContentWithTime_ = getDefaultInstance().getInviteEmailContentWithTime();
        return this;
      }
      /**
       * Raw-byte setter for field 27.
       */
      void setInviteEmailContentWithTime(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x04000000;
        inviteEmailContentWithTime_ = value;
        
      }
      
      // optional string webinarRegUrl = 28;
      private java.lang.Object webinarRegUrl_ = "";
      /**
       * <code>optional string webinarRegUrl = 28;</code>
       */
      public boolean hasWebinarRegUrl() {
        return ((bitField0_ & 0x08000000) == 0x08000000);
      }
      /**
       * <code>optional string webinarRegUrl = 28;</code>
       */
      public String getWebinarRegUrl() {
        // Unchecked decode-and-cache for field 28.
        java.lang.Object ref = webinarRegUrl_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref)
              .toStringUtf8();
          webinarRegUrl_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string webinarRegUrl = 28;</code>
       */
      public Builder setWebinarRegUrl(String value) {
        // Sets bit 0x8000000 after the null check.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x08000000;
        webinarRegUrl_ = value;
        
        return this;
      }
      /**
       * <code>optional string webinarRegUrl = 28;</code>
       */
      public Builder clearWebinarRegUrl() {
        // Restores the empty default and clears bit 0x8000000.
        bitField0_ = (bitField0_ & ~0x08000000);
        webinarRegUrl_ = getDefaultInstance().getWebinarRegUrl();
        return this;
      }
      /**
       * Raw-byte setter for field 28.
       */
      void setWebinarRegUrl(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x08000000;
        webinarRegUrl_ = value;
        
      }
      
      // optional bool HostVideoOff = 29;
      private boolean hostVideoOff_ ;
      /**
       * <code>optional bool HostVideoOff = 29;</code>
       */
      public boolean hasHostVideoOff() {
        return ((bitField0_ & 0x10000000) == 0x10000000);
      }
      /**
       * <code>optional bool HostVideoOff = 29;</code>
       */
      public boolean getHostVideoOff() {
        return hostVideoOff_;
      }
      /**
       * <code>optional bool HostVideoOff = 29;</code>
       */
      public Builder setHostVideoOff(boolean value) {
        // Sets bit 0x10000000 for either value.
        bitField0_ |= 0x10000000;
        hostVideoOff_ = value;
        
        return this;
      }
      /**
       * <code>optional bool HostVideoOff = 29;</code>
       */
      public Builder clearHostVideoOff() {
        // Resets to false and clears bit 0x10000000.
        bitField0_ = (bitField0_ & ~0x10000000);
        hostVideoOff_ = false;
        return this;
      }
      
      // optional bool AttendeeVideoOff = 30;
      private boolean attendeeVideoOff_ ;
      /**
       * <code>optional bool AttendeeVideoOff = 30;</code>
       */
      public boolean hasAttendeeVideoOff() {
        return ((bitField0_ & 0x20000000) == 0x20000000);
      }
      /**
       * <code>optional bool AttendeeVideoOff = 30;</code>
       */
      public boolean getAttendeeVideoOff() {
        return attendeeVideoOff_;
      }
      /**
       * <code>optional bool AttendeeVideoOff = 30;</code>
       */
      public Builder setAttendeeVideoOff(boolean value) {
        // Sets bit 0x20000000 for either value.
        bitField0_ |= 0x20000000;
        attendeeVideoOff_ = value;
        
        return this;
      }
      /**
       * <code>optional bool AttendeeVideoOff = 30;</code>
       */
      public Builder clearAttendeeVideoOff() {
        // Resets to false and clears bit 0x20000000.
        bitField0_ = (bitField0_ & ~0x20000000);
        attendeeVideoOff_ = false;
        return this;
      }
      
      // optional bool VoipOff = 31;
      private boolean voipOff_ ;
      /**
       * <code>optional bool VoipOff = 31;</code>
       */
      public boolean hasVoipOff() {
        return ((bitField0_ & 0x40000000) == 0x40000000);
      }
      /**
       * <code>optional bool VoipOff = 31;</code>
       */
      public boolean getVoipOff() {
        return voipOff_;
      }
      /**
       * <code>optional bool VoipOff = 31;</code>
       */
      public Builder setVoipOff(boolean value) {
        // Sets bit 0x40000000 for either value.
        bitField0_ |= 0x40000000;
        voipOff_ = value;
        
        return this;
      }
      /**
       * <code>optional bool VoipOff = 31;</code>
       */
      public Builder clearVoipOff() {
        // Resets to false and clears bit 0x40000000.
        bitField0_ = (bitField0_ & ~0x40000000);
        voipOff_ = false;
        return this;
      }
      
      // optional bool TelephonyOff = 32;
      private boolean telephonyOff_ ;
      /**
       * <code>optional bool TelephonyOff = 32;</code>
       */
      public boolean hasTelephonyOff() {
        return ((bitField0_ & 0x80000000) == 0x80000000);
      }
      /**
       * <code>optional bool TelephonyOff = 32;</code>
       */
      public boolean getTelephonyOff() {
        return telephonyOff_;
      }
      /**
       * <code>optional bool TelephonyOff = 32;</code>
       */
      public Builder setTelephonyOff(boolean value) {
        // Sets the sign bit 0x80000000 for either value.
        bitField0_ |= 0x80000000;
        telephonyOff_ = value;
        
        return this;
      }
      /**
       * <code>optional bool TelephonyOff = 32;</code>
       */
      public Builder clearTelephonyOff() {
        // ANDing with ~0x80000000 clears only the sign bit, leaving fields 1 to 31 untouched.
        bitField0_ = (bitField0_ & ~0x80000000);
        telephonyOff_ = false;
        return this;
      }
      
      // optional int32 supportCallOutType = 33;
      private int supportCallOutType_ ;
      /**
       * <code>optional int32 supportCallOutType = 33;</code>
       */
      public boolean hasSupportCallOutType() {
        return ((bitField1_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>optional int32 supportCallOutType = 33;</code>
       */
      public int getSupportCallOutType() {
        return supportCallOutType_;
      }
      /**
       * <code>optional int32 supportCallOutType = 33;</code>
       */
      public Builder setSupportCallOutType(int value) {
        // Sets bit 0x1 of bitField1_, the same position the message uses.
        bitField1_ |= 0x00000001;
        supportCallOutType_ = value;
        
        return this;
      }
      /**
       * <code>optional int32 supportCallOutType = 33;</code>
       */
      public Builder clearSupportCallOutType() {
        // Resets to 0 and clears bit 0x1 of bitField1_.
        bitField1_ = (bitField1_ & ~0x00000001);
        supportCallOutType_ = 0;
        return this;
      }
      
      // optional bool isH323Enabled = 34;
      private boolean isH323Enabled_ ;
      /**
       * <code>optional bool isH323Enabled = 34;</code>
       */
      public boolean hasIsH323Enabled() {
        return ((bitField1_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>optional bool isH323Enabled = 34;</code>
       */
      public boolean getIsH323Enabled() {
        return isH323Enabled_;
      }
      /**
       * <code>optional bool isH323Enabled = 34;</code>
       */
      public Builder setIsH323Enabled(boolean value) {
        // Sets bit 0x2 of bitField1_ for either value.
        bitField1_ |= 0x00000002;
        isH323Enabled_ = value;
        
        return this;
      }
      /**
       * <code>optional bool isH323Enabled = 34;</code>
       */
      public Builder clearIsH323Enabled() {
        // Resets to false and clears bit 0x2 of bitField1_.
        bitField1_ = (bitField1_ & ~0x00000002);
        isH323Enabled_ = false;
        return this;
      }
      
      // repeated CountryCode calloutCountryCodes = 35;
      private java.util.List<com.belrozo.videobox.ptapp.MeetingInfoProtos.CountryCode> calloutCountryCodes_ =
        java.util.Collections.emptyList();
      /**
       * Copy-on-write guard: unless bit 0x4 says this builder owns a private ArrayList, copy the
       * current list (empty, adopted or frozen by buildPartial) into a new one and set the bit.
       * Every list mutator below calls this first.
       */
      private void ensureCalloutCountryCodesIsMutable() {
        if (!((bitField1_ & 0x00000004) == 0x00000004)) {
          calloutCountryCodes_ = new java.util.ArrayList<com.belrozo.videobox.ptapp.MeetingInfoProtos.CountryCode>(calloutCountryCodes_);
          bitField1_ |= 0x00000004;
         }
      }
      
      /**
       * <code>repeated CountryCode calloutCountryCodes = 35;</code>
       */
      public java.util.List<com.belrozo.videobox.ptapp.MeetingInfoProtos.CountryCode> getCalloutCountryCodesList() {
        // Returns a read-only view of the current list; it shows later appends to the same
        // ArrayList but not a list swapped in by a later copy-on-write.
        return java.util.Collections.unmodifiableList(calloutCountryCodes_);
      }
      /**
       * <code>repeated CountryCode calloutCountryCodes = 35;</code>
       */
      public int getCalloutCountryCodesCount() {
        // Reads the current list without copying it.
        return calloutCountryCodes_.size();
      }
      /**
       * <code>repeated CountryCode calloutCountryCodes = 35;</code>
       */
      public com.belrozo.videobox.ptapp.MeetingInfoProtos.CountryCode getCalloutCountryCodes(int index) {
        return calloutCountryCodes_.get(index);
      }
      /**
       * <code>repeated CountryCode calloutCountryCodes = 35;</code>
       */
      public Builder setCalloutCountryCodes(
          int index, com.belrozo.videobox.ptapp.MeetingInfoProtos.CountryCode value) {
        // Null elements are refused before any copy is made.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureCalloutCountryCodesIsMutable();
        // set replaces in place; an index outside 0 to size - 1 throws IndexOutOfBoundsException
        // after the ownership copy has already happened.
        calloutCountryCodes_.set(index, value);
        
        return this;
      }
      /**
       * <code>repeated CountryCode calloutCountryCodes = 35;</code>
       */
      public Builder setCalloutCountryCodes(
          int index, com.belrozo.videobox.ptapp.MeetingInfoProtos.CountryCode.Builder builderForValue) {
        ensureCalloutCountryCodesIsMutable();
        // The element is built now, so later changes to builderForValue do not reach the stored
        // element.
        calloutCountryCodes_.set(index, builderForValue.build());
        
        return this;
      }
      /**
       * <code>repeated CountryCode calloutCountryCodes = 35;</code>
       */
      public Builder addCalloutCountryCodes(com.belrozo.videobox.ptapp.MeetingInfoProtos.CountryCode value) {
        // Null is refused before the list is touched.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureCalloutCountryCodesIsMutable();
        calloutCountryCodes_.add(value);
        
        return this;
      }
      /**
       * <code>repeated CountryCode calloutCountryCodes = 35;</code>
       */
      public Builder addCalloutCountryCodes(
          int index, com.belrozo.videobox.ptapp.MeetingInfoProtos.CountryCode value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureCalloutCountryCodesIsMutable();
        // index may range from 0 to size inclusive; for example with two elements, index 2 appends
        // at the end.
        calloutCountryCodes_.add(index, value);
        
        return this;
      }
      /**
       * <code>repeated CountryCode calloutCountryCodes = 35;</code>
       */
      public Builder addCalloutCountryCodes(
          com.belrozo.videobox.ptapp.MeetingInfoProtos.CountryCode.Builder builderForValue) {
        ensureCalloutCountryCodesIsMutable();
        // Builds the element first, then appends it at the end.
        calloutCountryCodes_.add(builderForValue.build());
        
        return this;
      }
      /**
       * <code>repeated CountryCode calloutCountryCodes = 35;</code>
       */
      public Builder addCalloutCountryCodes(
          int index, com.belrozo.videobox.ptapp.MeetingInfoProtos.CountryCode.Builder builderForValue) {
        ensureCalloutCountryCodesIsMutable();
        calloutCountryCodes_.add(index, builderForValue.build());
        
        return this;
      }
      /**
       * <code>repeated CountryCode calloutCountryCodes = 35;</code>
       */
      public Builder addAllCalloutCountryCodes(
          java.lang.Iterable<? extends com.belrozo.videobox.ptapp.MeetingInfoProtos.CountryCode> values) {
        ensureCalloutCountryCodesIsMutable();
        // The superclass addAll appends every value from the iterable in iteration order after the
        // ownership copy.
        super.addAll(values, calloutCountryCodes_);
        
        return this;
      }
      /**
       * <code>repeated CountryCode calloutCountryCodes = 35;</code>
       */
      public Builder clearCalloutCountryCodes() {
        // Swaps in the shared empty list instead of emptying in place, so a list already given to
        // a built message stays intact.
        calloutCountryCodes_ = java.util.Collections.emptyList();
        bitField1_ = (bitField1_ & ~0x00000004);
        
        return this;
      }
      /**
       * <code>repeated CountryCode calloutCountryCodes = 35;</code>
       */
      public Builder removeCalloutCountryCodes(int index) {
        ensureCalloutCountryCodesIsMutable();
        // Removal shifts later elements down one place; an index outside 0 to size - 1 throws
        // IndexOutOfBoundsException.
        calloutCountryCodes_.remove(index);
        
        return this;
      }
      
      // repeated CountryCode callinCountryCodes = 36;
      private java.util.List<com.belrozo.videobox.ptapp.MeetingInfoProtos.CountryCode> callinCountryCodes_ =
        java.util.Collections.emptyList();
      /**
       * Same copy-on-write guard for the callin list, using ownership bit 0x8.
       */
      private void ensureCallinCountryCodesIsMutable() {
        if (!((bitField1_ & 0x00000008) == 0x00000008)) {
          callinCountryCodes_ = new java.util.ArrayList<com.belrozo.videobox.ptapp.MeetingInfoProtos.CountryCode>(callinCountryCodes_);
          bitField1_ |= 0x00000008;
         }
      }
      
      /**
       * <code>repeated CountryCode callinCountryCodes = 36;</code>
       */
      public java.util.List<com.belrozo.videobox.ptapp.MeetingInfoProtos.CountryCode> getCallinCountryCodesList() {
        // Read-only view of the callin list, with the same visibility rule as the callout view.
        return java.util.Collections.unmodifiableList(callinCountryCodes_);
      }
      /**
       * <code>repeated CountryCode callinCountryCodes = 36;</code>
       */
      public int getCallinCountryCodesCount() {
        return callinCountryCodes_.size();
      }
      /**
       * <code>repeated CountryCode callinCountryCodes = 36;</code>
       */
      public com.belrozo.videobox.ptapp.MeetingInfoProtos.CountryCode getCallinCountryCodes(int index) {
        return callinCountryCodes_.get(index);
      }
      /**
       * <code>repeated CountryCode callinCountryCodes = 36;</code>
       */
      public Builder setCallinCountryCodes(
          int index, com.belrozo.videobox.ptapp.MeetingInfoProtos.CountryCode value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureCallinCountryCodesIsMutable();
        // Replaces one callin element after the ownership copy.
        callinCountryCodes_.set(index, value);
        
        return this;
      }
      /**
       * <code>repeated CountryCode callinCountryCodes = 36;</code>
       */
      public Builder setCallinCountryCodes(
          int index, com.belrozo.videobox.ptapp.MeetingInfoProtos.CountryCode.Builder builderForValue) {
        ensureCallinCountryCodesIsMutable();
        callinCountryCodes_.set(index, builderForValue.build());
        
        return this;
      }
      /**
       * <code>repeated CountryCode callinCountryCodes = 36;</code>
       */
      public Builder addCallinCountryCodes(com.belrozo.videobox.ptapp.MeetingInfoProtos.CountryCode value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureCallinCountryCodesIsMutable();
        // Appends a callin element after the null check and ownership copy.
        callinCountryCodes_.add(value);
        
        return this;
      }
      /**
       * <code>repeated CountryCode callinCountryCodes = 36;</code>
       */
      public Builder addCallinCountryCodes(
          int index, com.belrozo.videobox.ptapp.MeetingInfoProtos.CountryCode value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureCallinCountryCodesIsMutable();
        // Inserts at index, from 0 to size inclusive.
        callinCountryCodes_.add(index, value);
        
        return this;
      }
      /**
       * <code>repeated CountryCode callinCountryCodes = 36;</code>
       */
      public Builder addCallinCountryCodes(
          com.belrozo.videobox.ptapp.MeetingInfoProtos.CountryCode.Builder builderForValue) {
        ensureCallinCountryCodesIsMutable();
        callinCountryCodes_.add(builderForValue.build());
        
        return this;
      }
      /**
       * <code>repeated CountryCode callinCountryCodes = 36;</code>
       */
      public Builder addCallinCountryCodes(
          int index, com.belrozo.videobox.ptapp.MeetingInfoProtos.CountryCode.Builder builderForValue) {
        ensureCallinCountryCodesIsMutable();
        callinCountryCodes_.add(index, builderForValue.build());
        
        return this;
      }
      /**
       * <code>repeated CountryCode callinCountryCodes = 36;</code>
       */
      public Builder addAllCallinCountryCodes(
          java.lang.Iterable<? extends com.belrozo.videobox.ptapp.MeetingInfoProtos.CountryCode> values) {
        ensureCallinCountryCodesIsMutable();
        // Appends every value in iteration order after the ownership copy.
        super.addAll(values, callinCountryCodes_);
        
        return this;
      }
      /**
       * <code>repeated CountryCode callinCountryCodes = 36;</code>
       */
      public Builder clearCallinCountryCodes() {
        // Swaps in the shared empty list and drops ownership bit 0x8.
        callinCountryCodes_ = java.util.Collections.emptyList();
        bitField1_ = (bitField1_ & ~0x00000008);
        
        return this;
      }
      /**
       * <code>repeated CountryCode callinCountryCodes = 36;</code>
       */
      public Builder removeCallinCountryCodes(int index) {
        ensureCallinCountryCodesIsMutable();
        // Removes one callin element, shifting later ones down.
        callinCountryCodes_.remove(index);
        
        return this;
      }
      
      // optional string OtherTeleConfInfo = 37;
      private java.lang.Object otherTeleConfInfo_ = "";
      /**
       * <code>optional string OtherTeleConfInfo = 37;</code>
       */
      public boolean hasOtherTeleConfInfo() {
        // Tests builder bit 0x10; the message reports the same field with bit 0x4.
        return ((bitField1_ & 0x00000010) == 0x00000010);
      }
      /**
       * <code>optional string OtherTeleConfInfo = 37;</code>
       */
      public String getOtherTeleConfInfo() {
        // Unchecked decode-and-cache for field 37.
        java.lang.Object ref = otherTeleConfInfo_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref)
              .toStringUtf8();
          otherTeleConfInfo_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string OtherTeleConfInfo = 37;</code>
       */
      public Builder setOtherTeleConfInfo(String value) {
        // Sets builder bit 0x10 after the null check.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField1_ |= 0x00000010;
        otherTeleConfInfo_ = value;
        
        return this;
      }
      /**
       * <code>optional string OtherTeleConfInfo = 37;</code>
       */
      public Builder clearOtherTeleConfInfo() {
        // Restores the empty default and clears builder bit 0x10.
        bitField1_ = (bitField1_ & ~0x00000010);
        otherTeleConfInfo_ = getDefaultInstance().getOtherTeleConfInfo();
        return this;
      }
      /**
       * Raw-byte setter for field 37.
       */
      void setOtherTeleConfInfo(com.google.protobuf.ByteString value) {
        bitField1_ |= 0x00000010;
        otherTeleConfInfo_ = value;
        
      }
      
      // optional bool isSelfTelephonyOn = 38;
      private boolean isSelfTelephonyOn_ ;
      /**
       * <code>optional bool isSelfTelephonyOn = 38;</code>
       */
      public boolean hasIsSelfTelephonyOn() {
        // Tests builder bit 0x20, which maps to message bit 0x8.
        return ((bitField1_ & 0x00000020) == 0x00000020);
      }
      /**
       * <code>optional bool isSelfTelephonyOn = 38;</code>
       */
      public boolean getIsSelfTelephonyOn() {
        return isSelfTelephonyOn_;
      }
      /**
       * <code>optional bool isSelfTelephonyOn = 38;</code>
       */
      public Builder setIsSelfTelephonyOn(boolean value) {
        // Sets builder bit 0x20 for either value.
        bitField1_ |= 0x00000020;
        isSelfTelephonyOn_ = value;
        
        return this;
      }
      /**
       * <code>optional bool isSelfTelephonyOn = 38;</code>
       */
      public Builder clearIsSelfTelephonyOn() {
        // Resets to false and clears builder bit 0x20.
        bitField1_ = (bitField1_ & ~0x00000020);
        isSelfTelephonyOn_ = false;
        return this;
      }
      
      // optional bool usePmiAsMeetingID = 39;
      private boolean usePmiAsMeetingID_ ;
      /**
       * <code>optional bool usePmiAsMeetingID = 39;</code>
       */
      public boolean hasUsePmiAsMeetingID() {
        // Tests builder bit 0x40, which maps to message bit 0x10.
        return ((bitField1_ & 0x00000040) == 0x00000040);
      }
      /**
       * <code>optional bool usePmiAsMeetingID = 39;</code>
       */
      public boolean getUsePmiAsMeetingID() {
        return usePmiAsMeetingID_;
      }
      /**
       * <code>optional bool usePmiAsMeetingID = 39;</code>
       */
      public Builder setUsePmiAsMeetingID(boolean value) {
        // Sets builder bit 0x40 for either value.
        bitField1_ |= 0x00000040;
        usePmiAsMeetingID_ = value;
        
        return this;
      }
      /**
       * <code>optional bool usePmiAsMeetingID = 39;</code>
       */
      public Builder clearUsePmiAsMeetingID() {
        // Resets to false and clears builder bit 0x40.
        bitField1_ = (bitField1_ & ~0x00000040);
        usePmiAsMeetingID_ = false;
        return this;
      }
      
      // optional int64 originalMeetingNumber = 40;
      private long originalMeetingNumber_ ;
      /**
       * <code>optional int64 originalMeetingNumber = 40;</code>
       */
      public boolean hasOriginalMeetingNumber() {
        // Tests builder bit 0x80, which maps to message bit 0x20.
        return ((bitField1_ & 0x00000080) == 0x00000080);
      }
      /**
       * <code>optional int64 originalMeetingNumber = 40;</code>
       */
      public long getOriginalMeetingNumber() {
        return originalMeetingNumber_;
      }
      /**
       * <code>optional int64 originalMeetingNumber = 40;</code>
       */
      public Builder setOriginalMeetingNumber(long value) {
        // Sets builder bit 0x80; any long is accepted.
        bitField1_ |= 0x00000080;
        originalMeetingNumber_ = value;
        
        return this;
      }
      /**
       * <code>optional int64 originalMeetingNumber = 40;</code>
       */
      public Builder clearOriginalMeetingNumber() {
        // Resets to 0L and clears builder bit 0x80.
        bitField1_ = (bitField1_ & ~0x00000080);
        originalMeetingNumber_ = 0L;
        return this;
      }
    }
    
    static {
      // Builds the shared default instance at class load. It bypasses the Builder, takes its
      // values from initFields and leaves both masks at zero, so every has-method returns false
      // and both lists are empty.
      defaultInstance = new MeetingInfoProto(true);
      defaultInstance.initFields();
    }
  }
}
