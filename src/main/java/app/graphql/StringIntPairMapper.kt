package app.graphql

import app.reader.IntFieldReader

object StringIntPairMapper : (s3.l_2) -> GetCategoryByKeyQuery.Parent {

    /**
     * Index 0 is a required typename, and a null throws. Index 1 is a required int id_category.
     */
    override fun invoke(reader: s3.l_2): GetCategoryByKeyQuery.Parent {
        val responseFields = GetCategoryByKeyQuery.Parent.FIELDS
        val typename = reader.c(responseFields[0])!!
        val id_category = IntFieldReader.readRequired(reader, responseFields[1])
        return GetCategoryByKeyQuery.Parent(typename, id_category)
    }
}
