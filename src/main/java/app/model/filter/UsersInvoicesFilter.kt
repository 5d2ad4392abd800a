/*
 * Invoice query filter passed as a GraphQL input type; every field defaults to absent, and
 * marshaller hands this instance to FilterQueryWriter for serialization.
 */
package app.model.filter

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class UsersInvoicesFilter(
    val from: Input<Any?> = Input.absent(),
    val to: Input<Any?> = Input.absent(),
    val withVat: Input<Boolean?> = Input.absent(),
    val priceFrom: Input<Double?> = Input.absent(),
    val priceTo: Input<Double?> = Input.absent()
) : InputType {

    override fun marshaller(): InputFieldMarshaller = FilterQueryWriter(this)
}
