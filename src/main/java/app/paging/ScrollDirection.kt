/*
 * Two scroll directions, up and down, as plain enum constants with no other behavior.
 */
package app.paging

enum class ScrollDirection { SCROLL_UP, SCROLL_DOWN }
