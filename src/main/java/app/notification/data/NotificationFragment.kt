/*
 * Holds one notification as parsed from a GraphQL response, with its enum fields kept as integer
 * codes and its logs as nested Log values. Each companion fields array describes the response
 * fields by name, type and nullability. NotificationFragmentMapper and LogMapper read values by
 * index from these arrays, so the order of each array is tied to its mapper's reads. The toString
 * overrides print enum constants in place of the raw integer codes.
 */
package app.notification.data

import app.enums.CategoryType
import app.enums.FieldType
import app.enums.MeetingType
import app.states.LogState
import com.apollographql.apollo.api.ResponseField

data class NotificationFragment(
    val typename: String,
    val id: Int,
    val title: String?,
    val text: String?,
    val idItem: String?,
    val image: String?,
    val icon: String?,
    val type: Int,
    val source: Int,
    val createdAt: Any,
    val logs: List<Log>,
) {
    data class Log(
        val typename: String,
        val id: Int,
        val idMobileUser: Int,
        val state: Int,
    ) {
        companion object {
            /**
             * These are the Log fields in reading order. All four are non-null, so LogMapper's !!
             * reads depend on each one being present.
             */
            val fields: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("id", "id", null, false, null),
                ResponseField.forInt("idMobileUser", "idMobileUser", null, false, null),
                ResponseField.forEnum("state", "state", null, false, null),
            )
        }

        override fun toString(): String =
            "Log(__typename=$typename, id=$id, idMobileUser=$idMobileUser, state=${
                LogState.getStateConstant(
                    state
                )
            })"
    }

    companion object {
        /**
         * Indices 0 to 10 match NotificationFragmentMapper's reads, and title, text, idItem, image
         * and icon are the only nullable fields. createdAt uses the UNIXTIME custom type, and logs
         * passes the operation's userId variable as its mobId argument.
         */
        val fields: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forInt("id", "id", null, false, null),
            ResponseField.forString("title", "title", null, true, null),
            ResponseField.forString("text", "text", null, true, null),
            ResponseField.forString("idItem", "idItem", null, true, null),
            ResponseField.forString("image", "image", null, true, null),
            ResponseField.forString("icon", "icon", null, true, null),
            ResponseField.forEnum("type", "type", null, false, null),
            ResponseField.forEnum("source", "source", null, false, null),
            ResponseField.forCustomType("createdAt", "createdAt", null, false, FieldType.UNIXTIME, null),
            ResponseField.forList(
                "logs",
                "logs",
                mapOf(
                    "mobId" to mapOf(
                        "kind" to "Variable",
                        "variableName" to "userId"
                    )
                ),
                false,
                null,
            ),
        )
    }

    /**
     * type is shown through CategoryType and source through MeetingType, which matches how the
     * mapper decoded each code.
     */
    override fun toString(): String =
        "NotificationFragment(__typename=$typename, id=$id, title=$title, text=$text, idItem=$idItem, image=$image, icon=$icon, type=${
            CategoryType.getCategoryConstant(
                type
            )
        }, source=${MeetingType.getMeetingTypeConstant(source)}, createdAt=$createdAt, logs=$logs)"
}
