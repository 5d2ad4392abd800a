package app.blacklist

/**
 * A GraphQL field's arguments: one argument's name with its value (a variable reference map), as
 * the operations' ResponseField lists pass them (written from its callers: the class was missing).
 */
object ArgumentsBuilder {
    fun build(name: String, value: Any?): Map<String, Any?> = mapOf(name to value)

    fun of(name: String, value: Any?): Map<String, Any?> = build(name, value)
}
