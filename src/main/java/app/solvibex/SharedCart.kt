package app.solvibex

import com.quarirel.core.domain.model.IEntityIdentifiable

class SharedCart(
		@get:JvmName("id") val id:String,
		val name:String,
		val description:String,
		val version:Long,
		val ownerRight:AccessRight,
		val accessRights:List<AccessRight>,
		val accessFlags: AccessFlags,
		val ownerRef: AccessRightRef?,
		val items:List<CartItem>):
        IEntityIdentifiable<SharedCart> {
	override fun getId() = id

	/**
	 * Rights and items are compared by position, so reordering makes two carts differ. accessFlags
	 * and ownerRef are not compared.
	 */
	override fun isSameEntity(other:SharedCart): Boolean {
		if((id!=other.id) || (name!=other.name) || (description!=other.description) || (version!=other.version))
			return false
		if(!ownerRight.matches(other.ownerRight))
			return false
		if(accessRights.size!=other.accessRights.size)
			return false
		// forEachIndexed is inline, so return false exits isSameEntity.
		accessRights.forEachIndexed { index, simplifiedAccessRight ->
			if(!simplifiedAccessRight.matches(other.accessRights[index]))
				return false
		}

		if(items.size!=other.items.size)
			return false
		items.forEachIndexed { index, cartItem ->
			if(!cartItem.matches(other.items[index]))
				return false
		}

		return true
	}
}
