/*
 * Builds GraphQL input from a list of business ids and an optional keyword, which the returned
 * marshaller writes into the request.
 */
package app.api.graphql

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class PersonsBusinessesParams(val id_businesses: List<Int>, val keyword: Input<String>) :
    InputType {
    override fun marshaller(): InputFieldMarshaller {
        // Each id is written as an int list item, in the order of the list.
        return InputFieldMarshaller.invoke { writer ->
            writer.writeList("id_businesses") { listItemWriter ->
                id_businesses.forEach { value ->
                    listItemWriter.writeInt(value)
                }
            }
            // An absent Input leaves the keyword field out of the request entirely.
            if (keyword.defined) {
                writer.writeString("keyword", keyword.value)
            }
        }
    }
}
