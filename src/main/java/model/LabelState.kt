/*
 * Mutable label holder; @JvmField exposes each field to Java directly.
 */
package model

class LabelState {
  @JvmField var priority: Int = 1
  @JvmField var title: String = ""
  @JvmField var description: String = ""
}
