package app.graphql.cip

import app.cip.price.CipPriceFragment

object NodeAdapter : Function1<s3.l_2, GetCipsQuery.Node> {
    override fun invoke(reader: s3.l_2): GetCipsQuery.Node {
        val typename: String = reader.c(GetCipsQuery.Node.Companion.FIELDS[0])!!
        // The fragment is read using Fragments.FIELDS rather than Node.FIELDS. A missing fragment
        // throws instead of leaving the Node empty.
        val cipPriceFragment: CipPriceFragment =
            reader.a(GetCipsQuery.Node.Fragments.Companion.FIELDS[0], CipPriceFragmentReader)!!
        return GetCipsQuery.Node(
            typename,
            fragments = GetCipsQuery.Node.Fragments(
                cipPriceFragment = cipPriceFragment
            )
        )
    }
}
