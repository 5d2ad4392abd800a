package app.category

import com.apollographql.apollo.api.internal.ResponseReader
/**
 * Implements Function1 so this object can be passed wherever a function from ResponseReader to
 * price is expected.
 */
object ElasticPriceReader : Function1<ResponseReader, PricedFragment.Price> {
    override fun invoke(reader: ResponseReader): PricedFragment.Price {
        val __typename = reader.readString(PricedFragment.Price.FIELDS[0])!!
        val fragment = reader.readFragment(PricedFragment.Price.Fragments.FIELDS[0]) { fragmentReader ->
            ElasticPriceFragment.invoke(fragmentReader)
        }!!
        return PricedFragment.Price(
            __typename,
            PricedFragment.Price.Fragments(
                fragment
            )
        )
    }
}
