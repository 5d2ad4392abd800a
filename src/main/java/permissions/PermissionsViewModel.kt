/*
 * Exposes the translation source that the permissions flow reads its labels from.
 */
package permissions

import app.viewmodel.BaseViewModel
import app.translation.TranslationSource

class PermissionsViewModel(val translator: TranslationSource) : BaseViewModel()
