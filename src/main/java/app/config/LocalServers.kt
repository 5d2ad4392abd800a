package app.config

/**
 * The setting that points the app at servers on this machine (the stub servers in stubs/, see
 * README): the system properties mojemetro.graphql (http://host:port), mojemetro.websocket
 * (ws://host:port), mojemetro.grpc (host:port, plaintext) and mojemetro.sntp (host:port, UDP). Unset, every address stays the one
 * that the code names.
 */
object LocalServers {

    /** An https or wss URL moved to the local server of its kind, its path kept. */
    fun url(url: String): String {
        val local = when {
            url.startsWith("https://") -> System.getProperty("mojemetro.graphql")
            url.startsWith("wss://") -> System.getProperty("mojemetro.websocket")
            else -> null
        } ?: return url
        val path = url.substringAfter("://").substringAfter('/', "")
        return "${local.trimEnd('/')}/$path"
    }

    /** The local gRPC server as host and port, or null when the setting is unset. */
    fun grpcAddress(): Pair<String, Int>? = address("mojemetro.grpc")

    /** The local SNTP server as host and port, or null when the setting is unset. */
    fun sntpAddress(): Pair<String, Int>? = address("mojemetro.sntp")

    private fun address(property: String): Pair<String, Int>? {
        val local = System.getProperty(property) ?: return null
        return local.substringBeforeLast(':') to local.substringAfterLast(':').toInt()
    }
}
