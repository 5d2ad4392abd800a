/*
 * Models a cart read from a GraphQL response: scalar fields, an owner, a list of access rights and
 * a set of access flags. The companion's nine descriptors fix the order marshaller writes in, and
 * OwnerReader, AccessRightReader and AccessFlagsReader index into the nested arrays. Owner and
 * each access right carry their data only through an embedded AccessRightFragment, so writing them
 * hands off to that fragment's marshaller.
 */
package app.cart

import cart.CustomType as ScalarType
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
/**
 * createdAt and updatedAt are typed Any because they hold the UNIXTIME custom scalar as the
 * adapter returns it.
 */
data class BaseCartFragment(
  val __typename: String,
  val id: String,
  val name: String,
  val description: String,
  val createdAt: Any,
  val updatedAt: Any,




  val owner: Owner,

  val accessRights: List<AccessRight>,





  val accessFlags: AccessFlags
) {
  /**
   * Writes the fragment's fields, as CartAdapter reads them.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
    writer.writeString(fields[0], __typename)
    writer.writeCustom(fields[1] as ResponseField.CustomTypeField, id)
    writer.writeString(fields[2], name)
    writer.writeString(fields[3], description)
    // Both timestamps go through writeCustom with the UNIXTIME descriptors at indices 4 and 5.
    writer.writeCustom(fields[4] as ResponseField.CustomTypeField, createdAt)
    writer.writeCustom(fields[5] as ResponseField.CustomTypeField, updatedAt)
    // The owner object is written wholly by its AccessRightFragment's marshaller; the Owner's own
    // type name is not written separately.
    writer.writeObject(fields[6], owner.fragments.accessRightFragment.marshaller())
    // Each access right is written as an object built from its fragment, in list order; a null
    // item list writes no elements.
    writer.writeList(fields[7], accessRights) { items, listWriter ->
      items?.forEach { listWriter.writeObject(it.fragments.accessRightFragment.marshaller()) }
    }
    // The flags are written inline, in the same 0 to 3 order that AccessFlagsReader reads them.
    writer.writeObject(fields[8], ResponseFieldMarshaller.invoke { flagsWriter ->
      flagsWriter.writeString(AccessFlags.fields[0], accessFlags.__typename)
      flagsWriter.writeBoolean(AccessFlags.fields[1], accessFlags.add)
      flagsWriter.writeBoolean(AccessFlags.fields[2], accessFlags.delete)
      flagsWriter.writeBoolean(AccessFlags.fields[3], accessFlags.share)
    })
  }

  /**
   * Index order here, 0 to 8, is the order marshaller addresses; Owner, AccessRights and
   * AccessFlags sit at 6, 7 and 8.
   */
  companion object BaseCartMapper {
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
    ), ResponseField.forString(
      "Name",
      "Name", null,
      false, null
    ), ResponseField.forString(
      "Description",
      "Description", null,
      false, null
    ), ResponseField.forCustomType(
      "CreatedAt",
      "CreatedAt",
      null,
      false,
      ScalarType.UNIXTIME, null
    ), ResponseField.forCustomType(
      "UpdatedAt",
      "UpdatedAt",
      null,
      false,
      ScalarType.UNIXTIME, null
    ),





      ResponseField.forObject(
        "Owner",
        "Owner",
        null,
        false, null)
         ,


      ResponseField.forList(
      "AccessRights",
      "AccessRights",
      null, false, null



    ), 


    
      ResponseField.forObject(
        "AccessFlags",
        "AccessFlags",
        null,
        false, null)
    )
  }
  data class Owner(
      val __typename: String,
      val fragments: Fragments
    ) {
        /**
         * OwnerReader reads only index 0 of this array.
         */
        companion object OwnerMapper {
          val fields = arrayOf(ResponseField.forString(
            "__typename",
            "__typename",
            mapOf(),
            false,
            listOf()
          ), ResponseField.forString(
            "__typename",
            "__typename",
            mapOf(),
            false,
            listOf()
          ))
        }



        data class Fragments(



          val accessRightFragment: AccessRightFragment
        ) {
            /**
             * This fragment descriptor is what OwnerReader passes to readFragment.
             */
            companion object OwnerFragmentsMapper {
              val fields = arrayOf(ResponseField.forFragment(
                "__typename",
                "__typename",
                listOf()
              ))
            }


      }

      }

    /**
     * Built per list element by AccessRightReader, which reads index 0 of AccessRightMapper.fields
     * and this Fragments descriptor.
     */
    data class AccessRight(
      val __typename: String,

      
      val fragments: Fragments
    ) {
        companion object AccessRightMapper {
          val fields = arrayOf(ResponseField.forString(
              "__typename",
              "__typename",
              mapOf(),
              false,
              listOf()
            ), ResponseField.forString(
              "__typename",
              "__typename",
              mapOf(),
              false,
              listOf()
            ))
        }




        data class Fragments(



          val accessRightFragment: AccessRightFragment
        ) {
            companion object AccessRightFragmentsMapper {
              val fields = arrayOf(ResponseField.forFragment(
                "__typename",
                "__typename",
                listOf()
              ))
            }


        }

      }


    /**
     * Built by AccessFlagsReader; the descriptor order below is the order it reads in.
     */
    data class AccessFlags(
      val __typename: String,
      val add: Boolean,
      val delete: Boolean,
      val share: Boolean
    ) {
        companion object AccessFlagsMapper {
          val fields = arrayOf(ResponseField.forString(
            "__typename",
            "__typename", null,
            false, null
          ), ResponseField.forBoolean(
            "Add",
            "Add",
            null, false, null
          ), ResponseField.forBoolean(
            "Delete",
            "Delete",
            null, false, null
          ), ResponseField.forBoolean(
            "Share",
            "Share",
            null, false, null
          ))
        }


      }
  }
