package app.graphql

object CategoryItemMapper : Function1<s3.l_2, GetBannersByCollectionIdQuery.PageInfo> {
    /**
     * Only FIELDS[0] is forced non-null. The FIELDS[1] value passes through exactly as read.
     */
    override operator fun invoke(reader: s3.l_2): GetBannersByCollectionIdQuery.PageInfo =
        GetBannersByCollectionIdQuery.PageInfo(
            reader.c(GetBannersByCollectionIdQuery.PageInfo.FIELDS[0])!!,
            reader.e(GetBannersByCollectionIdQuery.PageInfo.FIELDS[1])
        )
}
