package app.graphql

import app.category.CreditModuleFragment
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The company's credit module (CreditModuleFragment) of the signed-in user; the company and its
 * module are read by WrapperReader and CategoryReader.
 */
class GetCompanyForCreditModuleQuery : Query<GetCompanyForCreditModuleQuery.Data, GetCompanyForCreditModuleQuery.Data, Operation.Variables> {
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

  override fun composeRequestBody(autoPersistEnabled: Boolean, optimizeForAutoPersist: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, autoPersistEnabled, optimizeForAutoPersist, scalarTypeAdapters)

  override fun name(): OperationName = OPERATION_NAME

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun operationId(): String = "GetCompanyForCreditModule"

  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
    Data(reader.readObject(Data.FIELDS[0]) { user ->
      GetUser(user.readString(GetUser.FIELDS[0])!!, user.readObject(GetUser.FIELDS[1], WrapperReader))
    }!!)
  }

  data class CreditModule(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val creditModuleFragment: CreditModuleFragment
    ) {
      companion object {
        val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", emptyList())
        )
      }
    }

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
          ResponseField.forFragment("__typename", "__typename", emptyList())
      )
    }
  }

  data class Company(
    val __typename: String,
    val creditModule: CreditModule?
  ) {
    companion object {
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
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
          ResponseField.forObject("company", "company", emptyMap(), true, emptyList())
      )
    }
  }

  data class Data(
    val getUser: GetUser
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(FIELDS[0], ResponseFieldMarshaller.invoke { userWriter ->
        userWriter.writeString(GetUser.FIELDS[0], getUser.__typename)
        userWriter.writeObject(GetUser.FIELDS[1], getUser.company?.let { company ->
          ResponseFieldMarshaller.invoke { companyWriter ->
            companyWriter.writeString(Company.FIELDS[0], company.__typename)
            companyWriter.writeObject(Company.FIELDS[1], company.creditModule?.let { module ->
              ResponseFieldMarshaller.invoke { moduleWriter ->
                val fragment = module.fragments.creditModuleFragment
                val fields = CreditModuleFragment.FIELDS
                moduleWriter.writeString(fields[0], fragment.__typename)
                moduleWriter.writeInt(fields[1], fragment.id_credit_module)
                moduleWriter.writeCustom(fields[2] as ResponseField.CustomTypeField, fragment.credit_last_change)
                moduleWriter.writeCustom(fields[3] as ResponseField.CustomTypeField, fragment.claim_last_change)
                moduleWriter.writeString(fields[4], fragment.vouchersStatus.rawValue)
                moduleWriter.writeDouble(fields[5], fragment.vouchersTotalPrice)
                moduleWriter.writeObject(fields[6], fragment.actualStatus?.let { status ->
                  ResponseFieldMarshaller.invoke { statusWriter ->
                    val credit = status.fragments.creditStatusFragment
                    statusWriter.writeString(app.category.CreditStatusFragment.FIELDS[0], credit.__typename)
                    statusWriter.writeInt(app.category.CreditStatusFragment.FIELDS[1], credit.id_credit_status)
                    statusWriter.writeDouble(app.category.CreditStatusFragment.FIELDS[2], credit.total_credit)
                    statusWriter.writeDouble(app.category.CreditStatusFragment.FIELDS[3], credit.used_credit)
                    statusWriter.writeCustom(app.category.CreditStatusFragment.FIELDS[4] as ResponseField.CustomTypeField, credit.time)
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

  companion object {
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetCompanyForCreditModule"
    }

    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
        |query GetCompanyForCreditModule {
        |  getUser {
        |    __typename
        |    company {
        |      __typename
        |      creditModule {
        |        __typename
        |        ...CreditModuleFragment
        |      }
        |    }
        |  }
        |}
        |fragment CreditModuleFragment on CreditModule {
        |  __typename
        |  id_credit_module
        |  credit_last_change
        |  claim_last_change
        |  vouchersStatus
        |  vouchersTotalPrice
        |  actualStatus {
        |    __typename
        |    ...CreditStatusFragment
        |  }
        |}
        |fragment CreditStatusFragment on CreditActualStatus {
        |  __typename
        |  id_credit_status
        |  total_credit
        |  used_credit
        |  time
        |}
        """.trimMargin())
  }
}
