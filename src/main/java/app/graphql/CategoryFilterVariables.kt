/*
 * Supplies the variables of a GetCategoryMetadataByCategoryKeyQuery in two forms, a value map and
 * a marshaller. Both read the same filter and list catKey, ids and the three count flags, then
 * availability. Both include availability only when its defined flag is set, so an unset value is
 * left out while an explicitly set null is kept.
 */
package app.graphql

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class CategoryFilterVariables(
    private val filter: GetCategoryMetadataByCategoryKeyQuery
) : Operation.Variables() {

    override fun marshaller(): InputFieldMarshaller = CategoryFilterVariablesMarshaller(this)

    override fun valueMap(): Map<String, Any?> =
        linkedMapOf<String, Any?>(
            "catKey" to filter.catKey,
            "ids" to filter.ids,
            "jalveLixCount" to filter.jalveLixCount,
            "personsCount" to filter.personsCount,
            "subCategoriesCount" to filter.subCategoriesCount
        ).apply {
            // Optional input: only present when it was explicitly set
            if (filter.availability.defined) {
                // A defined value may still be null; the map holds the value object itself, while
                // the marshaller writes its rawValue.
                put("availability", filter.availability.value)
            }
        }

    private class IdListWriter(
        private val ids: List<Int>
    ) : Function1<InputFieldWriter.ListItemWriter, Unit> {
        override fun invoke(listItemWriter: InputFieldWriter.ListItemWriter) {
            // Writes ids in list order; an empty list produces an empty list.
            for (i in ids) {
                listItemWriter.writeInt(i)
            }
        }
    }

    private class CategoryFilterVariablesMarshaller(
        private val variables: CategoryFilterVariables
    ) : InputFieldMarshaller {
        override fun marshal(writer: InputFieldWriter) {
            writer.writeString("catKey", variables.filter.catKey)
            writer.writeList("ids", IdListWriter(variables.filter.ids))
            writer.writeBoolean("jalveLixCount", variables.filter.jalveLixCount)
            writer.writeBoolean("personsCount", variables.filter.personsCount)
            writer.writeBoolean("subCategoriesCount", variables.filter.subCategoriesCount)
            val availability = variables.filter.availability
            if (availability.defined) {
                // `?.rawValue` turns an explicitly set null into a written null instead of
                // throwing.
                writer.writeString("availability", availability.value?.rawValue)
            }
        }
    }
}
