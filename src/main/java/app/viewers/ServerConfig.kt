/*
 * Holds a server entry's name, path, tags and an option pairing a CustomerTier with a string.
 */
package app.viewers

import rpc.messages.CompanyProto.CompanyRegistration.CustomerTier

class ServerConfig(
    val name: String,
    val path: String,
    val options: Pair<CustomerTier, String>,
    val tags: List<String>
)
