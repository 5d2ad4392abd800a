/*
 * GraphQL enum of price units. EDealFilter sends the value string, which equals each constant's
 * name.
 */
package app.api.graphql

import com.apollographql.apollo.api.EnumValue

enum class PriceUnit(val value: String) : EnumValue {
    UNIT("UNIT"),
    UNIT_TAX("UNIT_TAX"),
    MUNIT("MUNIT"),
    MUNIT_TAX("MUNIT_TAX"),
    PACKAGE("PACKAGE"),
    PACKAGE_TAX("PACKAGE_TAX"),
    UNKNOWN__("UNKNOWN__");

    override val rawValue: String get() = value
}
