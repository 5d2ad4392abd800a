/*
 * Pairs a DataPair of details with a MembershipInfo that may be null.
 */
package app.model2

import app.data.DataPair

class ItemStatus(
    val details: DataPair,
    val info: MembershipInfo?
)
