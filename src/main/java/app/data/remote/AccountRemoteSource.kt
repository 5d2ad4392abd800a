/*
 * Declares suspending remote calls for an account, a form submission and a nullable value.
 */
package app.data.remote

import app.country.Country
import app.device2.Language

interface AccountRemoteSource {
    suspend fun fetchAccount(account: Country)
    suspend fun submitForm(value: String, language: Language)
    suspend fun loadValue(): String?
}
