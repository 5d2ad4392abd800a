package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader
object TagAdapter : Function1<ResponseReader, GetCategoryEsFilterQuery.GetCategoryById> {
    override fun invoke(responseReader: ResponseReader): GetCategoryEsFilterQuery.GetCategoryById {
        val reader = responseReader
        val fields = GetCategoryEsFilterQuery.GetCategoryById.FIELDS
        // Both fields are required. A null typename or a null nested object throws
        // NullPointerException here.
        return GetCategoryEsFilterQuery.GetCategoryById(
            reader.readString(fields[0])!!,
            reader.readObject(fields[1], MediaFragmentMapper2)!!
        )
    }
}
