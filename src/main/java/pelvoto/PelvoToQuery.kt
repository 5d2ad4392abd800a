/*
 * Apollo subscription that takes no variables and whose response holds one required boolean,
 * pelvoTo. Request bodies are built by OperationRequestBodyComposer from this object. Responses
 * are parsed by SimpleOperationResponseParser, which reads fields through responseFieldMapper and
 * the shared FIELDS array. Data serves as both the raw and the wrapped result, so wrapData passes
 * it through unchanged.
 */
package pelvoto

import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.Subscription
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString

class PelvoToQuery() : Subscription<PelvoToQuery.Data, PelvoToQuery.Data, Operation.Variables> {
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<PelvoToQuery.Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh Buffer and reuses the BufferedSource overload, so every parse
   * overload ends in SimpleOperationResponseParser.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<PelvoToQuery.Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<PelvoToQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<PelvoToQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Same as the three-argument overload with autoPersistQueries false and withQueryDocument true,
   * so the body asks for the query text to be included.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  data class Data(
    val pelvoTo: Boolean
  ) : Operation.Data {
    /**
     * Writes the response back, as Apollo 2 writes it (it was missing).
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeBoolean(FIELDS[0], pelvoTo)
    }

    override fun toString() = "Data(pelvoTo=$pelvoTo)"
    
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (pelvoTo != other.pelvoTo) return false
      return true
    }
    
    override fun hashCode(): Int {
      // Matches equals, which compares only pelvoTo: true hashes to 1 and false to 0.
      return if (pelvoTo) 1 else 0
    }
    
    internal class DataParser : ResponseFieldMapper<Data> {
      override fun map(reader: ResponseReader): Data {
        // FIELDS declares pelvoTo as not optional, so a null read fails here with a
        // NullPointerException instead of producing a Data.
        val boolean = reader.readBoolean(FIELDS[0])!!
        return Data(
          pelvoTo = boolean
        )
      }
    }
    
    companion object {
      /**
       * DataParser and the marshaller both use index 0. The arguments are the response name, the
       * field name, no arguments, optional set to false, and no conditions.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forBoolean("pelvoTo", "pelvoTo", emptyMap(), false, emptyList())
      )
    }
  }
  
  override fun queryDocument(): String = QUERY_DOCUMENT
  
  override fun operationId() = "457ef93caea2e70e4859001190445f2997b5ef139b004a59fe14e2bf12544ca6"
  
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.DataParser()
  
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
  
  /**
   * The subscription declares no variables, so the shared empty instance is returned.
   */
  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES
  
  /**
   * Data is both the response type and the result type, so the parsed value is returned as is,
   * null included.
   */
  override fun wrapData(data: Data?) = data
  
  override fun name(): OperationName = OPERATION_NAME
  
  companion object {
    /**
     * Minified once when the class loads; the field named in this text has to match the key that
     * FIELDS reads.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("subscription PelvoTo {\n" +
        "  pelvoTo\n" +
        "}")
    
    /**
     * Returns the operation name exactly as it is written in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
          override fun name() = "PelvoTo"
        }
  }
}
