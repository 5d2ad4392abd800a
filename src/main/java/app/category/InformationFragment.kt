/*
 * Holds one information entry, made of an id, a PolicyType, a text value and a Language, and
 * FIELDS lists the matching response fields in the same order.
 */
package app.category

import app.api.graphql.PolicyType
import app.api.graphql.Language
import com.apollographql.apollo.api.ResponseField

data class InformationFragment(
    val __typename: String,val id_information: Int,
    val type: PolicyType,
val value: String,
    val language: Language
) {
    companion object {
        /**
         * type and language are described as enums, and every entry is passed false as optional,
         * which matches the constructor having no nullable property.
         */
        val FIELDS = arrayOf(
            ResponseField.forString("__typename", "__typename",
                null, false, null),
            ResponseField.forInt("id_information", "id_information",
                null, false, null),
            ResponseField.forEnum("type", "type",
                null, false, null),
            ResponseField.forString("value", "value",
                null, false, null),
            ResponseField.forEnum("language", "language",
                null, false, null)
        )
    }
}
