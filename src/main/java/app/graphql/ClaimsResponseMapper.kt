package app.graphql

class ClaimsResponseMapper : s3.k_2<ClaimsQuery.Data> {
    override fun a(reader: s3.l_2): ClaimsQuery.Data {
        val mapper = GetClaimsUserMapper
        // !! throws if getUser comes back null; its field is declared non-null.
        return ClaimsQuery.Data(
            reader.h<ClaimsQuery.GetUser>(ClaimsQuery.Data.FIELDS[0], mapper)!!
        )
    }
}
