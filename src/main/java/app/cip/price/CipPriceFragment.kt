package app.cip.price

import app.category.DoubleExtractor
import columntypes.FieldType
import q3.p_2
import json.stream.l_2

data class CipPriceFragment(
    val __typename: String,
    val unitTax: Double,
    val unit: Double,
    val munitTax: Double,
    val munit: Double,
    val pack: Double,
    val packTax: Double,
    val validityFrom: Any?,
    val validityTo: Any?,
    val idArticle: String,
) {
    companion object {
        @JvmField
        val FIELDS: Array<p_2> = arrayOf(
            p_2.h("__typename", "__typename", false),
            p_2.c("UnitTax", "UnitTax", null, false),
            p_2.c("Unit", "Unit", null, false),
            p_2.c("MunitTax", "MunitTax", null, false),
            p_2.c("Munit", "Munit", null, false),
            p_2.c("Pack", "Pack", null, false),
            p_2.c("PackTax", "PackTax", null, false),
            p_2.b(
                "ValidityFrom", "ValidityFrom", null, true, FieldType.UNIXTIME
            ),
            p_2.b("ValidityTo", "ValidityTo", null, true, FieldType.UNIXTIME),
            p_2.b("IdArticle", "IdArticle", null, false, FieldType.ID)
        )

        /**
         * Factory method for [CipPriceFragment].
         *
         * @param reader response reader positioned on the fragment's fields.
         *
         * @return new instance of CipPriceFragment
         * with the field values read from [reader].
         */
        fun fromReader(reader: l_2): CipPriceFragment {
            // The !! throws NullPointerException when the reader yields null for __typename.
            val __typename = reader.c(FIELDS[0])!!
            val unitTax = DoubleExtractor.readDouble(reader, FIELDS[1])
            val unit = DoubleExtractor.readDouble(reader, FIELDS[2])
            val munitTax = DoubleExtractor.readDouble(reader, FIELDS[3])
            val munit = DoubleExtractor.readDouble(reader, FIELDS[4])
            val pack = DoubleExtractor.readDouble(reader, FIELDS[5])
            val packTax = DoubleExtractor.readDouble(reader, FIELDS[6])
            // These casts throw ClassCastException unless the entries built at 7 to 9 are p_2.d_2;
            // only the two validity values may stay null.
            val validityFrom = reader.d<Any>(FIELDS[7] as p_2.d_2)
            val validityTo = reader.d<Any>(FIELDS[8] as p_2.d_2)
            // The !! throws NullPointerException when no article id is read.
            val idArticle = reader.d<String>(FIELDS[9] as p_2.d_2)!!
            return CipPriceFragment(
                __typename = __typename,
                unitTax = unitTax,
                unit = unit,
                munitTax = munitTax,
                munit = munit,
                pack = pack,
                packTax = packTax,
                validityFrom = validityFrom,
                validityTo = validityTo,
                idArticle = idArticle
            )
        }
    }
}
