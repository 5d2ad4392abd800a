/*
 * Defines the Apollo query that fetches one category by an integer id, along with the typed result
 * tree it parses into. A request is composed from QUERY_DOCUMENT, the operation name and the
 * variables object, which writes the id as the only input. A response goes through
 * SimpleOperationResponseParser, which calls responseFieldMapper to read getCategoryById, its name
 * and its translated names, each read as a TranslatedNameFragment. Data.marshaller writes the same
 * tree back out, and field-by-field equality lets queries or results with equal content compare
 * equal.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import app.category.TranslatedNameFragment
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import okio.ByteString

class GetCategoryNameByIdQuery(
  val id: Int
) : Query<GetCategoryNameByIdQuery.Data, GetCategoryNameByIdQuery.Data, Operation.Variables> {
  /**
   * Every other parse overload ends up here, after wrapping a ByteString in an okio Buffer or
   * filling in ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<GetCategoryNameByIdQuery.Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<GetCategoryNameByIdQuery.Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<GetCategoryNameByIdQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<GetCategoryNameByIdQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Both short overloads compose without automatic persisted queries and with the query document
   * included; only the three-argument overload lets the caller choose these flags.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * Fixed string returned as this operation's id; it is not computed at runtime from
   * QUERY_DOCUMENT.
   */
  override fun operationId(): String = "7d90867fa09bf2c765df0539f4d8d4134945fdbf74177d4fca570656ac402ce8"

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION

  /**
   * Data is already the public result type, so it is returned unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  @Transient
  private val variables = object: Operation.Variables()  {
    // Gives a single-entry map, for example id 12 yields {"id": 12}, keyed by the same name as the
    // $id variable in QUERY_DOCUMENT.
    override fun valueMap(): Map<String, Any?> {
      return mutableMapOf<String, Any?>().apply {
        this["id"] = this@GetCategoryNameByIdQuery.id
      }
    }

    // Writes the id as a GraphQL Int under the variable name the document declares.
    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller({ writer ->
        writer.writeInt("id", this@GetCategoryNameByIdQuery.id)
      })
    }
  }

  /**
   * Reads the result in FIELDS order. The category, its __typename, name and translatedNames list
   * all end in !!, so a null throws NullPointerException, and map { it!! } does the same for a
   * null list item. Each translated name is built by TranslatedNameFragment.parse, and a missing
   * fragment also throws.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader ->
    val getCategoryById = reader.readObject<GetCategoryById>(Data.FIELDS[0]) { reader ->
      GetCategoryById(
        __typename = reader.readString(GetCategoryById.FIELDS[0])!!,
        name = reader.readString(GetCategoryById.FIELDS[1])!!,
        translatedNames = reader.readList<TranslatedName>(GetCategoryById.FIELDS[2]) { listItemReader ->
          listItemReader.readObject<TranslatedName> { reader ->
            TranslatedName(
              __typename = reader.readString(TranslatedName.FIELDS[0])!!,
              fragments = TranslatedName.Fragments(
                translatedNameFragment = reader.readFragment<TranslatedNameFragment>(
                    TranslatedName.Fragments.FIELDS[0]) { reader ->
                  TranslatedNameFragment.parse(reader)
                }!!
              )
            )
          }
        }!!.map { it!! }
      )
    }!!
    GetCategoryNameByIdQuery.Data(
      getCategoryById = getCategoryById
    )
  }

  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  override fun toString(): String = "GetCategoryNameByIdQuery(id=$id)"

  /**
   * Only id is compared, matching hashCode.
   */
  override fun equals(other: Any?): kotlin.Boolean {
    if (this === other) return true
    if (other is GetCategoryNameByIdQuery) {
      return id == other.id
    }
    return false
  }

  override fun hashCode(): Int {
    // The id itself serves as the hash, so id 42 hashes to 42, consistent with equals comparing id
    // alone.
    return id
  }

  /**
   * Root of the parsed result, holding the single category object.
   */
  class Data constructor(
    val getCategoryById: GetCategoryById
  ) : Operation.Data {
    override fun toString(): String = "Data(getCategoryById=$getCategoryById)"

    /**
     * Writes the category under the same FIELDS keys that responseFieldMapper reads. Each
     * translated name entry is written through its fragment's own marshaller, and ?.forEach skips
     * a null list handed in by the writer.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(FIELDS[0], ResponseFieldMarshaller.invoke { categoryWriter ->
        categoryWriter.writeString(GetCategoryById.FIELDS[0], getCategoryById.__typename)
        categoryWriter.writeString(GetCategoryById.FIELDS[1], getCategoryById.name)
        categoryWriter.writeList(GetCategoryById.FIELDS[2], getCategoryById.translatedNames) { names, listWriter ->
          names?.forEach { listWriter.writeObject(it.fragments.translatedNameFragment.marshaller()) }
        }
      })
    }

    override fun equals(other: Any?): kotlin.Boolean {
      if (this === other) return true
      if (other is Data) {
        return getCategoryById == other.getCategoryById
      }
      return false
    }

    override fun hashCode(): Int {
      return getCategoryById.hashCode()
    }

    companion object {
      /**
       * The argument map binds the getCategoryById id argument to the operation variable named id,
       * so that name must match the key used in valueMap and marshaller.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("getCategoryById", "getCategoryById",
            mapOf(
              "id" to mutableMapOf(
                "kind" to "Variable",
                      "variableName" to "id"
              )
            ),
            false, emptyList())
      )
    }
  }

  /**
   * The category selection: type name, default name and the list of translations.
   */
  class GetCategoryById constructor(
    val __typename: String,
    val name: String,
    val translatedNames: kotlin.collections.List<TranslatedName>
  ) {
    override fun toString(): String = "GetCategoryById(__typename=$__typename, name=$name, translatedNames=$translatedNames)"

    override fun equals(other: Any?): kotlin.Boolean {
      if (this === other) return true
      if (other is GetCategoryById) {
        return __typename == other.__typename && 
        name == other.name && 
        translatedNames == other.translatedNames
      }
      return false
    }

    override fun hashCode(): Int {
      // Combines the three fields with the usual multiplier of 31, in the same order equals
      // compares them.
      var result = __typename.hashCode()
      result = 31 * result + name.hashCode()
      result = 31 * result + translatedNames.hashCode()
      return result
    }

    companion object {
      /**
       * responseFieldMapper and Data.marshaller index this array by position: 0 is __typename, 1
       * is name, 2 is translatedNames, so reordering it changes what is read and written.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null,
            false, emptyList()),
        ResponseField.forString("name", "name", null, false,
            emptyList()),
        ResponseField.forList("translatedNames", "translatedNames", null,
            false, emptyList())
      )
    }
  }

  /**
   * One translation entry: its type name plus the fragment data held in Fragments.
   */
  class TranslatedName constructor(
    val __typename: String,
    val fragments: Fragments
  ) {
    override fun toString(): String = "TranslatedName(__typename=$__typename, fragments=$fragments)"

    override fun equals(other: Any?): kotlin.Boolean {
      if (this === other) return true
      if (other is TranslatedName) {
        return __typename == other.__typename && 
        fragments == other.fragments
      }
      return false
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + fragments.hashCode()
      return result
    }

    companion object {
      /**
       * responseFieldMapper reads only index 0 of this array.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null,
            false, emptyList()),
        ResponseField.forString("__typename", "__typename", null,
            false, emptyList())
      )
    }

    /**
     * Holds the TranslatedNameFragment spread; its FIELDS entry is a fragment field keyed on
     * __typename, which readFragment uses to read the same object as the fragment.
     */
    class Fragments constructor(
      val translatedNameFragment: TranslatedNameFragment
    ) {
      override fun toString(): String = "Fragments(translatedNameFragment=$translatedNameFragment)"

      override fun equals(other: Any?): kotlin.Boolean {
        if (this === other) return true
        if (other is Fragments) {
          return translatedNameFragment == other.translatedNameFragment
        }
        return false
      }

      override fun hashCode(): Int {
        return translatedNameFragment.hashCode()
      }

      companion object {
        val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )
      }
    }
  }

  companion object {
    /**
     * trimMargin strips everything up to each '|' and the minifier collapses whitespace; ${'$'}
     * yields a literal dollar sign so $id is not taken as Kotlin interpolation. The fragment
     * definition travels with the query because the selection spreads it.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
      |query GetCategoryNameById(${'$'}id: Int!) {
      |  getCategoryById(id: ${'$'}id) {
      |    __typename
      |    name
      |    translatedNames {
      |      __typename
      |      ...TranslatedNameFragment
      |    }
      |  }
      |}
      |fragment TranslatedNameFragment on TranslatedName {
      |  __typename
      |  locale
      |  name
      |}
      """.trimMargin())

    /**
     * Name returned by name(), equal to the operation name inside QUERY_DOCUMENT.
     */
    val OPERATION: OperationName = object: OperationName {
      override fun name(): String = "GetCategoryNameById"
    }
  }

}
