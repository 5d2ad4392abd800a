package app.graphql

import app.blacklist.BooleanFieldReader

object MediaDataMapper : (s3.l_2) -> GetArticlesByCategoryIdQuery.PageInfo {
    override fun invoke(reader: s3.l_2): GetArticlesByCategoryIdQuery.PageInfo {
        val fields = GetArticlesByCategoryIdQuery.PageInfo.FIELDS
        val typename = reader.c(fields[0])!!
        // Only typename is asserted; the other two fields may come back null.
        return GetArticlesByCategoryIdQuery.PageInfo(typename, reader.e(fields[1]), BooleanFieldReader.readBoolean(reader, fields[2]))
    }
}
