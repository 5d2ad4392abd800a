/*
 * Models a category tree node from a GraphQL response, together with the ResponseField lists that
 * readers use to pull each part out. The top level holds a required id, name and translatedNames
 * list, plus an optional parent and an optional topMedia, and each nested type has its own
 * companion FIELDS. TranslatedName and TopMedia each keep a type name and a Fragments wrapper. The
 * wrapper's single forFragment entry is read separately from the type name, as
 * TranslatedNameMapper does for TranslatedName.
 */
package app.category

import com.apollographql.apollo.api.ResponseField
data class CategoryTreeFragment(
    
    val __typename: String,
    
    val id_category: Int,
    
    val name: String,
    
    val translatedNames: List<TranslatedName>,
    
    val parent: Parent?,
    
    val topMedia: TopMedia?
) {
    companion object {
        /**
         * Entries follow constructor order. Only parent and topMedia pass true as the optional
         * flag, so a reader may leave them null.
         */
        public val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString(
                "__typename",
                "__typename", null,
                false, null
            ),
            ResponseField.forInt(
                "id_category",
                "id_category",
                null,
                false,
                null
            ),
            ResponseField.forString(
                "name",
                "name", null,
                false, null
            ),
            ResponseField.forList("translatedNames", "translatedNames", null, false, null),
            ResponseField.forObject("parent", "parent", null, true, null),
            ResponseField.forObject("topMedia", "topMedia", null, true, null)
        )
    }

    /**
     * One translated name: its type name plus a TranslatedNameFragment, read through
     * TranslatedName.FIELDS[0] and then Fragments.FIELDS[0].
     */
    data class TranslatedName(
        val __typename: String,
        val fragments: Fragments
    ) {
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
                    emptyList()
                )
            )
        }

        data class Fragments(
            val translatedNameFragment: TranslatedNameFragment
        ) {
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
    /**
     * Parent carries plain fields rather than a fragment. Only category_key is marked optional,
     * matching its nullable type.
     */
    data class Parent(
        val __typename: String,
        val id_category: Int,
        val category_key: String?
    ) {
        companion object {
            public val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forInt("id_category", "id_category", emptyMap(), false, emptyList()),
                ResponseField.forString("category_key", "category_key", emptyMap(), true, emptyList())
            )
        }
    }

    /**
     * Wraps a MediaFragment the same way TranslatedName wraps its fragment, with the type name
     * first and the fragment entry in Fragments.FIELDS.
     */
    data class TopMedia(
        val __typename: String,
        val fragments: Fragments
    ) {
        companion object {
            public val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
            )
        }

        data class Fragments(
            val mediaFragment: MediaFragment
        ) {
            companion object {
                public val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", emptyList())
                )
            }
        }
    }
}
