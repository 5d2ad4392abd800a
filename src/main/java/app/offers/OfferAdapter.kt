/*
 * Maps one MyOffersBannerFragment from a reader, reading the ten entries of
 * MyOffersBannerFragment.FIELDS by position, with the nested objects handled by mappers from
 * app.media3.
 */
package app.offers

import app.media3.ChildMapper
import app.media3.LimitedOfferDataMapper
import app.media3.MyOffersBannerFragment
import app.media3.TopMediaMapper
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Builds MyOffersBannerFragment from MyOffersBannerFragment.FIELDS by index, so the constructor
 * arguments must stay in the same order as that array.
 */
object OfferAdapter : Function1<ResponseReader, MyOffersBannerFragment> {
    override fun invoke(reader: ResponseReader): MyOffersBannerFragment {
        val responseFields: Array<ResponseField> = MyOffersBannerFragment.FIELDS
        // Indexes 0 to 5 and 8 are forced non-null and throw NullPointerException when missing,
        // while 6, 7 and 9 are nested objects passed on as possibly null; entry 8 must be a
        // CustomTypeField or the cast throws ClassCastException, and its value is read untyped as
        // Any.
        return MyOffersBannerFragment(
            reader.readString(responseFields[0])!!,
            reader.readInt(responseFields[1])!!,
            reader.readString(responseFields[2])!!,
            reader.readString(responseFields[3])!!,
            reader.readString(responseFields[4])!!,
            reader.readString(responseFields[5])!!,
            reader.readObject(responseFields[6], TopMediaMapper),
            reader.readObject(responseFields[7], LimitedOfferDataMapper),
            reader.readCustomType<Any>(responseFields[8] as ResponseField.CustomTypeField)!!,
            reader.readObject(responseFields[9], ChildMapper)
        )
    }
}
