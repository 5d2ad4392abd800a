/*
 * Wraps VirtualArticleFragment.invoke as a function object so that VirtualArticleReader can pass
 * it to readFragment.
 */
package app.offers

import app.media3.VirtualArticleFragment
import com.apollographql.apollo.api.internal.ResponseReader

internal object VirtualArticleFragmentMapper : Function1<ResponseReader, VirtualArticleFragment> {
    override fun invoke(reader: ResponseReader): VirtualArticleFragment {
        return VirtualArticleFragment.invoke(reader)
    }
}
