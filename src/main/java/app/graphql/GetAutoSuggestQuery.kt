package app.graphql

import app.category.SearchResultFragment
import app.search.labels.EnumNames
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import app.api.graphql.CustomType
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Apollo query for the suggestions of a keyword: articles, categories and keywords, each read as a
 * SearchResultFragment through NodeEdgeMapper (written from its callers: the class was missing).
 */
class GetAutoSuggestQuery(
  val keyword: String
) : Query<GetAutoSuggestQuery.Data, GetAutoSuggestQuery.Data, Operation.Variables> {
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  override fun operationId(): String = "GetAutoSuggest"

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION

  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  @Transient
  private val variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> = mapOf("keyword" to keyword)

    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeString("keyword", keyword)
    }
  }

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader ->
    Data(reader.readList(Data.FIELDS[0], CategoryDataReader)?.map { it!! })
  }

  data class Data(
    val elasticAutoSuggest: List<ElasticAutoSuggest>?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeList(FIELDS[0], elasticAutoSuggest) { items, listWriter ->
        items?.forEach { item ->
          val fragment = item.fragments.searchResultFragment
          listWriter.writeObject(ResponseFieldMarshaller { itemWriter ->
            val fields = SearchResultFragment.FIELDS
            itemWriter.writeString(fields[0], fragment.__typename)
            itemWriter.writeCustom(fields[1] as ResponseField.CustomTypeField, fragment.idItem)
            itemWriter.writeString(fields[2], EnumNames.kindName(fragment.type))
            itemWriter.writeString(fields[3], fragment.htmlString)
            itemWriter.writeString(fields[4], fragment.subheading)
          })
        }
      }
    }

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forList("elasticAutoSuggest", "elasticAutoSuggest",
            mapOf("keyword" to mapOf("kind" to "Variable", "variableName" to "keyword")), true, emptyList())
      )
    }
  }

  data class ElasticAutoSuggest(
    val __typename: String,
    val fragments: Fragments
  ) {
    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, emptyList())
      )
    }

    data class Fragments(
      val searchResultFragment: SearchResultFragment
    ) {
      companion object {
        val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )
      }
    }
  }

  companion object {
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
      |query GetAutoSuggest(${'$'}keyword: String!) {
      |  elasticAutoSuggest(keyword: ${'$'}keyword) {
      |    __typename
      |    ...SearchResultFragment
      |  }
      |}
      |fragment SearchResultFragment on SearchResult {
      |  __typename
      |  idItem
      |  type
      |  htmlString
      |  subheading
      |}
      """.trimMargin())

    val OPERATION: OperationName = object : OperationName {
      override fun name(): String = "GetAutoSuggest"
    }
  }
}
