/*
 * Sets selectedLanguage from the device language; valueOf throws if no Country constant matches.
 */
package app.languagedialog

import app.country.Country

internal suspend fun ChangeLanguageDialogViewModel.loadSelectedLanguage() {
    selectedLanguage.value = Country.valueOf(
        deviceLanguageUseCase(Unit)
    )
}
