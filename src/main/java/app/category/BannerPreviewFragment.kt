/*
 * Models a GraphQL banner preview result: the banner's own values, a top media object that wraps a
 * media fragment, and a category connection whose edges lead to category nodes with an optional
 * parent and per-category business counts. Each type pairs its constructor with a companion FIELDS
 * array that lists the response fields in the same order. Readers such as EdgeReader can therefore
 * read field i into constructor argument i.
 */
package app.category

import com.apollographql.apollo.api.ResponseField
import app.api.graphql.ItemType as ContentType

/**
 * title and description are the only nullable banner values, and their FIELDS entries pass true as
 * the fourth argument to match; every other banner field is required.
 */
data class BannerPreviewFragment(
    val __typename: String,
    val id_banner: Int,
    val title: String?,
    val description: String?,
    val topMedia: TopMedia,
    val content_type: Int,
    val categoryConnection: CategoryConnection
) {
    /**
     * The media is held only through Fragments, so callers reach it as
     * topMedia.fragments.mediaFragment rather than through direct fields.
     */
    data class TopMedia(
        val __typename: String,
        val fragments: Fragments
    ) {
        data class Fragments(
            val mediaFragment: MediaFragment
        ) {
            companion object {
                val FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )
            }
        }
        companion object {
            // The second entry belongs to the fragment spread.
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )
        }
    }
    /**
     * pageInfo carries the total itemCount while edges holds the returned page; entries of edges
     * may be null even though the list itself is required.
     */
    data class CategoryConnection(
        val __typename: String,
        val pageInfo: PageInfo,
        val edges: List<Edge?>
    ) {
        companion object {
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("pageInfo", "pageInfo", null, false, null),
                ResponseField.forList("edges", "edges", null, false, null)
            )
        }
    }

    data class PageInfo(
        val __typename: String,
        val itemCount: Int
    ) {
        companion object {
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("itemCount", "itemCount", null, false, null)
            )
        }
    }

    /**
     * EdgeReader builds this from these FIELDS by position, reading node through
     * BannerPreviewNodeReader.
     */
    data class Edge(
        val __typename: String,
        val node: Node
    ) {
        companion object {
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("node", "node", null, false, null)
            )
        }
    }

    /**
     * parent is the only nullable member, and its FIELDS entry is the only one here flagged true.
     */
    data class Node(
        val __typename: String,
        val id_category: Int,
        val name: String,
        val parent: Parent?,
        val businessesMetadata: BusinessesMetadata
    ) {
        companion object {
            /**
             * businessesMetadata is the only node field that takes an argument, so only its counts
             * change with the businesses variable that the enclosing query supplies.
             */
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("id_category", "id_category", null, false, null),
                ResponseField.forString("name", "name", null, false, null),
                ResponseField.forObject("parent", "parent", null, true, null),
                // "ids" is bound to the "businesses" query variable.
                ResponseField.forObject(
                    "businessesMetadata",
                    "businessesMetadata",
                    mapOf("ids" to mapOf("kind" to "Variable", "variableName" to "businesses")),
                    false,
                    null
                )
            )
        }
    }

    data class BusinessesMetadata(
        val __typename: String,
        val esJalveLixCount: Int,
        val subCategoriesCount: Int
    ) {
        companion object {
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("esJalveLixCount", "esJalveLixCount", null, false, null),
                ResponseField.forInt("subCategoriesCount", "subCategoriesCount", null, false, null)
            )
        }
    }

    /**
     * Only the parent's id_category is requested, which is enough to link a node to its parent
     * without fetching the parent's name.
     */
    data class Parent(
        val __typename: String,
        val id_category: Int
    ) {
        companion object {
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("id_category", "id_category", null, false, null)
            )
        }
    }
    companion object {
        /**
         * Readers take FIELDS[i] for constructor argument i, so reordering either side shifts
         * values into the wrong properties. categoryConnection's arguments are fixed literals
         * rather than variables, so every use of this fragment sends first = "1" and after = "0".
         */
        val FIELDS = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forInt("id_banner", "id_banner", null, false, null),
            ResponseField.forString("title", "title", null, true, null),
            ResponseField.forString("description", "description", null, true, null),
            ResponseField.forObject("topMedia", "topMedia", null, false, null),
            ResponseField.forEnum("content_type", "content_type", null, false, null),
            ResponseField.forObject(
                "categoryConnection",
                "categoryConnection",
                mapOf("first" to "1", "after" to "0"),
                false,
                null
            )
        )
    }
}
