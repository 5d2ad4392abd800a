/*
 * Defines the OpenLimitedOffer mutation as an Apollo operation that sends one ID variable and gets
 * back a single Boolean, redeemLimitedOffer. Requests are built from OPERATION_DEFINITION, with
 * variables serialized by OpenLimitedOfferVariablesWriter. Responses go through
 * SimpleOperationResponseParser, which uses OpenLimitedOfferDataReader to fill Data. The parse and
 * composeRequestBody overloads delegate in the same way as those of GetMainVirtualArticlesQuery.
 */
package app.offers

import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import okio.ByteString

class OpenLimitedOfferMutation(
  val id: String
) : Mutation<OpenLimitedOfferMutation.Data, OpenLimitedOfferMutation.Data, Operation.Variables> {
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<OpenLimitedOfferMutation.Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into an okio Buffer and reuses the BufferedSource overload.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<OpenLimitedOfferMutation.Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<OpenLimitedOfferMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<OpenLimitedOfferMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The fixed flags send the full document and no persisted-query hash.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  @Transient
  val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["id"] = id
      return result
    }

    // OpenLimitedOfferVariablesWriter writes the same id key that valueMap reports.
    override fun marshaller(): InputFieldMarshaller = OpenLimitedOfferVariablesWriter(this@OpenLimitedOfferMutation)
  }

  override fun name(): OperationName = OPERATION_NAME

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = OPERATION_DEFINITION

  override fun variables(): Operation.Variables = variables

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = OpenLimitedOfferDataReader()

  /**
   * Data needs no wrapping, so data, null included, passes through unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Two mutations are equal exactly when their ids are equal, which matches hashCode.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is OpenLimitedOfferMutation) return false

    if (id != other.id) return false

    return true
  }

  override fun hashCode(): Int = id.hashCode()

  override fun toString(): String =
      "OpenLimitedOfferMutation(" +
          "id=$id)"

  /**
   * Holds the server's Boolean answer for the redeemLimitedOffer field.
   */
  class Data(
    val redeemLimitedOffer: Boolean
  ) : Operation.Data {
      /** Writes the response back field by field, as Apollo 2 writes it; a spread fragment as its __typename. */
      override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeBoolean(FIELDS[0], redeemLimitedOffer)
      }


    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      return redeemLimitedOffer == other.redeemLimitedOffer
    }

    /**
     * Maps true to 1 and false to 0, which stays consistent with equals on the single field.
     */
    override fun hashCode(): Int = if (redeemLimitedOffer) 1 else 0

    override fun toString(): String = "Data(redeemLimitedOffer=$redeemLimitedOffer)"

    companion object {
      /**
       * The arguments map binds the field's id argument to the id variable, and false marks the
       * Boolean as non-optional, matching the !! in OpenLimitedOfferDataReader.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forBoolean(
          "redeemLimitedOffer",
          "redeemLimitedOffer",
          mapOf<String, Any>(
            "id" to mapOf(
              "kind" to "Variable",
              "variableName" to "id"
            )
          ),
          false,
          emptyList()
        )
      )
    }
  }

  companion object {
    /**
     * The minified document has one field with no selection set, since redeemLimitedOffer returns
     * a scalar.
     */
    val OPERATION_DEFINITION: String = QueryDocumentMinifier.minify("mutation OpenLimitedOffer(\$id: ID!) {\n" +
        "  redeemLimitedOffer(id: \$id)\n" +
        "}")

    /**
     * Returned by operationId() and sent as the operation's identifier when a request is composed
     * with autoPersistQueries.
     */
    const val OPERATION_ID: String = "0ddf675f4ce5d51be4dfb2bf0a0fed6e3a396db2d3e5dd165367b69421d03ac0"

    /**
     * Every instance shares this object through name().
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "OpenLimitedOffer"
    }
  }
}
