package app.graphql

/**
 * Stateless. Parsing of each translated name is done by TranslatedNameReader.
 */
object RootDataReader : (s3.l_2.a_2) -> GetCategoryNameByCatKeyQuery.TranslatedName {
    override fun invoke(reader: s3.l_2.a_2): GetCategoryNameByCatKeyQuery.TranslatedName = reader.b(TranslatedNameReader)
}
