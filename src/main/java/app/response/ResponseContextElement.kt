package app.response

/**
 * Constructing this element runs stripLinks on the response, but the stripped copy it returns is
 * not kept.
 */
class ResponseContextElement(response: okhttp3.Response) : q3.g_2.b_2 {

    companion object ResponseKey : q3.g_2.c_2<ResponseContextElement>

    override val key: q3.g_2.c_2<*> = ResponseKey
    init { stripLinks(response) }

    @SuppressWarnings("unchecked")
    override fun <E : q3.g_2.b_2> c(key: q3.g_2.c_2<E>): E? =
        if (this.key == key) this as E else null

    override fun a(key: q3.g_2.c_2<*>): q3.g_2 =
        if (this.key == key) q3.d_2.b else this

    fun combineWith(acc: q3.g_2): q3.g_2 {
        val minusKey = acc.a(key)
        // If acc holds only this key, this element stands alone. Otherwise it goes after the rest,
        // replacing any earlier entry for the key.
        return if (minusKey === q3.d_2.b) this else q3.a_2(minusKey, this)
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
