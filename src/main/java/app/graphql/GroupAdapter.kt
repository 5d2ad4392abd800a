package app.graphql

import app.category.CreditClaimFragment
import com.apollographql.apollo.api.internal.ResponseReader
object GroupAdapter : Function1<ResponseReader, GetDalneTiaQuery.Node> {
    override fun invoke(responseReader: ResponseReader): GetDalneTiaQuery.Node {
        val reader = responseReader
        val typename = reader.readString(GetDalneTiaQuery.Node.FIELDS[0])!!
        // A null fragment throws at !!. The cast assumes CategoryMapper2 yields a
        // CreditClaimFragment, and anything else throws ClassCastException.
        val readBlock = reader.readFragment(GetDalneTiaQuery.Node.Fragments.FIELDS[0], CategoryMapper2)!!
        val creditClaimFragment = readBlock as CreditClaimFragment
        val fragments = GetDalneTiaQuery.Node.Fragments(creditClaimFragment)
        return GetDalneTiaQuery.Node(typename, fragments)
    }
}
