package app.solvibex

import cart.AccessTypes

import com.quarirel.core.domain.model.IEntityIdentifiable

data class AccessRight(
		@get:JvmName("id") val id:String,
		val accessType:Int,
		val user:MobileUser?): IEntityIdentifiable<AccessRight> {
	override fun getId() = id

	/**
	 * A null user on either side skips the user check, but id and access type must still be equal.
	 */
	fun matches(other:AccessRight)= when {
		(user != null && other.user != null && !user.matches(other.user)) -> false
		(id != other.id) -> false
		(accessType != other.accessType) -> false
		else -> true
	}
	override fun isSameEntity(other:AccessRight) = matches(other)

	// The access type is printed by its name, not by its numeric code
	override fun toString() = "AccessRight(id=$id, type=${AccessTypes.nameOf(accessType)}, user=$user)"
}
