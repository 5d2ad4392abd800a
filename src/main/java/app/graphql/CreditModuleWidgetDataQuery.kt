/*
 * Defines a GraphQL query that reads the credit status of getUser's company: total and used
 * credit, nested under company and creditModule. A request body is built by composeRequestBody
 * from the minified QUERY_DOCUMENT, and every parse overload ends in SimpleOperationResponseParser
 * with CreditModuleWidgetDataParser. The data classes mirror the selection set level by level.
 * company, creditModule and actualStatus are optional and nullable, so the chain can stop at any
 * level, while getUser itself is required. Data.marshaller writes a parsed tree back out through
 * the same FIELDS arrays the reading side indexes.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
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

/**
 * The document declares no variables, so f() returns Operation.EMPTY_VARIABLES instead of a per-instance variables
 * object like AreItemsInPelvoToQuery.
 */
class CreditModuleWidgetDataQuery : Query<CreditModuleWidgetDataQuery.Data, CreditModuleWidgetDataQuery.Data, Operation.Variables> {
  /**
   * Every other parse overload ends here, and the result tree is built with the mapper from
   * responseFieldMapper().
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<CreditModuleWidgetDataQuery.Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh okio Buffer so the BufferedSource overload above can read them.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<CreditModuleWidgetDataQuery.Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * The overloads without adapters use ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(source: BufferedSource): Response<CreditModuleWidgetDataQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<CreditModuleWidgetDataQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * By position, false is autoPersistEnabled and true is optimizeForAutoPersist, as in the
   * three-flag overload further down.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun name(): OperationName = OPERATION_NAME

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * A fixed identifier for this document; every instance returns the same value.
   */
  override fun operationId(): String = "dd895222ef528219417b2257e6fc3b17435e1b0e5d814dee8e2e608fb29d76de"

  /**
   * Data is already the result type, so the value passes through unchanged, null included.
   */
  override fun wrapData(data: CreditModuleWidgetDataQuery.Data?): CreditModuleWidgetDataQuery.Data? = data

  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  override fun responseFieldMapper(): ResponseFieldMapper<CreditModuleWidgetDataQuery.Data> = CreditModuleWidgetDataParser

  override fun composeRequestBody(autoPersistEnabled: Boolean, optimizeForAutoPersist: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, autoPersistEnabled, optimizeForAutoPersist, scalarTypeAdapters)

  /**
   * Leaf of the tree. Both credit amounts are non-optional doubles, so a status object that is
   * present always carries both.
   */
  data class ActualStatus(
    val __typename: String,
    val total_credit: Double,
    val used_credit: Double
  ) {
    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
          ResponseField.forDouble("total_credit", "total_credit", emptyMap(), false, emptyList()),
          ResponseField.forDouble("used_credit", "used_credit", emptyMap(), false, emptyList())
      )
    }
  }

  data class CreditModule(
    val __typename: String,
    val actualStatus: ActualStatus?
  ) {
    companion object {
      /**
       * The fourth argument, true, flags actualStatus as optional, which matches the nullable
       * actualStatus property.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
          ResponseField.forObject("actualStatus", "actualStatus", emptyMap(), true, emptyList())
      )
    }
  }

  data class Company(
    val __typename: String,
    val creditModule: CreditModule?
  ) {
    companion object {
      /**
       * creditModule is flagged optional here in the same way, matching the nullable property.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
          ResponseField.forObject("creditModule", "creditModule", emptyMap(), true, emptyList())
      )
    }
  }

  data class GetUser(
    val __typename: String,
    val company: Company?
  ) {
    companion object {
      /**
       * company is optional too, so GetUser can hold a null company.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
          ResponseField.forObject("company", "company", emptyMap(), true, emptyList())
      )
    }
  }

  data class Data(
    val getUser: GetUser
  ) : Operation.Data {
    /**
     * Each optional level is written through let: when a level is null, writeObject receives null
     * and nothing below it is written. For example, a company whose creditModule is null is
     * written with its typename and a null creditModule, and actualStatus is never reached.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(FIELDS[0], ResponseFieldMarshaller.invoke { userWriter ->
        userWriter.writeString(GetUser.FIELDS[0], getUser.__typename)
        userWriter.writeObject(GetUser.FIELDS[1], getUser.company?.let { company ->
          ResponseFieldMarshaller.invoke { companyWriter ->
            companyWriter.writeString(Company.FIELDS[0], company.__typename)
            companyWriter.writeObject(Company.FIELDS[1], company.creditModule?.let { module ->
              ResponseFieldMarshaller.invoke { moduleWriter ->
                moduleWriter.writeString(CreditModule.FIELDS[0], module.__typename)
                moduleWriter.writeObject(CreditModule.FIELDS[1], module.actualStatus?.let { status ->
                  ResponseFieldMarshaller.invoke { statusWriter ->
                    statusWriter.writeString(ActualStatus.FIELDS[0], status.__typename)
                    // Index 1 is total_credit and index 2 is used_credit. Swapping the indexes
                    // would write each amount under the other's name.
                    statusWriter.writeDouble(ActualStatus.FIELDS[1], status.total_credit)
                    statusWriter.writeDouble(ActualStatus.FIELDS[2], status.used_credit)
                  }
                })
              }
            })
          }
        })
      })
    }

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("getUser", "getUser", emptyMap(), false, emptyList())
      )
    }
  }

  // Reads the operation's data; the nested user object is read by its own mapper.
  object CreditModuleWidgetDataParser : ResponseFieldMapper<CreditModuleWidgetDataQuery.Data> {
    override fun map(reader: ResponseReader): CreditModuleWidgetDataQuery.Data {
      // The !! throws NullPointerException when getUser is absent, since getUser is non-optional
      // in Data.FIELDS and non-null in Data.
      val getUser = reader.readObject(CreditModuleWidgetDataQuery.Data.FIELDS[0], StringObjectMapper)!!
      return CreditModuleWidgetDataQuery.Data(getUser = getUser)
    }
  }

  companion object {
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetCreditModuleWidgetData"
    }

    /**
     * Selects exactly the fields in the FIELDS arrays. A field added here needs a matching
     * property, FIELDS entry and marshaller write.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
        |query GetCreditModuleWidgetData {
        |  getUser {
        |    __typename
        |    company {
        |      __typename
        |      creditModule {
        |        __typename
        |        actualStatus {
        |          __typename
        |          total_credit
        |          used_credit
        |        }
        |      }
        |    }
        |  }
        |}
        """.trimMargin())
  }
}
