/*
 * Bundles app identity, Android context, a cache and a release flag into the configuration the
 * network layer is built with.
 */
package app.network.graphql

import android.content.Context
import app.network.cache.Cache

data class NetworkConfiguration(
    val appName: String,
    val appVersion: Int,
    val versionName: String,
    val appContext: Context,
    val cache: Cache,
    val isRelease: Boolean,
) {
    /**
     * Fills in fixed name and version values and builds the Cache on the context's cacheDir.
     */
    constructor(
        appContext: Context,
        isRelease: Boolean,
    ) : this(
        appName = "MojeMetro",
        appVersion = 51,
        versionName = "3.1.0-full",
        appContext = appContext,
        cache = Cache(appContext.cacheDir),
        isRelease = isRelease,
    )
}
