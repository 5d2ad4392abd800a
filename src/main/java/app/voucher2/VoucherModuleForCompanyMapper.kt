/*
 * Reads a VoucherModuleForCompany from a response reader: __typename from its first field and the
 * fragment through VoucherModuleFragmentMapper, with !! throwing NullPointerException when either
 * comes back null.
 */
package app.voucher2

import app.voucher2.VoucherQuery.VoucherModuleForCompany
import com.apollographql.apollo.api.internal.ResponseReader
object VoucherModuleForCompanyMapper : (ResponseReader) -> VoucherModuleForCompany {
    override fun invoke(reader: ResponseReader): VoucherModuleForCompany {
        return VoucherModuleForCompany(
            __typename = reader.readString(VoucherModuleForCompany.Companion.FIELDS[0])!!, fragments = VoucherModuleForCompany.Fragments(
                voucherModuleFragment = reader.readFragment(VoucherModuleForCompany.Fragments.Companion.FIELDS[0], VoucherModuleFragmentMapper)!!
            )
        )
    }
}
