/*
 * Reads a VoucherModuleFragment from a response reader by position in VoucherModuleFragment's
 * FIELDS: __typename, two custom-type dates, two ids, two amounts and a credit flag. Each index
 * must match the constructor argument it fills, so reordering FIELDS silently swaps values. The
 * ids, amounts and flag go through the NullChecks, DoubleExtractor and BooleanFieldReader helpers
 * rather than the reader directly.
 */
package app.voucher2

import app.blacklist.BooleanFieldReader
import app.category.DoubleExtractor
import app.device.NullChecks
import mn.VoucherModuleFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
object VoucherModuleFragmentMapper : (ResponseReader) -> VoucherModuleFragment {
    override fun invoke(reader: ResponseReader): VoucherModuleFragment {
        // Only __typename is forced non-null here. The two date fields are read through d(), which
        // needs their FIELDS entries to be ResponseField.CustomTypeField, otherwise the cast throws ClassCastException.
        return VoucherModuleFragment(
            __typename = reader.readString(VoucherModuleFragment.Companion.FIELDS[0])!!,
            activationDate = reader.readCustomType(VoucherModuleFragment.Companion.FIELDS[1] as ResponseField.CustomTypeField),
            changeDate = reader.readCustomType(VoucherModuleFragment.Companion.FIELDS[2] as ResponseField.CustomTypeField),
            idCustomer = NullChecks.getNonNull(reader, VoucherModuleFragment.Companion.FIELDS[3]),
            idCompany = NullChecks.getNonNull(reader, VoucherModuleFragment.Companion.FIELDS[4]),
            amount = DoubleExtractor.fetchDouble(reader, VoucherModuleFragment.Companion.FIELDS[5]),
            actualCredit = BooleanFieldReader.read(reader, VoucherModuleFragment.Companion.FIELDS[6]),
            totalAmount = DoubleExtractor.fetchDouble(reader, VoucherModuleFragment.Companion.FIELDS[7])
        )
    }
}
