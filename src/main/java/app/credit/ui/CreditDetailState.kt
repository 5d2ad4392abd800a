package app.credit.ui

import app.model3.PlaceEntity
import app.model3.TimeRange

/**
 * credit can be null, while the claims and claimCount are always given.
 */
data class CreditDetailState(
    val credit: TimeRange?,
    val claims: List<PlaceEntity>,
    val claimCount: Int,
    val showAll:String,
    val all:String,
    val taxText:String,
    val currency:String)
