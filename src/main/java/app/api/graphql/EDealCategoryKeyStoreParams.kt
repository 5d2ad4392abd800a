/*
 * Input object that names a category by a string key, along with a business id, sorting and
 * filtering; EDealCategoryKeyInputMarshaller writes its fields.
 */
package app.api.graphql

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class EDealCategoryKeyStoreParams(
    val sorting: EDealSorting,
    val category_key: String,
    val id_business: Int,
    val filtering: EDealFilter
) : InputType {
    override fun marshaller(): InputFieldMarshaller = EDealCategoryKeyInputMarshaller(this)
}
