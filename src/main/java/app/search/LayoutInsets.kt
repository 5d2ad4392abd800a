/*
 * Integer slots defaulting to -1; the mappers fill only width plus left or height.
 */
package app.search

class LayoutInsets(
  val top: Int = -1,
  val right: Int = -1,
  val bottom: Int = -1,
  var left: Int = -1,
  val flags: Int = -1,
  val mode: Int = -1,
  val width: Int = -1,
  val height: Int = -1
) {
}
