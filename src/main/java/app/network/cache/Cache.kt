package app.network.cache

import com.apollographql.apollo.api.cache.http.HttpCacheStore
import com.apollographql.apollo.cache.http.DiskLruHttpCacheStore
import java.io.File

/**
 * The GraphQL clients' HTTP cache: a disk store in its own folder of the given cache directory.
 */
class Cache(directory: File) : HttpCacheStore by DiskLruHttpCacheStore(File(directory, "graphql"), 10L * 1024 * 1024)
