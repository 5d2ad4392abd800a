/*
 * Builds a GetCipsQuery.Node from its typename and the CipPriceFragment spread inside it. The
 * fragment is read by CipPriceFragmentReader through the fragment field descriptor.
 */
package app.graphql.cip

import com.apollographql.apollo.api.internal.ResponseReader
import app.cip.price.CipPriceFragment

object NodeAdapter : Function1<ResponseReader, GetCipsQuery.Node> {
    override fun invoke(reader: ResponseReader): GetCipsQuery.Node {
        val typename: String = reader.readString(GetCipsQuery.Node.Companion.FIELDS[0])!!
        val cipPriceFragment: CipPriceFragment =
            reader.readFragment(GetCipsQuery.Node.Fragments.Companion.FIELDS[0], CipPriceFragmentReader)!!
        return GetCipsQuery.Node(
            typename,
            fragments = GetCipsQuery.Node.Fragments(
                cipPriceFragment = cipPriceFragment
            )
        )
    }
}
