package app.menu.sections

/**
 * An app menu row's kind, as its itemType names it; MenuTypeParser gives its number (ordinal + 1).
 */
enum class MenuType { SECTION, ITEM }

fun parseMenuType(name: String): MenuType = MenuType.entries[MenuTypeParser.parseMenuType(name) - 1]
