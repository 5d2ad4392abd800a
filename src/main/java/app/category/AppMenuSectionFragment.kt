/*
 * Holds one menu section parsed from a GraphQL response: a required type name and id, an optional
 * icon and translation key, and a list of items. The companion's FIELDS array fixes the order and
 * the nullability that invoke relies on, so invoke reads indexes 0 to 4 against those entries.
 * Item and Fragments carry only their own FIELDS, for readers working at the item level.
 */
package app.category

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ResponseField
data class AppMenuSectionFragment(
val __typename:String,

val id_app_menu_section:Int,

val icon:String?,

val translate_key:String?,

val items:List<Item>

)



{
    companion object{
        
/**
 * The fourth argument marks a field optional. Icon and translate_key pass true, which is why
 * invoke reads them without !!, while the other three throw on null.
 */
public val FIELDS: Array<ResponseField> = arrayOf(
  ResponseField.forString("__typename",
  "__typename", null,
   false, null
  ), ResponseField.forInt("id_app_menu_section",
  "id_app_menu_section",
  null,
  false,
  null), ResponseField.forString("icon",
  "icon", null,  true, null
  ), 
  ResponseField.forString("translate_key",
  "translate_key", null,  true, null
  ), ResponseField.forList("items",
  "items",
  null, false, null ) 

)

        /**
         * Reads the section from its response object, as Apollo's generated fragments do (the query
         * calls it so; no file held it); its items through PersonDetailResultParser.
         */
        operator fun invoke(reader: ResponseReader): AppMenuSectionFragment = AppMenuSectionFragment(
            reader.readString(FIELDS[0])!!,
            reader.readInt(FIELDS[1])!!,
            reader.readString(FIELDS[2]),
            reader.readString(FIELDS[3]),
            reader.readList(FIELDS[4], PersonDetailResultParser)!!.map { it!! }
        )


    }

  /**
   * Each item keeps its type name and its AppMenuItemFragment, wrapped in Fragments.
   */
  data class Item(
  
  val __typename: String,
  
  val fragments: Fragments
  
  
) 
{
  companion object {
    public val FIELDS: Array<ResponseField> = arrayOf(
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
            emptyList())
    )
  }
 data class Fragments(
    val appMenuItemFragment: AppMenuItemFragment
  ) 
   {
    companion object {
      public val FIELDS: Array<ResponseField> = arrayOf(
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
