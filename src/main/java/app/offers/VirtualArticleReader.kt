/*
 * Builds GetVirtualArticleByIdQuery's VirtualArticle: it reads __typename, then reads the spread
 * fragment through VirtualArticleFragmentMapper and wraps it in Fragments. A null for either
 * throws NullPointerException to the caller.
 */
package app.offers

import com.apollographql.apollo.api.internal.ResponseReader

internal object VirtualArticleReader : Function1<ResponseReader, GetVirtualArticleByIdQuery.VirtualArticle> {
    override fun invoke(reader: ResponseReader): GetVirtualArticleByIdQuery.VirtualArticle {
        val typename = reader.readString(GetVirtualArticleByIdQuery.VirtualArticle.FIELDS[0])!!
        val virtualArticleFragment = reader.readFragment(GetVirtualArticleByIdQuery.VirtualArticle.Fragments.FIELDS[0], VirtualArticleFragmentMapper)!!
        val fragments = GetVirtualArticleByIdQuery.VirtualArticle.Fragments(virtualArticleFragment)
        return GetVirtualArticleByIdQuery.VirtualArticle(typename, fragments)
    }
}
