package model

/**
 * All fields are mutable; priority starts at 1 until assigned.
 */
class LabelState {
  var priority: Int = 1
  var title: String = ""
  var description: String = ""
}
