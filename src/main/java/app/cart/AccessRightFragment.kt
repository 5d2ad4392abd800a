package app.cart

import cart.AccessTypes
import cart.ScalarType
import q3.p_2
import json.stream.l_2

/**
 * The user is the only nullable part. Its absence is allowed by the true flag on the User entry in
 * fields.
 */
data class AccessRightFragment(
  val __typename: String,
  val id: String,

  val type: Int,
 
  val user: User?
) {
  // The type is printed by its name, not by its number.
  override fun toString(): String =
    "AccessRightFragment(__typename=$__typename, id=$id, type=${AccessTypes.name(type)}, user=$user)"

  /**
   * Entries are looked up by index (fields[0] to fields[3]), so inserting or reordering one shifts
   * every read below.
   */
  companion object AccessRightFragmentMapper {
    val fields = arrayOf(p_2.g.h(
      "__typename",
      "__typename",
      false
    ), p_2.g.b(
      "Id",
      "Id",
      null,
      false,
      ScalarType.ID
    ), p_2.g.d(
      "Type",
      "Type",
      null,
      false)
       ,
    
      p_2.g.g(
        "User",
        "User",
        null,
        true)
    )

    operator fun invoke(reader: l_2): AccessRightFragment = with(reader)  {
      val __typename = c(fields[0])!!

      // The id is read untyped and cast to String. Any other runtime type throws
      // ClassCastException.
      val id = d<Any>(fields[1] as p_2.d_2)!! as String

      val typeRawValue = c(fields[2])!!

      // An unknown raw value falls back to the last type.
      val type: Int = (1..3).firstOrNull { AccessTypes.rawValue(it) == typeRawValue } ?: 3

      // Only pictureUrl may be missing here. Every other user field goes through !!, so a gap
      // throws instead of giving a partial User.
      val user = h(fields[3]) { reader ->
                User(
                  __typename = reader.c(User.fields[0])!!,

        idMobileUser = reader.d<Any>(User.fields[1] as p_2.d_2)!! as String,

        name = reader.c(User.fields[2])!!,

        surname = reader.c(User.fields[3])!!,

        mobileNumber = reader.c(User.fields[4])!!,

        pictureUrl = reader.c(User.fields[5])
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

  data class User(
    val __typename: String,
    val idMobileUser: String,
    val name: String,
    val surname: String,
    val mobileNumber: String,

    val pictureUrl: String?
  ) {
    companion object UserMapper {
      val fields = arrayOf(p_2.g.h(
        "__typename",
        "__typename",
        false
      ), p_2.g.b(
        "IdMobileUser",
        "IdMobileUser",
        null,
        false,
        ScalarType.ID
      ), p_2.g.h(
        "Name",
        "Name",
        false
      ), p_2.g.h(
        "Surname",
        "Surname",
        false
      ), p_2.g.h(
        "MobileNumber",
        "MobileNumber",
        false
      ), p_2.g.h(
                  "PictureUrl",
                  "PictureUrl",
                  true
                ))
    }
  }
}
