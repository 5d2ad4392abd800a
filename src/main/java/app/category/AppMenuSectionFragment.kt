package app.category

import q3.p_2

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
 * The boolean flags match the property types. icon and translate_key pass true for their String?
 * types, and __typename and id_app_menu_section pass false.
 */
public val FIELDS: Array<p_2> = arrayOf(
  p_2.g.h("__typename",
  "__typename",
   false
  ), p_2.g.e("id_app_menu_section",
  "id_app_menu_section",
  null,
  false,
  null), p_2.g.h("icon",
  "icon",  true
  ), 
  p_2.g.h("translate_key",
  "translate_key",  true
  ), p_2.g.f("items",
  "items",
  null ) 

)


    }

  data class Item(
  
  val __typename: String,
  
  val fragments: Fragments
  
  
) 
{
  companion object {
    /**
     * Both entries repeat the __typename key with identical flags. The fragment is described
     * separately in Fragments.FIELDS.
     */
    public val FIELDS: Array<p_2> = arrayOf(
        p_2(
            p_2.e_2.STRING,
            "__typename",
            "__typename",
            emptyMap(),
            false,
            emptyList()
        ),
        p_2(
            p_2.e_2.STRING,
            "__typename",
            "__typename",
            emptyMap(),
            false,
            emptyList())
    )
  }
 /**
  * Wraps exactly one AppMenuItemFragment. Its only FIELDS entry is a FRAGMENT keyed on __typename.
  */
 data class Fragments(
    val appMenuItemFragment: AppMenuItemFragment
  ) 
   {
    companion object {
      public val FIELDS: Array<p_2> = arrayOf(
          p_2(
              p_2.e_2.FRAGMENT,
              "__typename",
              "__typename",
              emptyMap(),
              false,
              emptyList()
          )
      )
    }
  }
  }
     
 
}
