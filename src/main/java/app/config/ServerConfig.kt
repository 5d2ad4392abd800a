/*
 * Holds an enabled flag and a base URL that its getter rebuilds as the same string on every read.
 */
package app.config

class ServerConfig(val enabled: Boolean) {

    val baseUrl
        get() = "https://tablet.shop.example/sk"
}
