package app.category

import hy.h_2
import iy.z_2
import nu.g_2
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
/**
 * esJalveLixCount takes its argument from the availability variable.
 */
data class CategoryMetadataFragment(
	val __typename: String,
	val dealCount: Int,
	val productCount: Int,
	val bundleProductCount: Int,
	val totalDCount: Int,
	val esJalveLixCount: Int?,
	val businessCount: Int,
	val subCategoriesCount: Int?,
	val personsCount: Int?
) {
	class Mapper {
		fun fromReader(reader: ResponseReader): CategoryMetadataFragment =
			reader.run {
				// Arguments follow fields one to one. A null __typename throws at the !!.
				CategoryMetadataFragment(
					c(fields[0])!!,
					ta.b_2.a(this, fields[1]),
					ta.b_2.a(this, fields[2]),
					ta.b_2.a(this, fields[3]),
					ta.b_2.a(this, fields[4]),
					e(fields[5]),
					ta.b_2.a(this, fields[6]),
					e(fields[7]),
					e(fields[8])
				)
			}
	}

	companion object {
		@JvmField
		val mapper: Mapper = Mapper()

		/**
		 * Mapper reads these entries by index, so reordering or inserting one shifts every
		 * constructor argument. Entries flagged true are the ones read with e into Int?
		 * properties.
		 */
		@JvmField
		val fields: Array<ResponseField> = arrayOf(
			ResponseField.forString("__typename", "__typename", null, false, null),
			ResponseField.forInt("dealCount", "dealCount", null, false, null),
			ResponseField.forInt("productCount", "productCount", null, false, null),
			ResponseField.forInt("bundleProductCount", "bundleProductCount", null, false, null),
			ResponseField.forInt("totalDCount", "totalDCount", null, false, null),
			ResponseField.forInt("esJalveLixCount", "esJalveLixCount", a5.b_2.a("availability", z_2.H(h_2("kind", "Variable"), h_2("variableName", "availability")))
				, true, g_2.s(ResponseField.Condition.booleanCondition("jalveLixCount", false))),
			ResponseField.forInt("businessCount", "businessCount", null, false, null),
			ResponseField.forInt("subCategoriesCount", "subCategoriesCount", null, true, g_2.s(ResponseField.Condition.booleanCondition("subCategoriesCount", false))),
			ResponseField.forInt("personsCount", "personsCount", null, true, g_2.s(ResponseField.Condition.booleanCondition("personsCount", false)))
		)
	}
}
