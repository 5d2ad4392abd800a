package app.graphql

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.internal.InputFieldMarshaller

/**
 * CategoryMetadataQuery's variables and its category's reader, which the query names and no file
 * held (written from it, as CategoryFilterVariables and BonusReader are for the query by key):
 * the availability is sent only when it is defined.
 */
class CategoryInput(private val query: CategoryMetadataQuery) : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> = linkedMapOf<String, Any?>(
        "id" to query.categoryId,
        "ids" to query.ids,
        "jalveLixCount" to query.jalveLixCount,
        "personsCount" to query.personsCount,
        "subCategoriesCount" to query.subCategoriesCount
    ).apply {
        if (query.availability.defined) put("availability", query.availability.value)
    }

    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
        writer.writeInt("id", query.categoryId)
        writer.writeList("ids") { list -> query.ids.forEach { list.writeInt(it) } }
        writer.writeBoolean("jalveLixCount", query.jalveLixCount)
        writer.writeBoolean("personsCount", query.personsCount)
        writer.writeBoolean("subCategoriesCount", query.subCategoriesCount)
        if (query.availability.defined) writer.writeString("availability", query.availability.value?.rawValue)
    }
}
