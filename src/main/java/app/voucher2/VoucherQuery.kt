package app.voucher2

import app.blacklist.ArgumentsBuilder
import mn.VoucherModuleFragment
import q3.m_2
import q3.n_2
import q3.p_2
import q3.r_2
import json.stream.f_2
import json.stream.g_2
import json.stream.k_2

/**
 * Fetches the voucher module for one company. Equality, hashing and the request variables all
 * depend only on companyId.
 */
class VoucherQuery(val companyId: Int) : n_2<VoucherQuery.Data, VoucherQuery.Data, q3.l_2.b_2> {

    override fun b(): String {
        return "12d7afcacb5df94106aca95c1a47a80c518ddc3f7a31e8124b788dd571661265"
    }

    override fun d(): String {
        return QUERY_DOCUMENT
    }

    override fun a(): m_2 {
        return VoucherQuery.OPERATION
    }

    /**
     * The parsed Data is returned unchanged.
     */
    override fun e(data: Data): Data {
        return data
    }

    override fun c(): k_2<Data> {
        return ResponseCreator()
    }

    override fun g(shouldCache: Boolean, shouldNormalize: Boolean, scalarTypeAdapters: r_2): h00.i_2 {
        return gs.d5_2.a(this, shouldCache, shouldNormalize, scalarTypeAdapters)
    }

    override fun f(): q3.l_2.b_2 {
        return variables
    }

    /**
     * Kept out of Java serialization of the query.
     */
    @Transient
    private val variables = object : q3.l_2.b_2() {
        override fun c(): Map<String, Any> {
            val builder = mutableMapOf<String, Any>()
            // This key must match the $id_company variable in QUERY_DOCUMENT, the argument in
            // Data.FIELDS and the key written by InputFieldWriter.
            builder.put("id_company", this@VoucherQuery.companyId)
            return builder
        }

        override fun b(): f_2 {
            return InputFieldWriter(this@VoucherQuery)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else {
            if (other is VoucherQuery) {
                if (this.companyId == other.companyId) {
                    return true
                }
            }

            return false
        }
    }

    override fun hashCode(): Int {
        // Consistent with equals, which compares only companyId. For example, companyId 42 gives
        // hash 42.
        return this.companyId
    }

    override fun toString(): String {
        return "GetVoucherQuery(id_company=${this.companyId})"
    }

    companion object {
        /**
         * $id_company is declared Int!, so the variable is required. The response object is read
         * through VoucherModuleFragment.
         */
        val QUERY_DOCUMENT : String = lt.e_2.d("query GetVoucher(\$id_company: Int!) {\n  getVoucherModuleForCompany(id_company: \$id_company) {\n    __typename\n    ...VoucherModuleFragment\n  }\n}\nfragment VoucherModuleFragment on VoucherModule {\n  __typename\n  activationDate\n  changeDate\n  idCustomer\n  idCompany\n  amount\n  actualCredit\n  totalAmount\n}")
    val OPERATION: m_2 = object : m_2 {
            override fun a(): String {
                // Must match the operation name declared in QUERY_DOCUMENT.
                return "GetVoucher"
            }
        }
    }

    class ResponseCreator : k_2<Data> {
        override fun a(reader: s3.l_2): Data {
            // The !! makes a null getVoucherModuleForCompany throw NullPointerException instead of
            // producing a Data.
            return Data((reader as i4.a_2).h(Data.FIELDS[0], VoucherModuleForCompanyMapper)!!)
        }
    }


    data class Data(val voucherModuleForCompany: VoucherModuleForCompany) : q3.l_2.a_2 {

        companion object {
            /**
             * The argument is bound to the id_company variable rather than a literal, so each
             * request takes its value from the query variables.
             */
            val FIELDS = arrayOf(
                p_2(
                    p_2.e_2.OBJECT,
                    "getVoucherModuleForCompany",
                    "getVoucherModuleForCompany",
                    ArgumentsBuilder.build("id_company", mapOf(Pair("kind", "Variable"), Pair("variableName", "id_company"))),
                    false,
                    emptyList()
                )
            )
        }

        override fun toString(): String {
            return "Data(getVoucherModuleForCompany=$voucherModuleForCompany)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            } else {
                if (other is Data) {
                    if (voucherModuleForCompany == other.voucherModuleForCompany) {
                        return true
                    }
                }

                return false
            }
        }

        override fun hashCode(): Int {
            return voucherModuleForCompany.hashCode()
        }

    }


    data class VoucherModuleForCompany(val __typename: String, val fragments: Fragments) {

        override fun toString(): String {
            return "GetVoucherModuleForCompany(__typename=$__typename, fragments=$fragments)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            } else {
                if (other is VoucherModuleForCompany) {
                    if (__typename == other.__typename && fragments == other.fragments) {
                        return true
                    }
                }

                return false
            }
        }

        override fun hashCode(): Int {
            // This combines the two field hashes with multiplier 31. For example, hashes 2 and 5
            // give 31*2+5 = 67.
            return 31 * __typename.hashCode() + fragments.hashCode()
        }

        companion object {
            val FIELDS = arrayOf(
                p_2(
                    p_2.e_2.STRING,
                    "__typename",
                    "__typename",
                    mapOf(),
                    false,
                    listOf()
                ),
                p_2(
                    p_2.e_2.STRING,
                    "__typename",
                    "__typename",
                    mapOf(),
                    false,
                    listOf()
                )
            )
        }

        data class Fragments(val voucherModuleFragment: VoucherModuleFragment) {

            companion object {
                /**
                 * This FRAGMENT entry is passed to the reader so it can build
                 * VoucherModuleFragment from the same object.
                 */
                val FIELDS = arrayOf(
                    p_2(
                        p_2.e_2.FRAGMENT,
                        "__typename",
                        "__typename",
                        mapOf(),
                        false,
                        listOf()
                    )
                )
            }

            override fun toString(): String {
                return "Fragments(voucherModuleFragment=$voucherModuleFragment)"
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    return true
                } else {
                    if (other is Fragments) {
                        if (voucherModuleFragment == other.voucherModuleFragment) {
                            return true
                        }
                    }

                    return false
                }
            }

            override fun hashCode(): Int {
                return voucherModuleFragment.hashCode()
            }

        }
    }

    private class InputFieldWriter(val query: VoucherQuery) : f_2 {
        override fun a(writer: g_2) {
            // Writes the same key and value as the variables map.
            writer.b("id_company", query.companyId)
        }

    }

}
