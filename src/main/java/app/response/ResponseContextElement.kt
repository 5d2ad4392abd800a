package app.response

import com.apollographql.apollo.api.ExecutionContext

/**
 * Constructing this element runs stripLinks on the response, but the stripped copy it returns is
 * not kept.
 */
class ResponseContextElement(response: vz.e0_2) : ExecutionContext.Element {

    companion object ResponseKey : ExecutionContext.Key<ResponseContextElement>

    override val key: ExecutionContext.Key<*> = ResponseKey
    init { stripLinks(response) }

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

    fun stripLinks(response: vz.e0_2): vz.e0_2 {
        val builder = vz.e0_2.a_2(response)

        if (response.u != null) {
            builder.g = null
        }

        // The same stripping is applied recursively to the nested responses in w and v.
        response.w?.let {
            builder.b(stripLinks(it))
        }

        response.v?.let {
            builder.e(stripLinks(it))
        }

        return builder.a()
    }
}
