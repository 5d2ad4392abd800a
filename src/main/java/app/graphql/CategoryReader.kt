/*
 * Builds GetCompanyForCreditModuleQuery.CreditModule: reads __typename, then reads the
 * credit-module fragment with ProductReader and wraps it in Fragments.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

internal object CategoryReader : Lambda<GetCompanyForCreditModuleQuery.CreditModule>(1),
    (ResponseReader) -> GetCompanyForCreditModuleQuery.CreditModule {
    override fun invoke(reader: ResponseReader): GetCompanyForCreditModuleQuery.CreditModule {
        val __typename = reader.readString(GetCompanyForCreditModuleQuery.CreditModule.FIELDS[0])!!
        // The fragment field comes from Fragments.FIELDS, not CreditModule.FIELDS; a null fragment
        // throws NullPointerException before anything is built.
        val creditModuleFragment = reader.readFragment(
            GetCompanyForCreditModuleQuery.CreditModule.Fragments.FIELDS[0], ProductReader
        )!!
        val fragments = GetCompanyForCreditModuleQuery.CreditModule.Fragments(creditModuleFragment)
        return GetCompanyForCreditModuleQuery.CreditModule(__typename, fragments)
    }
}
