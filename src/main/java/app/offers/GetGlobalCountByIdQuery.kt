/*
 * Defines the GetGlobalCountById GraphQL query, which takes one Int id and fetches a
 * virtualArticle whose fields come from the MyOffersBannerOnlyCountFragment spread. A request is
 * built by OperationRequestBodyComposer from OPERATION_DEFINITION, operationId and
 * GetGlobalCountByIdVariables, whose marshaller writes id. A response goes through the parse
 * overloads into SimpleOperationResponseParser, then Data.Mapper, which hands virtualArticle to
 * VirtualArticleMapper. The RESPONSE_FIELDS arrays are shared by mappers and marshaller, so both
 * sides depend on their index order.
 */
package app.offers

import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString
import app.media3.MyOffersBannerOnlyCountFragment

/**
 * As a data class, equality and hashing cover only id; the variables property sits outside the
 * constructor and plays no part.
 */
data
class GetGlobalCountByIdQuery(
  val id: Int
) : Query<GetGlobalCountByIdQuery.Data, GetGlobalCountByIdQuery.Data,
    Operation.Variables> {
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<GetGlobalCountByIdQuery.Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * The ByteString is copied into a fresh Buffer so that the BufferedSource overload does the
   * parsing.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<GetGlobalCountByIdQuery.Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<GetGlobalCountByIdQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<GetGlobalCountByIdQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Sends no automatic persisted query flag and includes the full query document.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  @Transient
  private val variables: Operation.Variables = GetGlobalCountByIdVariables()

  override fun name(): OperationName = operationName

  override fun operationId(): String =
      "24f2c4f4ec1ec9a7174b88699749ff91690e39919beae2429cc43ef4d27337f1"

  override fun queryDocument(): String = OPERATION_DEFINITION

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()

  override fun wrapData(data: Data?): GetGlobalCountByIdQuery.Data? = data

  override fun variables(): Operation.Variables = variables

  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Inner so that valueMap and the marshaller both read the enclosing query's id; for id = 7,
   * valueMap gives {"id": 7}.
   */
  inner class GetGlobalCountByIdVariables : Operation.Variables() {
    override fun marshaller(): InputFieldMarshaller = GetGlobalCountByIdVariablesMarshaller(this@GetGlobalCountByIdQuery)

    override fun valueMap(): Map<String, Any?> {
      val result = LinkedHashMap<String, Any?>()
      result["id"] = id
      return result
    }
  }

  data
  class Data(
    val virtualArticle: VirtualArticle
  ) : Operation.Data {
      /** Writes the response back field by field, as Apollo 2 writes it; a spread fragment as its __typename. */
      override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeObject(RESPONSE_FIELDS[0], ResponseFieldMarshaller.invoke { it.writeString(VirtualArticle.RESPONSE_FIELDS[0], virtualArticle.__typename) })
      }

    companion object {
      /**
       * Binds virtualArticle's id argument to the operation variable named id, so its value comes
       * from variables() rather than being fixed here; the field is marked not optional.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject(
          "virtualArticle",
          "virtualArticle",
          mapOf("id" to mapOf("kind" to "Variable",
          "variableName" to "id")),
          false,
          emptyList()
      ))
    }

    class Mapper : ResponseFieldMapper<Data> {
      override fun map(responseReader: ResponseReader):
          GetGlobalCountByIdQuery.Data {
        // The !! throws out of map if the response has no virtualArticle, instead of building Data
        // around a null.
        val virtualArticle = responseReader.readObject(Data.RESPONSE_FIELDS[0], VirtualArticleMapper)!!
        return Data(virtualArticle)
      }
    }
  }

  data
  class VirtualArticle(
    val __typename: String,
    val fragments: Fragments
  ) {
    companion object VirtualArticlecompanion {
      /**
       * Both entries describe the same __typename field; VirtualArticleMapper and the Data
       * marshaller use only index 0.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString(
          "__typename",
          "__typename",
          emptyMap(),
          false,
          emptyList()
      ),ResponseField.forString(
          "__typename",
          "__typename",
          emptyMap(),
          false,
          emptyList()
      ))
    }

    data
    class Fragments(
      val myOffersBannerOnlyCountFragment: MyOffersBannerOnlyCountFragment
    ) {
      companion object FragmentsCompanion {
        /**
         * A fragment field keyed on __typename with no conditions; VirtualArticleMapper passes it
         * to readFragment to build the fragment.
         */
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment(
            "__typename",
            "__typename",
            emptyList()
        ))
      }
    }
  }

  /**
   * Writes the same single variable as valueMap, taking id from the query passed in as outer.
   */
  class GetGlobalCountByIdVariablesMarshaller constructor(
    val outer: GetGlobalCountByIdQuery
  ) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter): Unit {
      writer.writeInt("id", outer.id)
    }
  }

  companion object {
    /**
     * ${'$'} yields a literal $ so $id is not taken as a Kotlin template; trimMargin drops each
     * leading | margin, and the fragment definition is included because the query spreads it.
     */
    val OPERATION_DEFINITION: String = QueryDocumentMinifier.minify("""
        |query GetGlobalCountById(${'$'}id: Int!) {
        |  virtualArticle(id: ${'$'}id) {
        |    __typename
        |    ...MyOffersBannerOnlyCountFragment
        |  }
        |}
        |fragment MyOffersBannerOnlyCountFragment on VirtualArticle {
        |  __typename
        |  id_virtual_article
        |  limitedOfferData {
        |    __typename
        |    Count
        |    Redeemed
        |  }
        |}
        """.trimMargin())

    /**
     * Matches the operation name declared in OPERATION_DEFINITION.
     */
    val operationName: OperationName = object : OperationName {
      override fun name(): String  = "GetGlobalCountById"
    }
  }
}
