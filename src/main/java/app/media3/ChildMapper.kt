/*
 * Reads the three Child fields from a response reader, by their FIELDS index, into a Child value.
 */
package app.media3

import com.apollographql.apollo.api.internal.ResponseReader

object ChildMapper : (ResponseReader) -> MyOffersBannerFragment.Child {
    override fun invoke(reader: ResponseReader): MyOffersBannerFragment.Child {
        val `__typename` = reader.readString(field = MyOffersBannerFragment.Child.FIELDS[0])!!
        // per_count is declared nullable, so a missing value stays null; the other two reads throw
        // on null through the !! operator.
        val per_count = reader.readInt(field = MyOffersBannerFragment.Child.FIELDS[1])
        val count_current = reader.readInt(field = MyOffersBannerFragment.Child.FIELDS[2])!!
        return MyOffersBannerFragment.Child(`__typename` = `__typename`,
        per_count = per_count,
        count_current = count_current)
    }}
