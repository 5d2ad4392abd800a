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
         * Entries follow the constructor's parameter order, one per property, so a new property
         * needs its entry at the matching position.
         */
        @JvmField val fields = arrayOf(
            ResponseField.h("__typename","__typename",false),
            ResponseField.e("id_app_menu","id_app_menu", null, false, null),
            ResponseField.h("item","item", false),
            ResponseField.e("dorder","dorder", null, false, null),
            ResponseField.h("text","text", false),
            ResponseField.h("icon","icon", false),
            ResponseField.a("active","active", null)
        )
    }
    
}
