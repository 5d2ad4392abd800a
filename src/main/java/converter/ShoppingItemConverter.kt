package converter

/**
 * Room's type converter of the shopping items table; the item type is read through ItemTypeParser.
 */
class ShoppingItemConverter(val kind: Int)
