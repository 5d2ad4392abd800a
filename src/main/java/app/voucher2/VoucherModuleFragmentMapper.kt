package app.voucher2

import app.blacklist.BooleanFieldReader
import app.category.DoubleExtractor
import app.device.NullChecks
import mn.VoucherModuleFragment
import q3.p_2
import json.stream.l_2

object VoucherModuleFragmentMapper : (l_2) -> VoucherModuleFragment {
    override fun invoke(reader: l_2): VoucherModuleFragment {
        // Only __typename is forced non-null here. The two date fields are read through d(), which
        // needs their FIELDS entries to be p_2.d_2, otherwise the cast throws ClassCastException.
        return VoucherModuleFragment(
            __typename = reader.c(VoucherModuleFragment.Companion.FIELDS[0])!!,
            activationDate = reader.d(VoucherModuleFragment.Companion.FIELDS[1] as p_2.d_2),
            changeDate = reader.d(VoucherModuleFragment.Companion.FIELDS[2] as p_2.d_2),
            idCustomer = NullChecks.getNonNull(reader, VoucherModuleFragment.Companion.FIELDS[3]),
            idCompany = NullChecks.getNonNull(reader, VoucherModuleFragment.Companion.FIELDS[4]),
            amount = DoubleExtractor.fetchDouble(reader, VoucherModuleFragment.Companion.FIELDS[5]),
            actualCredit = BooleanFieldReader.read(reader, VoucherModuleFragment.Companion.FIELDS[6]),
            totalAmount = DoubleExtractor.fetchDouble(reader, VoucherModuleFragment.Companion.FIELDS[7])
        )
    }
}
