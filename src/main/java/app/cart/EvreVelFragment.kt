/*
 * Converts one GraphQL response object, a cart with its owner, access rights, permission flags,
 * optional current shopping session and item list, between the Apollo response reader and writer
 * and an immutable Kotlin value. The companion's invoke builds the value by passing each
 * descriptor in the fields arrays to the reader, and marshaller writes the values back through the
 * same arrays. Each nested class's fields array therefore serves both directions, and its indexes
 * must stay aligned with both. Nested objects that carry a fragment hand their contents to
 * AccessRightFragment or CartItemFragment, after reading their own __typename.
 */
package app.cart

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import app.blacklist.BooleanFieldReader
import cart.CustomType as ScalarType

/**
 * Every property except nowShopping is non-null, and invoke enforces this with !! on each read, so
 * a response missing any other field throws NullPointerException while the value is built.
 * createdAt and updatedAt are typed Any because they are read as UNIXTIME custom scalars through
 * readCustomType<Any>.
 */
data class EvreVelFragment(
	val __typename: String,
	val id: String,
	val name: String,
	val description: String,
	val createdAt: Any,
	val updatedAt: Any,
	val owner: Owner,
	val accessRights: List<AccessRight>,
	val accessFlags: AccessFlags,
	val nowShopping: NowShopping?,
	val cartData: CartData
) {
	/**
	 * Writes the fragment's fields, as its reader reads them.
	 */
	fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
		writer.writeString(fields[0], __typename)
		// id is written as the ID custom scalar, matching the readCustomType<String> call on the
		// same descriptor in invoke.
		writer.writeCustom(fields[1] as ResponseField.CustomTypeField, id)
		writer.writeString(fields[2], name)
		writer.writeString(fields[3], description)
		writer.writeCustom(fields[4] as ResponseField.CustomTypeField, createdAt)
		writer.writeCustom(fields[5] as ResponseField.CustomTypeField, updatedAt)
		// The Owner object's contents are written by the AccessRightFragment marshaller alone;
		// Owner.__typename is not written here.
		writer.writeObject(fields[6], owner.fragments.accessRightFragment.marshaller())
		// accessRights is non-null, but writeList's lambda receives a nullable list, hence the
		// safe call; each element again writes only its AccessRightFragment.
		writer.writeList(fields[7], accessRights) { items, listWriter ->
			items?.forEach { listWriter.writeObject(it.fragments.accessRightFragment.marshaller()) }
		}
		// AccessFlags has no fragment, so its four fields are written inline with the
		// AccessFlags.fields descriptors, in the same order invoke reads them.
		writer.writeObject(fields[8], ResponseFieldMarshaller.invoke { flagsWriter ->
			flagsWriter.writeString(AccessFlags.fields[0], accessFlags.__typename)
			flagsWriter.writeBoolean(AccessFlags.fields[1], accessFlags.add)
			flagsWriter.writeBoolean(AccessFlags.fields[2], accessFlags.delete)
			flagsWriter.writeBoolean(AccessFlags.fields[3], accessFlags.share)
		})
		// When nowShopping is null, let yields null and writeObject receives a null marshaller,
		// matching the optional flag on fields[9].
		writer.writeObject(fields[9], nowShopping?.let { shopping ->
			ResponseFieldMarshaller.invoke { shoppingWriter ->
				shoppingWriter.writeString(NowShopping.fields[0], shopping.__typename)
				shoppingWriter.writeObject(NowShopping.fields[1], shopping.entity.fragments.accessRightFragment.marshaller())
				shoppingWriter.writeCustom(NowShopping.fields[2] as ResponseField.CustomTypeField, shopping.startedAt)
			}
		})
		writer.writeObject(fields[10], ResponseFieldMarshaller.invoke { dataWriter ->
			dataWriter.writeString(CartData.fields[0], cartData.__typename)
			// Each cart item is written solely through its CartItemFragment marshaller.
			dataWriter.writeList(CartData.fields[1], cartData.cartItems) { items, listWriter ->
				items?.forEach { listWriter.writeObject(it.fragments.cartItemFragment.marshaller()) }
			}
		})
	}

	/**
	 * Wrapper for the owner object: its __typename plus the AccessRightFragment that carries the
	 * owner's data.
	 */
	data class Owner(
		val __typename: String,
		val fragments: Fragments
	) {
		data class Fragments(
			val accessRightFragment: AccessRightFragment
		) {
			companion object {
				/**
				 * invoke passes this single forFragment descriptor, whose response name is
				 * "__typename", to readFragment.
				 */
				val fields: Array<ResponseField> = arrayOf(
					ResponseField.forFragment(
						"__typename",
						"__typename",
						emptyList()
					)
				)
			}
		}

		companion object {
			/**
			 * invoke reads Owner.__typename from index 0 of this array.
			 */
			val fields: Array<ResponseField> = arrayOf(
				ResponseField.forString(
					"__typename",
					"__typename",
					emptyMap(),
					false,
					emptyList()
				),
				ResponseField.forString(
					"__typename",
					"__typename",
					emptyMap(),
					false,
					emptyList()
				)
			)
		}
	}

	/**
	 * Same shape as Owner, built once for each element of the accessRights list.
	 */
	data class AccessRight(
		val __typename: String,
		val fragments: Fragments
	) {
		data class Fragments(
			val accessRightFragment: AccessRightFragment
		) {
			companion object {
				val fields: Array<ResponseField> = arrayOf(
					ResponseField.forFragment(
						"__typename",
						"__typename",
						emptyList()
					)
				)
			}
		}

		companion object {
			val fields: Array<ResponseField> = arrayOf(
				ResponseField.forString(
					"__typename",
					"__typename",
					emptyMap(),
					false,
					emptyList()
				),
				ResponseField.forString(
					"__typename",
					"__typename",
					emptyMap(),
					false,
					emptyList()
				)
			)
		}
	}

	/**
	 * Holds the three permission booleans; the response keys are capitalized ("Add", "Delete",
	 * "Share") while the properties are lowercase.
	 */
	data class AccessFlags(
		val __typename: String,
		val add: Boolean,
		val delete: Boolean,
		val share: Boolean
	) {
		companion object {
			/**
			 * invoke reads indexes 1 to 3 through BooleanFieldReader.read, and marshaller writes
			 * them with writeBoolean.
			 */
			val fields: Array<ResponseField> = arrayOf(
				ResponseField.forString(
					"__typename",
					"__typename", null,
					false, null
				),
				ResponseField.forBoolean(
					"Add",
					"Add",
					null, false, null
				),
				ResponseField.forBoolean(
					"Delete",
					"Delete",
					null, false, null
				),
				ResponseField.forBoolean(
					"Share",
					"Share",
					null, false, null
				)
			)
		}
	}

	/**
	 * Same shape as Owner, holding the entity inside a NowShopping session.
	 */
	data class Entity(
		val __typename: String,
		val fragments: Fragments
	) {
		data class Fragments(
			val accessRightFragment: AccessRightFragment
		) {
			companion object {
				val fields: Array<ResponseField> = arrayOf(
					ResponseField.forFragment(
						"__typename",
						"__typename",
						emptyList()
					)
				)
			}
		}

		companion object {
			val fields: Array<ResponseField> = arrayOf(
				ResponseField.forString(
					"__typename",
					"__typename",
					emptyMap(),
					false,
					emptyList()
				),
				ResponseField.forString(
					"__typename",
					"__typename",
					emptyMap(),
					false,
					emptyList()
				)
			)
		}
	}

	/**
	 * The whole object is nullable in EvreVelFragment, but once it is present, entity and
	 * startedAt are required.
	 */
	data class NowShopping(
		val __typename: String,
		val entity: Entity,
		val startedAt: Any
	) {
		companion object {
			/**
			 * The StartedAt entry is built directly as ResponseField.CustomTypeField because invoke casts
			 * NowShopping.fields[2] to that type.
			 */
			val fields: Array<ResponseField> = arrayOf(
				ResponseField.forString(
					"__typename",
					"__typename",
					emptyMap(),
					false,
					emptyList()
				),
				ResponseField.forObject(
					"Entity",
					"Entity",
					emptyMap(),
					false,
					emptyList()
				),
				ResponseField.forCustomType(
					"StartedAt",
					"StartedAt",
					emptyMap(),
					false,
					ScalarType.UNIXTIME
				,
					emptyList())
			)
		}
	}

	/**
	 * Wrapper for one cart item: its __typename plus the CartItemFragment that holds its data.
	 */
	data class CartItem(
		val __typename: String,
		val fragments: Fragments
	) {
		data class Fragments(
			val cartItemFragment: CartItemFragment
		) {
			companion object {
				val fields: Array<ResponseField> = arrayOf(
					ResponseField.forFragment(
						"__typename",
						"__typename",
						emptyList()
					)
				)
			}
		}

		companion object {
			val fields: Array<ResponseField> = arrayOf(
				ResponseField.forString(
					"__typename",
					"__typename",
					emptyMap(),
					false,
					emptyList()
				),
				ResponseField.forString(
					"__typename",
					"__typename",
					emptyMap(),
					false,
					emptyList()
				)
			)
		}
	}

	data class CartData(
		val __typename: String,
		val cartItems: List<CartItem>
	) {
		companion object {
			/**
			 * The CartItems list is requested with the IdBusiness argument bound to the query
			 * variable idBusiness, so the items returned depend on the variables of the operation
			 * that embeds this fragment.
			 */
			val fields: Array<ResponseField> = arrayOf(
				ResponseField.forString(
					"__typename",
					"__typename",
					emptyMap(),
					false,
					emptyList()
				),
				ResponseField.forList(
					"CartItems",
					"CartItems",
					mapOf(
						"IdBusiness" to mapOf(
							"kind" to "Variable",
							"variableName" to "idBusiness"
						)
					),
					false,
					emptyList()
				)
			)
		}
	}

	companion object {
		/**
		 * invoke casts the entries at indexes 1, 4 and 5 to ResponseField.CustomTypeField, so replacing any of them
		 * with a descriptor of another type throws ClassCastException at read time.
		 */
		val fields: Array<ResponseField> = arrayOf(
			ResponseField.forString(
				"__typename",
				"__typename", null,
				false, null
			),
			ResponseField.forCustomType(
				"Id",
				"Id",
				null,
				false,
				ScalarType.ID, null
			),
			ResponseField.forString(
				"Name",
				"Name", null,
				false, null
			),
			ResponseField.forString(
				"Description",
				"Description", null,
				false, null
			),
			ResponseField.forCustomType(
				"CreatedAt",
				"CreatedAt",
				null,
				false,
				ScalarType.UNIXTIME, null
			),
			ResponseField.forCustomType(
				"UpdatedAt",
				"UpdatedAt",
				null,
				false,
				ScalarType.UNIXTIME, null
			),
			ResponseField.forObject(
				"Owner",
				"Owner",
				null,
				false, null
			),
			ResponseField.forList(
				"AccessRights",
				"AccessRights",
				null, false, null
			),
			ResponseField.forObject(
				"AccessFlags",
				"AccessFlags",
				null,
				false, null
			),
			ResponseField.forObject(
				"NowShopping",
				"NowShopping",
				null,
				true, null
			),
			ResponseField.forObject(
				"CartData",
				"CartData",
				null,
				false, null
			)
		)

		// Reads every field of the fragment from the response, in declaration order.
		operator fun invoke(reader: ResponseReader): EvreVelFragment {
			// Any null from a required read throws at its !!, so a partially filled
			// EvreVelFragment is never returned.
			return EvreVelFragment(
				__typename = reader.readString(fields[0])!!,
				id = reader.readCustomType<String>(fields[1] as ResponseField.CustomTypeField)!!,
				name = reader.readString(fields[2])!!,
				description = reader.readString(fields[3])!!,
				createdAt = reader.readCustomType<Any>(fields[4] as ResponseField.CustomTypeField)!!,
				updatedAt = reader.readCustomType<Any>(fields[5] as ResponseField.CustomTypeField)!!,
				owner = reader.readObject(fields[6]) { reader ->
					reader.let {
						// Owner takes __typename from Owner.fields[0], then hands the same reader
						// to AccessRightFragment through readFragment.
						Owner(
							__typename = it.readString(Owner.fields[0])!!,
							fragments = Owner.Fragments(
								accessRightFragment = it.readFragment(Owner.Fragments.fields[0]) { reader ->
									AccessRightFragment(reader)
								}!!
							)
						)
					}
				}!!,
				accessRights = reader.readList(fields[7]) { reader ->
					reader.readObject { reader ->
						reader.let {
							// The trailing map { it!! } after readList turns List<AccessRight?>
							// into List<AccessRight>, throwing if any element came back null.
							AccessRight(
								__typename = it.readString(AccessRight.fields[0])!!,
								fragments = AccessRight.Fragments(
									accessRightFragment = it.readFragment(AccessRight.Fragments.fields[0]) { reader ->
										AccessRightFragment(reader)
									}!!
								)
							)
						}
					}
				}!!.map { it!! },
				accessFlags = reader.readObject(fields[8]) { reader ->
					reader.let {
						// The three flags come straight from BooleanFieldReader.read with the
						// matching AccessFlags descriptor; there is no !! on these reads.
						AccessFlags(
							__typename = it.readString(AccessFlags.fields[0])!!,
							add = BooleanFieldReader.read(it, AccessFlags.fields[1]),
							delete = BooleanFieldReader.read(it, AccessFlags.fields[2]),
							share = BooleanFieldReader.read(it, AccessFlags.fields[3])
						)
					}
				}!!,
				nowShopping = reader.readObject(fields[9]) { reader ->
					reader.let {
						// This readObject block has no trailing !!, so a null NowShopping object
						// leaves nowShopping null; inside it, entity and startedAt are still
						// required.
						NowShopping(
							__typename = it.readString(NowShopping.fields[0])!!,
							entity = it.readObject(NowShopping.fields[1]) { reader ->
								reader.let {
									// Entity follows the Owner pattern: __typename from index 0,
									// then AccessRightFragment through the fragment descriptor.
									Entity(
										__typename = it.readString(Entity.fields[0])!!,
										fragments = Entity.Fragments(
											accessRightFragment = it.readFragment(Entity.Fragments.fields[0]) { reader ->
												AccessRightFragment(reader)
											}!!
										)
									)
								}
							}!!,
							startedAt = it.readCustomType<Any>(NowShopping.fields[2] as ResponseField.CustomTypeField)!!
						)
					}
				},
				cartData = reader.readObject(fields[10]) { reader ->
					reader.let {
						// cartItems is required, and as with accessRights, any null element is
						// rejected by map { it!! }.
						CartData(
							__typename = it.readString(CartData.fields[0])!!,
							cartItems = it.readList(CartData.fields[1]) { reader ->
								reader.readObject { reader ->
									reader.let {
										// The item's data is a PageReader built on the fragment
										// reader and cast to CartItemFragment, the type whose
										// marshaller() the marshaller calls for each item.
										CartItem(
											__typename = it.readString(CartItem.fields[0])!!,
											fragments = CartItem.Fragments(
												cartItemFragment = it.readFragment(CartItem.Fragments.fields[0]) { reader ->
													PageReader(reader) as CartItemFragment
												}!!
											)
										)
									}
								}
							}!!.map { it!! }
						)
					}
				}!!
			)
		}
	}
}
