package app.privacy

import app.country.Country

/**
 * One privacy policy as the data service sends it: its id, its text and its language (written from
 * its callers: the class was missing).
 */
class PrivacyPolicyEntry(val id: Int, val title: String, val language: Country)
