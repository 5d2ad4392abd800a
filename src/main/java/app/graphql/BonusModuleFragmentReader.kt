package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads GetCompanyForBonusModuleQuery's company and its bonus module through WrapperFragmentMapper
 * (the reader was missing: written from the query's classes, in the style of its GetUser reader,
 * EdgeReader).
 */
object BonusModuleCompanyReader : (ResponseReader) -> GetCompanyForBonusModuleQuery.Company {
    override fun invoke(reader: ResponseReader): GetCompanyForBonusModuleQuery.Company = GetCompanyForBonusModuleQuery.Company(
        reader.readString(GetCompanyForBonusModuleQuery.Company.FIELDS[0])!!,
        reader.readObject(GetCompanyForBonusModuleQuery.Company.FIELDS[1], WrapperFragmentMapper)
    )
}
