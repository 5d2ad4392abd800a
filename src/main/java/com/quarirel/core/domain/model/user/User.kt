/*
 * Immutable user record with hand-written equals, hashCode and toString that cover all eight
 * constructor fields, so two users holding equal values compare equal and hash alike. Unlike Group
 * and UserType, it is not marked serializable.
 */
package com.quarirel.core.domain.model.user

class User(
    @JvmField val id: Long,
    @JvmField val type: List<UserType>,
    @JvmField val name: String,
    @JvmField val surname: String,
    @JvmField val mobileNumber: String,
    @JvmField val email: String,
    @JvmField val groups: List<Group>,
    @JvmField val companyId: Long?
) {

    /** The id, under the name that the user's readers (the paged sources, the use cases) take it by. */
    val userId: Long get() = id

    /**
     * Folds in each field with a multiplier of 31; any change to the fields that equals compares
     * must be made here as well, or equal users could hash differently.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + surname.hashCode()
        result = 31 * result + mobileNumber.hashCode()
        result = 31 * result + email.hashCode()
        result = 31 * result + groups.hashCode()
        // A null companyId adds 0.
        result = 31 * result + (companyId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "User(id=$id, type=$type, name=$name, surname=$surname, mobileNumber=$mobileNumber, email=$email, groups=$groups, companyId=$companyId)"
    }

    /**
     * The type and groups lists compare element by element, so the same entries in a different
     * order make two users unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is User) return false

        if (id != other.id) return false
        if (type != other.type) return false
        if (name != other.name) return false
        if (surname != other.surname) return false
        if (mobileNumber != other.mobileNumber) return false
        if (email != other.email) return false
        if (groups != other.groups) return false
        if (companyId != other.companyId) return false

        return true
    }
}
