package app.graphql

import app.reader.IntFieldReader

object StringIntMapper : (s3.l_2) -> GetBannerCountByIdQuery.PageInfo {

    /**
     * Index 0 is a required typename, and a null throws NullPointerException. Index 1 is a
     * required int.
     */
    override fun invoke(reader: s3.l_2): GetBannerCountByIdQuery.PageInfo {
        val responseFields = GetBannerCountByIdQuery.PageInfo.RESPONSE_FIELDS
        val typename = reader.c(responseFields[0])!!
        val count = IntFieldReader.readRequired(reader, responseFields[1])
        return GetBannerCountByIdQuery.PageInfo(typename, count)
    }
}
