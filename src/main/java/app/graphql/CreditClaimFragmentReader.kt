/*
 * Reads one credit-claim object field by field from a ResponseReader, in
 * CreditClaimFragment.FIELDS order, and builds the fragment from the values.
 */
package app.graphql

import app.category.CreditClaimFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

public object CreditClaimFragmentReader : Function1<ResponseReader, CreditClaimFragment> {
  public override fun invoke(reader: ResponseReader): CreditClaimFragment {
    val FIELDS = CreditClaimFragment.FIELDS
    val __typename = reader.readString(FIELDS[0])!!
    val id_credit_claim = reader.readInt(FIELDS[1])!!
    // The three time fields are read as custom scalars typed Any, with no conversion here;
    // FIELDS[2] to FIELDS[4] must be CustomTypeField or the cast throws ClassCastException.
    val time_create = reader.readCustomType<Any>(FIELDS[2] as ResponseField.CustomTypeField)!!
    val payment_due = reader.readCustomType<Any>(FIELDS[3] as ResponseField.CustomTypeField)!!
    // time_payment alone may be null; every other read uses !! and throws if the value is absent.
    val time_payment = reader.readCustomType<Any>(FIELDS[4] as ResponseField.CustomTypeField)
    val name = reader.readString(FIELDS[5])!!
    val price = reader.readDouble(FIELDS[6])!!
    val price_tax = reader.readDouble(FIELDS[7])!!
    return CreditClaimFragment(__typename = __typename, id_credit_claim = id_credit_claim,
        time_create = time_create, payment_due = payment_due, time_payment = time_payment,
        name = name, price = price, price_tax = price_tax)
  }
}
