package app.policy

import app.country.Country
import policy.PolicyContent

/**
 * The privacy policy in one language (written from its callers: the class was missing).
 */
class Policy(val country: Country, html: String) : PolicyContent(html)
