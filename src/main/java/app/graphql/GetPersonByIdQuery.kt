/*
 * Defines a GraphQL query that fetches one person by an Int id and maps the result to typed Kotlin
 * objects. Parsing funnels into SimpleOperationResponseParser, which uses responseFieldMapper to
 * build Data. Data reads a required person object, and the object's type name and
 * PersonDetailFragment are both read from one JSON object. The id reaches the request through a
 * variables object: its valueMap and its marshaller both read the enclosing query's id, and the
 * person field's argument map binds the id argument to that variable. Data.marshaller writes the
 * person back out through the fragment's own marshaller.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import app.category.PersonDetailFragment
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString

/**
 * As a data class, only id takes part in equals, hashCode and toString, so two queries with the
 * same id compare equal.
 */
data class GetPersonByIdQuery(val id: Int) : Query<GetPersonByIdQuery.Data, GetPersonByIdQuery.Data, Operation.Variables> {
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<GetPersonByIdQuery.Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<GetPersonByIdQuery.Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<GetPersonByIdQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<GetPersonByIdQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  @Transient
  private val variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> {
      // The map has one key, and LinkedHashMap keeps insertion order for any caller that walks the
      // entries.
      val map = LinkedHashMap<String, Any?>()
      map.put("id", this@GetPersonByIdQuery.id)
      return map
    }

    override fun marshaller(): InputFieldMarshaller {
      // Writes id as an Int under the same key that valueMap uses, so the map and the marshalled
      // form agree.
      return InputFieldMarshaller.invoke { writer ->
          writer.writeInt("id", this@GetPersonByIdQuery.id)
        }
    }
  }

  override fun operationId(): String {
    return OPERATION_ID
  }

  override fun queryDocument(): String {
    return QUERY_DOCUMENT
  }

  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    // The parser gets Data through this mapper, and the lambda passes the reader on to Data's
    // companion invoke.
    return ResponseFieldMapper.invoke { responseReader -> Data.invoke(
          responseReader) }
  }

  override fun wrapData(data: Data?): Data? {
    return data
  }

  override fun variables(): Operation.Variables {
    // Returns the single variables object built when the query was created, and it reads id
    // through the enclosing instance.
    return variables
  }

  override fun name(): OperationName {
    return OPERATION_NAME
  }

  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    // The no-flag overloads call the composer with autoPersistQueries false and withQueryDocument
    // true, while this one lets the caller pick both.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
        scalarTypeAdapters)
  }

  data class Person(val __typename: String, val fragments: Fragments) {
    data class Fragments(val personDetailFragment: PersonDetailFragment) {
      companion object {
        /**
         * Keying the fragment on __typename hands the whole person object to PersonDetailFragment.
         */
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename", "__typename", null))

        operator fun invoke(reader: ResponseReader): Fragments {
          // A null fragment throws at !!, so every Person has its detail fragment.
          val personDetailFragment = reader.readFragment<PersonDetailFragment>(RESPONSE_FIELDS[0]) { fragmentReader ->
              PersonDetailFragment(fragmentReader)
            }!!
          return Fragments(personDetailFragment)
        }
      }
    }

    companion object {
      // The second __typename entry stands for the fragment spread.
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null))

      operator fun invoke(reader: ResponseReader): Person {
        // Reads the type name, then reuses the same reader for Fragments, so both values come from
        // one JSON object.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return Person(__typename, fragments)
      }
    }
  }

  data class Data(val person: Person) : Operation.Data {
    /**
     * The person object is written entirely by PersonDetailFragment's marshaller, and
     * Person.__typename is not written separately.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], person.fragments.personDetailFragment.marshaller())
    }

    companion object {
      operator fun invoke(reader: ResponseReader): GetPersonByIdQuery.Data {
        // A null or missing person throws at !!, which matches the false optional flag in
        // RESPONSE_FIELDS.
        return Data(reader.readObject<Person>(RESPONSE_FIELDS[0]) { objectReader -> Person(objectReader) }!!)
      }

      /**
       * The argument map binds the field's id argument to the operation variable named id, which
       * comes from variables() when the request is sent.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("person", "person",
          mapOf("id" to mapOf("kind" to "Variable", "variableName" to "id")), false, null))
    }
  }

  companion object {
    val OPERATION_ID: String get() {
      return "4208b9cee31040e044077c8cf197c8621eaef481eef52a4d9b802ea586fdeb28"
    }

    /**
     * The backslash before each $ stops Kotlin templating, so $id reaches the server as written.
     * The appended fragments form a chain: PersonDetailFragment spreads MediaFragment, which
     * spreads MediaDataItemFragment.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query GetPersonById(\$id: Int!) {\n" + "  person(id: \$id) {\n" + "    __typename\n" + "    ...PersonDetailFragment\n" + "  }\n" + "}\n" + "fragment PersonDetailFragment on Person {\n" + "  __typename\n" + "  id_person\n" + "  name\n" + "  surname\n" + "  description\n" + "  short_description\n" + "  emails {\n" + "    __typename\n" + "    email\n" + "  }\n" + "  phones {\n" + "    __typename\n" + "    phone\n" + "  }\n" + "  categories {\n" + "    __typename\n" + "    name\n" + "  }\n" + "  businesses {\n" + "    __typename\n" + "    id_business\n" + "    name\n" + "    topMedia {\n" + "      __typename\n" + "      ...MediaFragment\n" + "    }\n" + "  }\n" + "  mediaList {\n" + "    __typename\n" + "    ...MediaFragment\n" + "  }\n" + "}\n" + "fragment MediaFragment on MediaItem {\n" + "  __typename\n" + "  id_media_item\n" + "  display_top\n" + "  order_index\n" + "  data {\n" + "    __typename\n" + "    ...MediaDataItemFragment\n" + "  }\n" + "}\n" + "fragment MediaDataItemFragment on MediaDataItem {\n" + "  __typename\n" + "  id_media_data_item\n" + "  type\n" + "  url\n" + "  video_id\n" + "  height\n" + "  width\n" + "}")

    val OPERATION_NAME: OperationName = object : OperationName {
        override fun name(): String {
          // Matches the operation name declared in QUERY_DOCUMENT.
          return "GetPersonById"
        }
      }

  }
}
