/*
 * Defines the GetMyOffersCount GraphQL query, which asks pagedVirtualArticlesOfMyOffer for the
 * first 3 edges after 0 for a given myOfferId and an optional selectedBusiness, returning each
 * edge's cursor and node id_virtual_article. Variables go out through GetMyOffersCountVariables
 * and its marshaller, both of which include selectedBusiness only when its Input is defined.
 * Responses pass through SimpleOperationResponseParser into Data.Mapper, which hands the paged
 * object to PagedVirtualArticlesMapper. The Data marshaller walks the same RESPONSE_FIELDS indices
 * to write typename, edges, cursor and node back out.
 */
package app.offers

import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import com.apollographql.apollo.api.Input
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
import app.voucher.model.IdentifierType

/**
 * Equality and hashing cover myOfferId and selectedBusiness; the variables property is not a
 * constructor parameter and is ignored.
 */
data
/**
 * selectedBusiness.defined decides whether that variable is sent at all; myOfferId is always sent.
 */
class GetMyOffersCountQuery(
  val myOfferId: Int,
  val selectedBusiness: Input<String>
) : Query<GetMyOffersCountQuery.Data, GetMyOffersCountQuery.Data,
    Operation.Variables> {
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<GetMyOffersCountQuery.Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a new Buffer and parses through the BufferedSource overload with the
   * given adapters.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<GetMyOffersCountQuery.Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<GetMyOffersCountQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<GetMyOffersCountQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Sends the full query document with no automatic persisted query flag, the same as the
   * no-argument overload but with the given adapters.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  @Transient
  private val variables: Operation.Variables = GetMyOffersCountVariables()

  override fun name(): OperationName = operationName

  override fun operationId(): String =
      "555e4cf2001374c7706457479063c5701946db016c1ba50433f7c507a80d62af"

  override fun queryDocument(): String = OPERATION_DEFINITION

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()

  override fun wrapData(data: Data?): GetMyOffersCountQuery.Data? = data

  override fun variables(): Operation.Variables = variables

  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  inner class GetMyOffersCountVariables : Operation.Variables() {
    override fun marshaller(): InputFieldMarshaller = GetMyOffersCountVariablesMarshaller(this@GetMyOffersCountQuery)

    // Insertion order is kept, so myOfferId always comes first; with myOfferId = 12 and
    // selectedBusiness undefined the map is just {"myOfferId": 12}, while a defined Input adds its
    // value as is, null included.
    override fun valueMap(): Map<String, Any?> {
      val result = LinkedHashMap<String, Any?>()
      result["myOfferId"] = myOfferId
      // selectedBusiness is only sent when it was set
      if (selectedBusiness.defined) {
        result["selectedBusiness"] = selectedBusiness.value
      }
      return result
    }
  }

  data
  class Data(
    val pagedVirtualArticlesOfMyOffer: PagedVirtualArticlesOfMyOffer
  ) : Operation.Data {
      /** Writes the response back field by field, as Apollo 2 writes it; a spread fragment as its __typename. */
      override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeObject(RESPONSE_FIELDS[0], ResponseFieldMarshaller.invoke { paged ->
              paged.writeString(PagedVirtualArticlesOfMyOffer.RESPONSE_FIELDS[0], pagedVirtualArticlesOfMyOffer.__typename)
              // Each edge becomes one list object written in the index order of
              // Edge.RESPONSE_FIELDS, with node nested as its own object holding __typename and
              // then id_virtual_article.
              paged.writeList(PagedVirtualArticlesOfMyOffer.RESPONSE_FIELDS[1], pagedVirtualArticlesOfMyOffer.edges) { edges, listWriter ->
                  edges?.forEach { edge ->
                      listWriter.writeObject(ResponseFieldMarshaller.invoke {
                          it.writeString(Edge.RESPONSE_FIELDS[0], edge.__typename)
                          it.writeString(Edge.RESPONSE_FIELDS[1], edge.cursor)
                          it.writeObject(Edge.RESPONSE_FIELDS[2], ResponseFieldMarshaller.invoke { node ->
                              node.writeString(Node.RESPONSE_FIELDS[0], edge.node.__typename)
                              node.writeInt(Node.RESPONSE_FIELDS[1], edge.node.id_virtual_article)
                          })
                      })
                  }
              }
          })
      }

    companion object {
      /**
       * first and after are fixed values given as strings, matching the literals 3 and 0 in
       * OPERATION_DEFINITION, so this query only ever covers the first page of three; the other
       * two arguments point at operation variables.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject(
          "pagedVirtualArticlesOfMyOffer",
          "pagedVirtualArticlesOfMyOffer",
          mapOf<String, Any>(
              "first" to "3",
              "after" to "0",
              "myOfferId" to mapOf("kind" to "Variable", "variableName" to "myOfferId"),
              "selectedBusiness" to mapOf("kind" to "Variable", "variableName" to "selectedBusiness")),
          false,
          emptyList()
      ))
    }

    class Mapper : ResponseFieldMapper<Data> {
      override fun map(responseReader: ResponseReader):
          GetMyOffersCountQuery.Data {
        // The !! throws out of map if pagedVirtualArticlesOfMyOffer is missing, rather than
        // building Data around a null.
        val pagedVirtualArticlesOfMyOffer = responseReader.readObject(Data.RESPONSE_FIELDS[0], PagedVirtualArticlesMapper)!!
        return Data(pagedVirtualArticlesOfMyOffer)
      }
    }
  }

  data
  /**
   * edges is a non-null list; PagedVirtualArticlesMapper rejects any null entry before this object
   * is built.
   */
  class PagedVirtualArticlesOfMyOffer(
    val __typename: String,
    val edges: List<Edge>
  ) {
    companion object PagedVirtualArticlesOfMyOfferCompanion {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString(
          "__typename",
          "__typename",
          emptyMap(),
          false,
          emptyList()
      ),ResponseField.forList(
          "edges",
          "edges",
          emptyMap(),
          false,
          emptyList()
      ))
    }
  }

  data
  class Edge(
    val __typename: String,
    val cursor: String,
    val node: Node
  ) {
    companion object EdgeCompanion {
      /**
       * The Data marshaller relies on this index order: 0 is __typename, 1 is cursor, 2 is the
       * nested node.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString(
          "__typename",
          "__typename",
          emptyMap(),
          false,
          emptyList()
      ),ResponseField.forString(
          "cursor",
          "cursor",
          emptyMap(),
          false,
          emptyList()
      ),ResponseField.forObject(
          "node",
          "node",
          emptyMap(),
          false,
          emptyList()
      ))
    }
  }

  data
  class Node(
    val __typename: String,
    val id_virtual_article: Int
  ) {
    companion object NodeCompanion {
      /**
       * Besides __typename, a node carries only the article's integer id_virtual_article.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString(
          "__typename",
          "__typename",
          emptyMap(),
          false,
          emptyList()
      ),ResponseField.forInt(
          "id_virtual_article",
          "id_virtual_article",
          emptyMap(),
          false,
          emptyList()
      ))
    }
  }

  /**
   * Mirrors valueMap: myOfferId is always written as an Int, selectedBusiness only when its Input
   * is defined.
   */
  class GetMyOffersCountVariablesMarshaller constructor(
    val outer: GetMyOffersCountQuery
  ) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter): Unit {
      writer.writeInt("myOfferId", outer.myOfferId)
      if (outer.selectedBusiness.defined) {
        // Written as a custom scalar of IdentifierType.ID, matching the ID type of
        // $selectedBusiness in OPERATION_DEFINITION.
        writer.writeCustom("selectedBusiness", IdentifierType.ID, outer.selectedBusiness.value)
      }
    }
  }

  companion object {
    /**
     * ${'$'} yields a literal $ in the raw string, and trimMargin strips each leading | margin
     * before minify compacts the text.
     */
    val OPERATION_DEFINITION: String = QueryDocumentMinifier.minify("""
        |query GetMyOffersCount(${'$'}myOfferId: Int!, ${'$'}selectedBusiness: ID) {
        |  pagedVirtualArticlesOfMyOffer(first: 3, after: 0, myOfferId: ${'$'}myOfferId, selectedBusiness: ${'$'}selectedBusiness) {
        |    __typename
        |    edges {
        |      __typename
        |      cursor
        |      node {
        |        __typename
        |        id_virtual_article
        |      }
        |    }
        |  }
        |}
        """.trimMargin())

    /**
     * Matches the operation name declared in OPERATION_DEFINITION.
     */
    val operationName: OperationName = object : OperationName {
      override fun name(): String  = "GetMyOffersCount"
    }
  }
}
