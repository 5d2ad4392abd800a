/*
 * Models a user whose idMobileUser is also exposed as id, and treats two users as the same entity
 * only when all five fields are equal.
 */
package app.solvibex

import com.quarirel.core.domain.model.IEntityIdentifiable

class MobileUser(
		val idMobileUser:String,
		val name:String,
		val surname:String,
		val mobileNumber:String,
		val extra:String?):
        IEntityIdentifiable<MobileUser> {
	@get:JvmName("id") val id: String
		get() = idMobileUser
	override fun getId() = id

	/**
	 * extra is nullable, and two null values count as equal.
	 */
	fun matches(other:MobileUser)= when {
		(idMobileUser != other.idMobileUser) ->  false
		(name != other.name) ->  false
		(surname != other.surname) ->  false
		(mobileNumber != other.mobileNumber) ->  false
		(extra != other.extra) ->  false
		else ->  true
	}

	override fun isSameEntity(
			other: MobileUser
	) =  matches(other)
}
