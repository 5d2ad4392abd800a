package app.graphql

import app.category.BonusModuleFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads GetCompanyForBonusModuleQuery's company, its bonus module and the module's fragment (the
 * readers were missing: written from the query's classes and BonusModuleFragment.FIELDS, in the
 * style of the query's GetUser reader, EdgeReader).
 */
object BonusModuleCompanyReader : (ResponseReader) -> GetCompanyForBonusModuleQuery.Company {
    override fun invoke(reader: ResponseReader): GetCompanyForBonusModuleQuery.Company = GetCompanyForBonusModuleQuery.Company(
        reader.readString(GetCompanyForBonusModuleQuery.Company.FIELDS[0])!!,
        reader.readObject(GetCompanyForBonusModuleQuery.Company.FIELDS[1], BonusModuleFragmentReader)
    )
}

object BonusModuleFragmentReader : (ResponseReader) -> GetCompanyForBonusModuleQuery.BonusModule {
    override fun invoke(reader: ResponseReader): GetCompanyForBonusModuleQuery.BonusModule {
        val typename = reader.readString(GetCompanyForBonusModuleQuery.BonusModule.FIELDS[0])!!
        val fragment = reader.readFragment(GetCompanyForBonusModuleQuery.BonusModule.Fragments.FIELDS[0]) { fields ->
            val f = BonusModuleFragment.FIELDS
            BonusModuleFragment(
                fields.readString(f[0])!!,
                fields.readInt(f[1])!!,
                fields.readCustomType<Any>(f[2] as ResponseField.CustomTypeField)!!,
                fields.readCustomType<Any>(f[3] as ResponseField.CustomTypeField),
                fields.readBoolean(f[4])!!,
                fields.readDouble(f[5])!!,
                fields.readInt(f[6])!!,
                fields.readCustomType<Any>(f[7] as ResponseField.CustomTypeField)!!,
                fields.readString(f[8]),
                fields.readDouble(f[9])!!,
                fields.readInt(f[10])!!,
                fields.readCustomType<Any>(f[11] as ResponseField.CustomTypeField)!!,
                fields.readDouble(f[12])!!,
                fields.readDouble(f[13])!!,
                fields.readDouble(f[14])!!,
                fields.readBoolean(f[15])!!,
                fields.readCustomType<Any>(f[16] as ResponseField.CustomTypeField)!!,
                fields.readDouble(f[17])!!,
                fields.readDouble(f[18])!!
            )
        }!!
        return GetCompanyForBonusModuleQuery.BonusModule(typename, GetCompanyForBonusModuleQuery.BonusModule.Fragments(fragment))
    }
}
