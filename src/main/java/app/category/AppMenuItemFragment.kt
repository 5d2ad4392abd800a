/*
 * Holds one app menu entry as a GraphQL response fragment, with `fields` listing the Apollo
 * descriptor for each property. Every descriptor is declared non-optional, matching the non-null
 * constructor types.
 */
package app.category

import com.apollographql.apollo.api.ResponseField

public data class AppMenuItemFragment(
    val __typename: String,
    val id_app_menu: Int,
    val item: String,
    val dorder: Int,
    val text: String,
    val icon: String,
    val active: Boolean,
) {
    companion object {
        /**
         * There is one entry per property, in the constructor's order, starting with __typename at
         * index 0.
         */
        @JvmField val fields = arrayOf(
            ResponseField.forString("__typename","__typename", null,false, null),
            ResponseField.forInt("id_app_menu","id_app_menu", null, false, null),
            ResponseField.forString("item","item", null, false, null),
            ResponseField.forInt("dorder","dorder", null, false, null),
            ResponseField.forString("text","text", null, false, null),
            ResponseField.forString("icon","icon", null, false, null),
            ResponseField.forBoolean("active","active", null, false, null)
        )
    }
    
}
