/*
 * Holds one GraphQL error's code, optional message and optional path segments.
 */
package core.result

data class GraphQlError(val code: String, val message: String?, val path: List<String>?)
