/*
 * Models a paged notification response: a list of errors plus an optional Page holding page info
 * and edges, where each edge wraps one NotificationFragment. Each nested class has a companion
 * fields array that its mapper reads by index. Where a field holds a code, the toString overrides
 * render it as an enum constant. ErrorMapper, EdgeMapper, PageMapper and PageInfoMapper fill these
 * classes.
 */
package app.notification.data

import app.enums.AuthError
import com.apollographql.apollo.api.ResponseField

data class NotificationPayloadFragment(
    val typename: String,
    val errors: List<Error>,
    val page: Page?,
) {
    override fun toString(): String {
        return "NotificationPayloadFragment(__typename=$typename, errors=$errors, page=$page)"
    }

    companion object {
        /**
         * errors is a required list and page is nullable, so a payload can carry errors with no
         * page.
         */
        val fields: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forList("errors", "errors", null, false, null),
            ResponseField.forObject("page", "page", null, true, null),
        )
    }

    /**
     * codeName is an AuthError code that is always in 1 to 3, because ErrorMapper replaces an
     * unmatched name with 3. message may be null.
     */
    data class Error(
        val typename: String,
        val codeName: Int,
        val message: String?,
    ) {
        companion object {
            val fields: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forEnum("codeName", "codeName", null, false, null),
                ResponseField.forString("message", "message", null, true, null),
            )
        }

        override fun toString(): String {
            return "Error(__typename=$typename, codeName=${
                AuthError.getErrorConstant(codeName)
            }, message=$message)"
        }
    }

    data class Edge(
        val typename: String,
        val fragments: Fragments,
    ) {
        companion object {
            /**
             * EdgeMapper reads index 0 of this array for the typename, while the fragment itself
             * comes from Fragments.fields.
             */
            val fields: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null),
            )
        }

        override fun toString(): String {
            return "Edge(__typename=$typename, fragments=$fragments)"
        }

        data class Fragments(
            val notificationFragment: NotificationFragment,
        ) {
            companion object {
                /**
                 * This single fragment field feeds NotificationFragmentMapper through
                 * readFragment, and its result must be non-null.
                 */
                val fields: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )
            }

            override fun toString(): String {
                return "Fragments(notificationFragment=$notificationFragment)"
            }
        }
    }

    data class Page(
        val typename: String,
        val pageInfo: PageInfo,
        val edges: List<Edge>,
    ) {
        companion object {
            /**
             * pageInfo and edges are required. PageMapper turns a null in either, or a null edge
             * item, into a NullPointerException.
             */
            val fields: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("pageInfo", "pageInfo", null, false, null),
                ResponseField.forList("edges", "edges", null, false, null),
            )
        }

        override fun toString(): String {
            return "Page(__typename=$typename, pageInfo=$pageInfo, edges=$edges)"
        }
    }

    data class PageInfo(
        val typename: String,
        val itemCount: Int?,
    ) {
        companion object {
            /**
             * itemCount carries a boolean condition on the itemCount variable. It is only
             * requested when that variable allows it, and it may be null otherwise.
             */
            val fields: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt(
                    "itemCount",
                    "itemCount",
                    null,
                    true,
                    listOf(ResponseField.Condition.booleanCondition("itemCount", false))
                ),
            )
        }

        override fun toString(): String {
            return "PageInfo(__typename=$typename, itemCount=$itemCount)"
        }
    }
}
