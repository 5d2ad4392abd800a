package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object GetCategoryByKeyMapper : Function1<ResponseReader, CategoryByKeyQuery.GetCategoryByKey> {
    override fun invoke(reader: ResponseReader): CategoryByKeyQuery.GetCategoryByKey {
        // Both fields are required: a null __typename or connection throws NullPointerException.
        return CategoryByKeyQuery.GetCategoryByKey(
            reader.readString(CategoryByKeyQuery.GetCategoryByKey.FIELDS[0])!!,
            reader.readObject(CategoryByKeyQuery.GetCategoryByKey.FIELDS[1], PersonsBusinessesConnectionMapper)!!
        )
    }

}
