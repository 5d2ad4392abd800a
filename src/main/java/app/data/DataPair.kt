package app.data

import app.model2.CampaignPeriod

/**
 * The AlveLia campaign of a member's status: its id, its period, and its two links, its picture
 * (first) and its full rules (second) (written from its readers, the home screen's mapping: the class was missing).
 */
class DataPair(
    val id: String,
    val period: CampaignPeriod,
    val first: String,
    val second: String
)
