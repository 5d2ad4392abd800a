/*
 * Models an access-right record read from a GraphQL response and writes it back out. The
 * companion's descriptor array fixes the order and response names: invoke reads through it and
 * marshaller writes through it by index, so both must stay in step with the array. The access type
 * is kept as an Int from 1 to 3 and travels as an enum string, with AccessTypes converting in both
 * directions.
 */
package app.cart

import cart.AccessTypes
import cart.CustomType as ScalarType
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
data class AccessRightFragment(
  val __typename: String,
  val id: String,

  val type: Int,
 
  val user: User?
) {
  /**
   * Writes the fragment's fields, as its reader reads them.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
    writer.writeString(fields[0], __typename)
    // Id is a custom scalar, so its descriptor is cast to CustomTypeField; the cast holds because
    // fields[1] is built with forCustomType.
    writer.writeCustom(fields[1] as ResponseField.CustomTypeField, id)
    // Turns the numeric type back into its raw enum string, the inverse of the lookup in invoke.
    writer.writeString(fields[2], AccessTypes.rawValue(type))
    // A null user is written as a null object, which the nullable User descriptor allows.
    writer.writeObject(fields[3], user?.let { user ->
      ResponseFieldMarshaller.invoke { userWriter ->
        userWriter.writeString(User.fields[0], user.__typename)
        userWriter.writeCustom(User.fields[1] as ResponseField.CustomTypeField, user.idMobileUser)
        userWriter.writeString(User.fields[2], user.name)
        userWriter.writeString(User.fields[3], user.surname)
        userWriter.writeString(User.fields[4], user.mobileNumber)
        userWriter.writeString(User.fields[5], user.pictureUrl)
      }
    })
  }

  // The type is printed by its name, not by its number.
  override fun toString(): String =
    "AccessRightFragment(__typename=$__typename, id=$id, type=${AccessTypes.nameOf(type)}, user=$user)"

  companion object AccessRightFragmentMapper {
    val fields = arrayOf(ResponseField.forString(
      "__typename",
      "__typename", null,
      false, null
    ), ResponseField.forCustomType(
      "Id",
      "Id",
      null,
      false,
      ScalarType.ID, null
    ), ResponseField.forEnum(
      "Type",
      "Type",
      null,
      false, null)
       ,
    
      ResponseField.forObject(
        "User",
        "User",
        null,
        true, null)
    )

    operator fun invoke(reader: ResponseReader): AccessRightFragment = with(reader)  {
      val __typename = readString(fields[0])!!

      // The custom scalar arrives as Any and is cast to String, so a non-string value throws
      // ClassCastException.
      val id = readCustomType<Any>(fields[1] as ResponseField.CustomTypeField)!! as String

      // The type number is found by trying 1, 2 and 3 in order and keeping the first whose raw
      // value equals this string; for example, a string equal to AccessTypes.rawValue(2) gives
      // type 2.
      val typeRawValue = readString(fields[2])!!

      // An unknown raw value falls back to the last type.
      val type: Int = (1..3).firstOrNull { AccessTypes.rawValue(it) == typeRawValue } ?: 3

      // Inside the block, every user field except PictureUrl is forced with !!, so a user missing
      // any of them throws.
      val user = readObject(fields[3]) { reader ->
                User(
                  __typename = reader.readString(User.fields[0])!!,

        idMobileUser = reader.readCustomType<Any>(User.fields[1] as ResponseField.CustomTypeField)!! as String,

        name = reader.readString(User.fields[2])!!,

        surname = reader.readString(User.fields[3])!!,

        mobileNumber = reader.readString(User.fields[4])!!,

        pictureUrl = reader.readString(User.fields[5])
                )
              }
      AccessRightFragment(
        __typename = __typename,


        id = id,


        type = type,

        user = user
      )
    }
  }

  /**
   * Nested user object; pictureUrl is its only nullable member, matching the one nullable
   * descriptor.
   */
  data class User(
    val __typename: String,
    val idMobileUser: String,
    val name: String,
    val surname: String,
    val mobileNumber: String,

    val pictureUrl: String?
  ) {
    /**
     * Indices 0 to 5 here are what both marshaller and invoke address, so reordering them breaks
     * both.
     */
    companion object UserMapper {
      val fields = arrayOf(ResponseField.forString(
        "__typename",
        "__typename", null,
        false, null
      ), ResponseField.forCustomType(
        "IdMobileUser",
        "IdMobileUser",
        null,
        false,
        ScalarType.ID, null
      ), ResponseField.forString(
        "Name",
        "Name", null,
        false, null
      ), ResponseField.forString(
        "Surname",
        "Surname", null,
        false, null
      ), ResponseField.forString(
        "MobileNumber",
        "MobileNumber", null,
        false, null
      ), ResponseField.forString(
                  "PictureUrl",
                  "PictureUrl", null,
                  true, null
                ))
    }
  }
}
