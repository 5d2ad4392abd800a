/*
 * Models a cart line with pricing and optional product and variant ids, and treats two items as
 * the same entity only when every field is equal.
 */
package app.solvibex

import com.quarirel.core.domain.model.IEntityIdentifiable

class CartItem(
		@get:JvmName("id") val id:String,
		val name:String,
		val description:String?,
		val quantity:Int,
		val active:Boolean,
		val priceType:Int,
		val price:Double,
		val discount:Double,
		val productId:Long?,
		val variantId:Long?):
        IEntityIdentifiable<CartItem> {
	override fun getId() = id

	/**
	 * Fields are compared in order and the first difference returns false; null productId or
	 * variantId only matches null.
	 */
	fun matches(other:CartItem)= when {
		(id != other.id) ->  false
		(name != other.name) ->  false
		(description != other.description) ->  false
		(quantity != other.quantity) ->  false
		(active != other.active) ->  false
		(priceType != other.priceType) ->  false
		(price != other.price) ->  false
		(discount != other.discount) ->  false
		(productId != other.productId) ->  false
		(variantId != other.variantId) ->  false
		else ->  true
	}
	/**
	 * Identity here is full field equality, not id equality alone.
	 */
	override fun isSameEntity(other:CartItem) =  matches(other)
}
