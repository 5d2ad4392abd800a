package hq

/**
 * The states of a tutorial as the preferences store them, by name.
 */
object Flags {
    private val names = arrayOf("First", "Started", "Finished")

    fun nameOf(state: Int): String = names[state]
}
