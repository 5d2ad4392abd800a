/*
 * Holds the counts of a category metadata fragment and converts them to and from Apollo response
 * data. The companion's fields array describes each field by name, nullability, arguments and
 * conditions. marshaller writes the properties and Mapper reads them back by the same array index,
 * so array order must match the constructor parameter order.
 */
package app.category

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import kotlin.Pair
import kotlin.collections.mapOf
import kotlin.collections.listOf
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
	/**
	 * Each property goes to the field at the same index, for example dealCount to fields[1]. The
	 * three nullable counts may be written as null because their fields are declared nullable.
	 */
	fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
		writer.writeString(fields[0], __typename)
		writer.writeInt(fields[1], dealCount)
		writer.writeInt(fields[2], productCount)
		writer.writeInt(fields[3], bundleProductCount)
		writer.writeInt(fields[4], totalDCount)
		writer.writeInt(fields[5], esJalveLixCount)
		writer.writeInt(fields[6], businessCount)
		writer.writeInt(fields[7], subCategoriesCount)
		writer.writeInt(fields[8], personsCount)
	}

	class Mapper {
		/**
		 * For required fields, a null from the reader makes the !! throw NullPointerException.
		 * Indexes 5, 7 and 8 stay nullable because those fields are optional.
		 */
		fun fromReader(reader: ResponseReader): CategoryMetadataFragment =
			reader.run {
				CategoryMetadataFragment(
					readString(fields[0])!!,
					readInt(fields[1])!!,
					readInt(fields[2])!!,
					readInt(fields[3])!!,
					readInt(fields[4])!!,
					readInt(fields[5]),
					readInt(fields[6])!!,
					readInt(fields[7]),
					readInt(fields[8])
				)
			}
	}

	companion object {
		@JvmField
		val mapper: Mapper = Mapper()

		/**
		 * The last argument of the three nullable fields lists boolean conditions on the variables
		 * jalveLixCount, subCategoriesCount and personsCount.
		 */
		@JvmField
		val fields: Array<ResponseField> = arrayOf(
			ResponseField.forString("__typename", "__typename", null, false, null),
			ResponseField.forInt("dealCount", "dealCount", null, false, null),
			ResponseField.forInt("productCount", "productCount", null, false, null),
			ResponseField.forInt("bundleProductCount", "bundleProductCount", null, false, null),
			ResponseField.forInt("totalDCount", "totalDCount", null, false, null),
			ResponseField.forInt("esJalveLixCount", "esJalveLixCount", mapOf("availability" to mapOf(Pair("kind", "Variable"), Pair("variableName", "availability")))
				, true, listOf(ResponseField.Condition.booleanCondition("jalveLixCount", false))),
			ResponseField.forInt("businessCount", "businessCount", null, false, null),
			ResponseField.forInt("subCategoriesCount", "subCategoriesCount", null, true, listOf(ResponseField.Condition.booleanCondition("subCategoriesCount", false))),
			ResponseField.forInt("personsCount", "personsCount", null, true, listOf(ResponseField.Condition.booleanCondition("personsCount", false)))
		)
	}
}
