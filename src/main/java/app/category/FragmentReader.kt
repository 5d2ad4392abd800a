/*
 * Lets AttributeValueFragment.fromReader be passed wherever a reader function is expected,
 * delegating each call unchanged.
 */
package app.category

import com.apollographql.apollo.api.internal.ResponseReader

object FragmentReader : Function1<ResponseReader, AttributeValueFragment> {

    override fun invoke(reader: ResponseReader): AttributeValueFragment {
        return AttributeValueFragment.fromReader(reader)
    }
}
