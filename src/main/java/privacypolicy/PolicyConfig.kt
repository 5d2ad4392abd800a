/*
 * Holds the document type, fixed to Destination.PRIVACY_POLICY.
 */
package privacypolicy

import app.navigation.Destination

class PolicyConfig {

    val documentType = Destination.PRIVACY_POLICY
}
