/*
 * Builds a CategoryFragment.Business from a ResponseReader by reading the type name and
 * id_business through the nested RESPONSE_FIELDS entries; a null for either throws.
 */
package app.category

import com.apollographql.apollo.api.internal.ResponseReader
internal class BusinessReader : Function1<ResponseReader, CategoryFragment.Business> {
  public override operator fun invoke(reader: ResponseReader): CategoryFragment.Business = with(reader) {
 		CategoryFragment.Business(
			__typename = readString(CategoryFragment.Business.RESPONSE_FIELDS[0])!!,
			id_business = readInt(CategoryFragment.Business.RESPONSE_FIELDS[1])!!
		)
	}
}
