package app.viewers

import batching.Pair2

/**
 * Not a data class, so equals compares identity rather than field values.
 */
class ServerConfig(
    val name: String,
    val path: String,
    val options: Pair2,
    val tags: List<String>
)
