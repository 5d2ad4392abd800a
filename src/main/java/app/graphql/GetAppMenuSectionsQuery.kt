/*
 * Defines a GraphQL query with no variables that fetches the app menu sections, and converts
 * between its JSON response and typed Kotlin objects. Every parse overload ends in
 * SimpleOperationResponseParser, which takes Data from responseFieldMapper. Data reads the
 * appMenuSections list, and each element becomes an AppMenuSection whose __typename is read before
 * its AppMenuSectionFragment. Data.marshaller goes the other way and writes each section and its
 * menu items back field by field. Request bodies come from OperationRequestBodyComposer, built
 * from this operation's id, document and empty variables.
 */
package app.graphql

import app.category.AppMenuItemFragment
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import app.category.AppMenuSectionFragment
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString

class GetAppMenuSectionsQuery() : Query<GetAppMenuSectionsQuery.Data, GetAppMenuSectionsQuery.Data, Operation.Variables> {
  /**
   * The ByteString overloads wrap their bytes in an okio Buffer and land here, and the overloads
   * without adapters pass ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<GetAppMenuSectionsQuery.Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<GetAppMenuSectionsQuery.Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<GetAppMenuSectionsQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<GetAppMenuSectionsQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * By the parameter order of the three-argument overload, false is autoPersistQueries and true is
   * withQueryDocument, so the full query text goes into the body.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun operationId(): String {
    return OPERATION_ID
  }

  override fun queryDocument(): String {
    return QUERY_DOCUMENT
  }

  /**
   * The parser gets Data through this mapper, and the lambda passes the reader on to Data's
   * companion invoke.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    return ResponseFieldMapper.invoke { responseReader -> Data.invoke(
          responseReader) }
  }

  /**
   * Data serves as both the response type and the wrapped type, so it is returned as is.
   */
  override fun wrapData(data: Data?): Data? {
    return data
  }

  override fun variables(): Operation.Variables {
    // The query declares no variables, so the shared empty set is returned.
    return Operation.EMPTY_VARIABLES
  }

  override fun name(): OperationName {
    return OPERATION_NAME
  }

  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
        scalarTypeAdapters)
  }

  data class AppMenuSection(val __typename: String, val fragments: Fragments) {
    data class Fragments(val appMenuSectionFragment: AppMenuSectionFragment) {
      companion object {
        /**
         * The fragment field is keyed on __typename, so the reader hands the same JSON object to
         * AppMenuSectionFragment.
         */
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename", "__typename", null))

        operator fun invoke(reader: ResponseReader): Fragments {
          // A null fragment result throws at !!, so every AppMenuSection that gets built carries
          // an AppMenuSectionFragment.
          val appMenuSectionFragment = reader.readFragment<AppMenuSectionFragment>(RESPONSE_FIELDS[0]) { fragmentReader ->
              AppMenuSectionFragment(fragmentReader)
            }!!
          return Fragments(appMenuSectionFragment)
        }
      }
    }

    companion object {
      // The second __typename entry stands for the fragment spread.
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null))

      /**
       * Reads the type name first, then builds Fragments from the same reader, so one JSON object
       * feeds both the wrapper and its fragment.
       */
      operator fun invoke(reader: ResponseReader): AppMenuSection {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return AppMenuSection(__typename, fragments)
      }
    }
  }

  data class Data(val appMenuSections: List<AppMenuSection>) : Operation.Data {
    /**
     * Writes each section by hand through AppMenuSectionFragment.FIELDS indexes 0 to 4 and nests
     * each item's seven AppMenuItemFragment fields. The type name written comes from the fragment,
     * not from AppMenuSection.__typename. A null list writes no elements.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeList(RESPONSE_FIELDS[0], appMenuSections) { sections, listWriter ->
        sections?.forEach { section ->
          listWriter.writeObject(ResponseFieldMarshaller.invoke { sectionWriter ->
            val fragment = section.fragments.appMenuSectionFragment
            // These indexes must follow the order of the fragment's field array, or values get
            // written under the wrong response keys.
            sectionWriter.writeString(AppMenuSectionFragment.FIELDS[0], fragment.__typename)
            sectionWriter.writeInt(AppMenuSectionFragment.FIELDS[1], fragment.id_app_menu_section)
            sectionWriter.writeString(AppMenuSectionFragment.FIELDS[2], fragment.icon)
            sectionWriter.writeString(AppMenuSectionFragment.FIELDS[3], fragment.translate_key)
            // Items are written as nested objects inside the section, so each section keeps its
            // own item list.
            sectionWriter.writeList(AppMenuSectionFragment.FIELDS[4], fragment.items) { items, itemWriter ->
              items?.forEach { item ->
                val menuItem = item.fragments.appMenuItemFragment
                itemWriter.writeObject(ResponseFieldMarshaller.invoke { w ->
                  w.writeString(AppMenuItemFragment.fields[0], menuItem.__typename)
                  w.writeInt(AppMenuItemFragment.fields[1], menuItem.id_app_menu)
                  w.writeString(AppMenuItemFragment.fields[2], menuItem.item)
                  w.writeInt(AppMenuItemFragment.fields[3], menuItem.dorder)
                  w.writeString(AppMenuItemFragment.fields[4], menuItem.text)
                  w.writeString(AppMenuItemFragment.fields[5], menuItem.icon)
                  w.writeBoolean(AppMenuItemFragment.fields[6], menuItem.active)
                })
              }
            }
          })
        }
      }
    }

    companion object {
      operator fun invoke(reader: ResponseReader): GetAppMenuSectionsQuery.Data {
        // readList returns a nullable list of nullable entries. The outer !! rejects a missing
        // list and the inner one rejects any null entry. An empty JSON array gives an empty list.
        return Data(reader.readList<AppMenuSection>(RESPONSE_FIELDS[0]) { listItemReader ->
            listItemReader.readObject<AppMenuSection> { objectReader -> AppMenuSection(objectReader) }
          }!!.map { it!! })
      }

      /**
       * appMenuSections takes no arguments (null), and the false flag marks it as not optional,
       * which matches the !! in invoke.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forList("appMenuSections", "appMenuSections", null, false, null))

    }
  }

  companion object {
    /**
     * The getter returns the same constant on every access, and operationId hands it to the
     * request composer.
     */
    val OPERATION_ID: String get() {
      return "5e7ce886cda2bd29a6061604c98d7e88ec61975fdf64b3174d5516c68a9ca81b"
    }

    /**
     * The document is minified once, when the companion starts up. It carries both fragment
     * definitions because the query spreads AppMenuSectionFragment and that fragment spreads
     * AppMenuItemFragment.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query GetAppMenuSections {\n" + "  appMenuSections {\n" + "    __typename\n" + "    ...AppMenuSectionFragment\n" + "  }\n" + "}\n" + "fragment AppMenuSectionFragment on AppMenuSection {\n" + "  __typename\n" + "  id_app_menu_section\n" + "  icon\n" + "  translate_key\n" + "  items {\n" + "    __typename\n" + "    ...AppMenuItemFragment\n" + "  }\n" + "}\n" + "fragment AppMenuItemFragment on AppMenu {\n" + "  __typename\n" + "  id_app_menu\n" + "  item\n" + "  dorder\n" + "  text\n" + "  icon\n" + "  active\n" + "}")

    val OPERATION_NAME: OperationName = object : OperationName {
        override fun name(): String {
          // Matches the operation name declared in QUERY_DOCUMENT.
          return "GetAppMenuSections"
        }
      }

  }
}
