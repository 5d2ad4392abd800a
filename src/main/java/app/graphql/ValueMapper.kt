package app.graphql

object ValueMapper : Function1<s3.l_2, ClaimsQuery.PageInfo> {
    /**
     * Only the first field is forced non-null, and the second passes through as read.
     */
    override operator fun invoke(reader: s3.l_2): ClaimsQuery.PageInfo =
        ClaimsQuery.PageInfo(
            reader.c(ClaimsQuery.PageInfo.FIELDS[0])!!,
            reader.e(ClaimsQuery.PageInfo.FIELDS[1])
        )
}
