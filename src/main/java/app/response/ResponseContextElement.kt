package app.response

import com.apollographql.apollo.api.ExecutionContext

/**
 * Constructing this element runs stripLinks on the response and keeps the stripped copy it
 * returns.
 */
class ResponseContextElement(response: okhttp3.Response) : ExecutionContext.Element {

    companion object ResponseKey : ExecutionContext.Key<ResponseContextElement>

    override val key: ExecutionContext.Key<*> = ResponseKey
    val response: okhttp3.Response = stripLinks(response)

    @SuppressWarnings("unchecked")
    override fun <E : ExecutionContext.Element> get(key: ExecutionContext.Key<E>): E? =
        if (this.key == key) this as E else null

    override fun minusKey(key: ExecutionContext.Key<*>): ExecutionContext =
        if (this.key == key) ExecutionContext.Empty else this

    fun combineWith(acc: ExecutionContext): ExecutionContext {
        val minusKey = acc.minusKey(key)
        // If acc holds only this key, this element stands alone. Otherwise it goes after the rest,
        // replacing any earlier entry for the key.
        return if (minusKey === ExecutionContext.Empty) this else minusKey + this
    }

    fun stripLinks(response: okhttp3.Response): okhttp3.Response {
        val builder = response.newBuilder()

        if (response.body != null) {
            builder.body(null)
        }

        // The same stripping is applied recursively to the nested cache and network responses.
        response.cacheResponse?.let {
            builder.cacheResponse(stripLinks(it))
        }

        response.networkResponse?.let {
            builder.networkResponse(stripLinks(it))
        }

        return builder.build()
    }
}
