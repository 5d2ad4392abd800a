/*
 * Models a cart response as nested immutable data classes. The top level holds a type name, a
 * nullable error code and an optional DeviceQuery. A DeviceQuery holds a non-null list of
 * GetDeviceCart entries, and each entry wraps an EvreVelFragment in Fragments. Each class's
 * companion fields array describes its response fields. The mappers read these fields by index, so
 * reordering an array changes which field a mapper reads.
 */
package app.cart

import com.apollographql.apollo.api.ResponseField
/**
 * The Error field is declared as an enum response field but is held in error as a nullable Int.
 */
data class GetCartsFragment(
  val __typename: String,
  val error: Int?,
  val deviceQuery: DeviceQuery?
) {
  companion object {
    val fields: Array<ResponseField> = arrayOf(
      ResponseField.forString(
        "__typename",
        "__typename",
        emptyMap(),
        false,
        emptyList()
      ),
      ResponseField.forEnum(
        "Error",
        "Error",
        emptyMap(),
        true,
        emptyList()
      ),
      ResponseField.forObject(
        "DeviceQuery",
        "DeviceQuery",
        emptyMap(),
        true,
        emptyList()
      )
    )

  }

  data class DeviceQuery(
    val __typename: String,
    val getDeviceCarts: List<GetDeviceCart>
  ) {
    companion object {
      /**
       * The list entry is non-optional, matching the non-null getDeviceCarts property.
       */
      val fields: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          "__typename",
          "__typename",
          emptyMap(),
          false,
          emptyList()
        ),
        ResponseField.forList(
          "GetDeviceCarts",
          "GetDeviceCarts",
          emptyMap(),
          false,
          emptyList()
        )
      )

    }
  }

  data class GetDeviceCart(
    val __typename: String,
    val fragments: Fragments
  ) {
    companion object {
      /**
       * DeviceCartMapper reads fields[0] here, and the fragment itself is read through
       * Fragments.fields.
       */
      val fields: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          "__typename",
          "__typename",
          emptyMap(),
          false,
          emptyList()
        ),
        ResponseField.forString(
          "__typename",
          "__typename",
          emptyMap(),
          false,
          emptyList()
        )
      )

    }

    data class Fragments(
      val evreVelFragment: EvreVelFragment
    ) {
      companion object {
        /**
         * DeviceCartMapper passes this single entry with EvreVelFragmentMapper to read the
         * shared cart fragment.
         */
        val fields: Array<ResponseField> = arrayOf(
          ResponseField.forFragment(
            "__typename",
            "__typename",
            emptyList()
          )
        )

      }
    }
  }
}
