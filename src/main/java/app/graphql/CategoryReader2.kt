package app.graphql

import app.device.NullChecks

object CategoryReader2 : (s3.l_2) -> GetCategoryByKeyQuery.GetCategoryByKey {
    override fun invoke(reader: s3.l_2): GetCategoryByKeyQuery.GetCategoryByKey {
        // Indexes 0 to 3 must follow the order of GetCategoryByKey.FIELDS. __typename and
        // childrenConnection throw NullPointerException when missing. Only parent may be null.
        val fields = GetCategoryByKeyQuery.GetCategoryByKey.FIELDS
        return GetCategoryByKeyQuery.GetCategoryByKey(
                __typename = reader.c(fields[0])!!,
                id_category = NullChecks.readRequiredInt(reader, fields[1]),
                parent = reader.h(fields[2], StringIntPairMapper),
                childrenConnection = reader.h(fields[3], CompanyUserMapper)!!)
    }
}
