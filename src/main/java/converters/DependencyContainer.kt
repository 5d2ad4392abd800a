package converters

import com.quarirel.core.domain.model.user.Group
import com.quarirel.core.domain.model.user.UserType
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Room's type converters of the user table: the user's types and groups are stored as JSON.
 */
class DependencyContainer(val kind: Int) {
    fun typesToString(types: List<UserType>?): String? = types?.let { Json.encodeToString(it) }

    fun stringToTypes(value: String?): List<UserType> =
        value?.let { Json.decodeFromString<List<UserType>>(it) } ?: emptyList()

    fun groupsToString(groups: List<Group>?): String? = groups?.let { Json.encodeToString(it) }

    fun stringToGroups(value: String?): List<Group> =
        value?.let { Json.decodeFromString<List<Group>>(it) } ?: emptyList()
}
