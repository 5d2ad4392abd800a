/*
 * Defines an Apollo query that fetches one business by its integer id, selecting today's delivery
 * hour and the peldeTix list of delivery hours. The business id becomes the id_business variable.
 * responseFieldMapper reads the business object into Business, which holds a PeldeTixFragment.
 * DeliveryHoursQueryData.marshaller writes the same data back: the type name, the single today
 * hour or null, and each list entry. For each hour it writes the five DeliveryHourFragment fields,
 * with the day converted by DayConstants.rawValue. The minified document and the operation name
 * live in the companion object.
 */
package app.graphql

import graphql.DayConstants
import app.category.DeliveryHourFragment
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import app.category.PeldeTixFragment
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

data class GetBusinessPeldeTixQuery(val businessId: Int) :
        Query<GetBusinessPeldeTixQuery.DeliveryHoursQueryData, GetBusinessPeldeTixQuery.DeliveryHoursQueryData,
                Operation.Variables> {
  /**
   * All four parse overloads end here; the ByteString overloads wrap the bytes in a Buffer, and
   * the overloads without adapters use ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<GetBusinessPeldeTixQuery.DeliveryHoursQueryData> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<GetBusinessPeldeTixQuery.DeliveryHoursQueryData> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<GetBusinessPeldeTixQuery.DeliveryHoursQueryData> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<GetBusinessPeldeTixQuery.DeliveryHoursQueryData> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any> {
      val result = mutableMapOf<String, Any>()
      result["id_business"] = businessId
      return result
    }

    // For example, businessId 42 is sent as {"id_business": 42}; valueMap holds the same key and
    // value.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeInt("id_business", businessId)
    }
  }

  override fun name(): OperationName {
    return Companion
  }

  /**
   * The same fixed identifier is returned for every business id.
   */
  override fun operationId(): String {
    return "28a31c129159d3d782a822313c6db2166d198db7fad67664451167be3c4d06fc"
  }

  override fun queryDocument(): String {
    return Companion.document
  }

  override fun wrapData(data: DeliveryHoursQueryData?): DeliveryHoursQueryData? {
    return data
  }

  /**
   * The !! makes a null business object throw, so a parsed DeliveryHoursQueryData always holds a
   * Business.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<DeliveryHoursQueryData> {
    return ResponseFieldMapper.invoke { reader ->
      val business = reader.readObject<Business>(DeliveryHoursQueryData.RESPONSE_FIELDS[0]) { businessReader ->
        Business(businessReader)
      }!!
      DeliveryHoursQueryData(
              business = business)
    }
  }

  override fun variables(): Operation.Variables {
    return variables
  }

  override fun composeRequestBody(autoPersist: Boolean, withQueryDocument: Boolean,
                                  scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    return OperationRequestBodyComposer.compose(this, autoPersist, withQueryDocument, scalarTypeAdapters)
  }

  // Printed under the name of the GraphQL variable
  override fun toString(): String {
    // For example, businessId 42 prints as "GetBusinessPeldeTixQuery(id_business=42)" instead of
    // the data class default, which would use the property name.
    return "GetBusinessPeldeTixQuery(id_business=$businessId)"
  }

  data class Business(
          val __typename: String,
          val fragments: Fragments
  ) {
    data class Fragments(
            val peldeTixFragment: PeldeTixFragment
    ) {
      companion object {
        /**
         * There are no type conditions, so PeldeTixFragment is read for every business. A
         * null result throws.
         */
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forFragment("__typename", "__typename", emptyList()))

        operator fun invoke(reader: ResponseReader): Fragments {
          // The fragment reader is passed to PeldeTixFragment's invoke operator, which builds the
          // fragment from the business object.
          val peldeTixFragment = reader.readFragment<PeldeTixFragment>(RESPONSE_FIELDS[0]) { fragmentReader ->
            PeldeTixFragment(fragmentReader)
          }!!
          return Fragments(
                  peldeTixFragment = peldeTixFragment)
        }
      }
    }

    companion object {
      /**
       * Business.invoke and the data marshaller use only index 0 of this array.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, emptyList()),
              ResponseField.forString("__typename", "__typename", null, false, emptyList()))

      /**
       * The type name is read first; Fragments then reads PeldeTixFragment from the same business
       * object.
       */
      operator fun invoke(reader: ResponseReader): Business {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return Business(
                __typename = __typename,
                fragments = fragments)
      }
    }
  }

  data class DeliveryHoursQueryData(
          val business: Business
  ) : Operation.Data {
    /**
     * Writes a business object in this order: type name, today's delivery hour, then the peldeTix
     * list.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], ResponseFieldMarshaller.invoke { businessWriter ->
        val fragment = business.fragments.peldeTixFragment
        businessWriter.writeString(Business.RESPONSE_FIELDS[0], business.__typename)
        // When todayDeliveryHour is null, let yields null, so a null object is written for field
        // index 1 of PeldeTixFragment.RESPONSE_FIELDS.
        businessWriter.writeObject(PeldeTixFragment.RESPONSE_FIELDS[1], fragment.todayDeliveryHour?.let { today ->
          val h = today.fragments.deliveryHourFragment
          ResponseFieldMarshaller.invoke { w ->
            w.writeString(DeliveryHourFragment.FIELDS[0], h.__typename)
            // writeCustom needs a CustomTypeField, so the cast throws ClassCastException if index
            // 1 of DeliveryHourFragment.FIELDS has a different field type.
            w.writeCustom(DeliveryHourFragment.FIELDS[1] as ResponseField.CustomTypeField, h.id_delivery_hour)
            // The day value is turned into its raw string form by DayConstants.rawValue before it
            // is written.
            w.writeString(DeliveryHourFragment.FIELDS[2], DayConstants.rawValue(h.day))
            w.writeString(DeliveryHourFragment.FIELDS[3], h.open_from)
            w.writeString(DeliveryHourFragment.FIELDS[4], h.open_to)
          }
        })
        // Because of hours?.forEach, a null list writes no items.
        businessWriter.writeList(PeldeTixFragment.RESPONSE_FIELDS[2], fragment.peldeTix) { hours, listWriter ->
          hours?.forEach { hour ->
            val h = hour.fragments.deliveryHourFragment
            // Each list entry is written with the same five fields, in the same order, as today's
            // delivery hour.
            listWriter.writeObject(ResponseFieldMarshaller.invoke { w ->
              w.writeString(DeliveryHourFragment.FIELDS[0], h.__typename)
              w.writeCustom(DeliveryHourFragment.FIELDS[1] as ResponseField.CustomTypeField, h.id_delivery_hour)
              w.writeString(DeliveryHourFragment.FIELDS[2], DayConstants.rawValue(h.day))
              w.writeString(DeliveryHourFragment.FIELDS[3], h.open_from)
              w.writeString(DeliveryHourFragment.FIELDS[4], h.open_to)
            })
          }
        }
      })
    }

    // Printed under the GraphQL name of the operation's data
    override fun toString(): String {
      // Matches the toString format of the articles query data: "Data(" followed by the field.
      return "Data(business=$business)"
    }

    companion object {
      /**
       * The business field takes the argument id_business, bound to the variable of the same name
       * that the variables object supplies.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forObject("business", "business", mapOf(
                      Pair("id_business", mapOf(
                              Pair("kind", "Variable"),
                              Pair("variableName", "id_business")
                      ))), false, emptyList()))
    }
  }

  companion object : OperationName {
    /**
     * ${'$'} keeps the GraphQL variable sign literal; the text is trimmed and minified once, when
     * the companion object is initialised.
     */
    val document: String = QueryDocumentMinifier.minify("""
    query GetBusinessPeldeTix(${'$'}id_business: Int!) {
      business(id_business: ${'$'}id_business) {
        __typename
        ...PeldeTixFragment
      }
    }
    fragment PeldeTixFragment on Business {
      __typename
      todayDeliveryHour {
        __typename
        ...DeliveryHourFragment
      }
      peldeTix {
        __typename
        ...DeliveryHourFragment
      }
    }
    fragment DeliveryHourFragment on DeliveryHour {
      __typename
      id_delivery_hour
      day
      open_from
      open_to
    }
    """
            .trimIndent())

    /**
     * Returned by name() through Companion as the operation name for every instance.
     */
    override fun name(): String {
      return "GetBusinessPeldeTix"
    }

  }
}
