package app.graphql

object StringPairListMapper : (s3.l_2) -> GetCategoryNameByIdQuery.GetCategoryById {

    /**
     * name and translatedName are required. A null list or null item throws NullPointerException,
     * with no partial result.
     */
    override fun invoke(reader: s3.l_2): GetCategoryNameByIdQuery.GetCategoryById {
        val responseFields = GetCategoryNameByIdQuery.GetCategoryById.FIELDS
        val __typename = reader.c(responseFields[0])!!
        val name = reader.c(responseFields[1])!!
        val translatedName = reader.g(responseFields[2], TranslatedNameReader)!!.map { it!! }
        return GetCategoryNameByIdQuery.GetCategoryById(__typename, name, translatedName)
    }
}
