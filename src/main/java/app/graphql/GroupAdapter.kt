package app.graphql

import app.category.CreditClaimFragment
import com.apollographql.apollo.api.internal.ResponseReader
object GroupAdapter : Function1<ResponseReader, ClaimsQuery.Node> {
    override fun invoke(responseReader: ResponseReader): ClaimsQuery.Node {
        val reader = responseReader
        val typename = reader.readString(ClaimsQuery.Node.FIELDS[0])!!
        // A null fragment throws at !!. The cast assumes CreditClaimFragmentReader yields a
        // CreditClaimFragment, and anything else throws ClassCastException.
        val readBlock = reader.readFragment(ClaimsQuery.Node.Fragments.FIELDS[0], CreditClaimFragmentReader)!!
        val creditClaimFragment = readBlock
        val fragments = ClaimsQuery.Node.Fragments(creditClaimFragment)
        return ClaimsQuery.Node(typename, fragments)
    }
}
