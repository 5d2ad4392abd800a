package app.model2

/**
 * The AlveLia campaign's period (written from its caller, the AlveLia client's status, which makes
 * it empty: the class was missing).
 */
class CampaignPeriod
