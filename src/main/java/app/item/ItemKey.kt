/*
 * Holds a pair of identifiers: an item id and idBusiness.
 */
package app.item

class ItemKey(
    val id: String,
    val idBusiness: String
)
