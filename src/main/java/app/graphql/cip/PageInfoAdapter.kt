package app.graphql.cip

import app.blacklist.BooleanFieldReader

object PageInfoAdapter : Function1<s3.l_2, GetCipsQuery.PageInfo> {
    override fun invoke(reader: s3.l_2): GetCipsQuery.PageInfo {
        val fields = GetCipsQuery.PageInfo.FIELDS
        val typename: String = reader.c(fields[0])!!
        // hasNext is read through BooleanFieldReader, while typename uses a direct read that
        // throws when absent.
        val hasNext: Boolean = BooleanFieldReader.read(reader, fields[1])
        return GetCipsQuery.PageInfo(
            typename = typename,
            hasNext = hasNext
        )
    }
}
