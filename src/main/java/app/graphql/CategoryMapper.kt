package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object CategoryMapper : Function1<ResponseReader.ListItemReader, GetContactCategoryByIdQuery.Edge?> {

    /**
     * The nullable cast lets a null edge through without throwing.
     */
    override operator fun invoke(reader: ResponseReader.ListItemReader): GetContactCategoryByIdQuery.Edge? =
        reader.readObject(CategoryMainInfoDataReader) as GetContactCategoryByIdQuery.Edge?
}
