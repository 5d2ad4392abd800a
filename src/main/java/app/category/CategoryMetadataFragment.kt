package app.category

import kotlin.Pair
import kotlin.collections.mapOf
import kotlin.collections.listOf
import q3.p_2
import json.stream.l_2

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
		fun fromReader(reader: l_2): CategoryMetadataFragment =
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
		val fields: Array<p_2> = arrayOf(
			p_2.g.h("__typename", "__typename", false),
			p_2.g.e("dealCount", "dealCount", null, false, null),
			p_2.g.e("productCount", "productCount", null, false, null),
			p_2.g.e("bundleProductCount", "bundleProductCount", null, false, null),
			p_2.g.e("totalDCount", "totalDCount", null, false, null),
			p_2.g.e("esJalveLixCount", "esJalveLixCount", a5.b_2.a("availability", mapOf(Pair("kind", "Variable"), Pair("variableName", "availability")))
				, true, listOf(p_2.a_2("jalveLixCount"))),
			p_2.g.e("businessCount", "businessCount", null, false, null),
			p_2.g.e("subCategoriesCount", "subCategoriesCount", null, true, listOf(p_2.a_2("subCategoriesCount"))),
			p_2.g.e("personsCount", "personsCount", null, true, listOf(p_2.a_2("personsCount")))
		)
	}
}
