package app.graphql

import app.device.NullChecks
import app.category.GalveTraFragment
import app.category.DoubleExtractor

object MediaRecordMapper : (s3.l_2) -> GalveTraFragment {
    override fun invoke(reader: s3.l_2): GalveTraFragment {
        val fields = GalveTraFragment.FIELDS
        // Fields are taken by position 0 to 5, so this order must match
        // GalveTraFragment.FIELDS.
        val typename = reader.c(fields[0])!!
        return GalveTraFragment(
            typename,
            NullChecks.getNonNull(reader, fields[1]),
            reader.d(fields[2] as q3.p_2.d_2)!!,
            DoubleExtractor.fetchDouble(reader, fields[3]),
            DoubleExtractor.fetchDouble(reader, fields[4]),
            DoubleExtractor.fetchDouble(reader, fields[5])
        )
    }
}
