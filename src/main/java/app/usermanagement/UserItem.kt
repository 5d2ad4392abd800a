/*
 * A row in the user list, identified by its numeric userId.
 */
package app.usermanagement

import com.quarirel.core.domain.model.IEntityIdentifiable

class UserItem(
    val userId: Long,
    val name: String,
    val state: String,
    val blocked: Boolean
) : IEntityIdentifiable<UserItem> {
    /**
     * The string form of userId, so user 42 has the id "42".
     */
    override fun getId(): String = userId.toString()

    /**
     * Compares all four fields, so a renamed user with the same id is the same id but not the same
     * entity.
     */
    override fun isSameEntity(target: UserItem): Boolean =
        userId == target.userId &&
        name == target.name &&
        state == target.state &&
        blocked == target.blocked

    override fun getChangePayload(target: UserItem): Any? = null
}
