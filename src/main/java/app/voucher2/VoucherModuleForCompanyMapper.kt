package app.voucher2

import app.voucher2.VoucherQuery.VoucherModuleForCompany
import json.stream.l_2

object VoucherModuleForCompanyMapper : (l_2) -> VoucherModuleForCompany {
    override fun invoke(reader: l_2): VoucherModuleForCompany {
        // __typename and the fragment are both required. Either one missing throws
        // NullPointerException.
        return VoucherModuleForCompany(
            __typename = reader.c(VoucherModuleForCompany.Companion.FIELDS[0])!!, fragments = VoucherModuleForCompany.Fragments(
                voucherModuleFragment = reader.a(VoucherModuleForCompany.Fragments.Companion.FIELDS[0], VoucherModuleFragmentMapper)!!
            )
        )
    }
}
