/*
 * Declares a suspending yes-or-no check keyed by a string id.
 */
package talrator.data

interface BooleanQuery {
    suspend fun check(id: String): Boolean
}
