/*
 * Named filter attribute holding its sorted options and a numeric selection mode.
 */
package app.search

class FilterGroup {
  var groupId: Int = -1
  var name: String = ""
  var sortOrder: Int = 0
  var selectionMode: Int = 1
  val attributes: ArrayList<FilterAttributeValue> = arrayListOf()
}
