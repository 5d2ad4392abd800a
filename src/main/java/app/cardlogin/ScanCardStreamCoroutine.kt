/*
 * Shows a dialog for each permission text model emitted. The positive choice opens the app
 * settings, and the negative choice goes to UnitResultAction. The dialog is hosted in the
 * fragment's child fragment manager.
 */
package app.cardlogin

import app.dialog.BasicDialogFragment

internal suspend fun ScanCardStreamCoroutine(fragment: ScanCardFragment) {
    fragment.scanViewModel.permissionTextFlow.collect {
        BasicDialogFragment.show(
            manager = fragment.childFragmentManager,
            basicDialogModel = it,
            onPositiveClickListener = OpenAppSettingsAction(fragment),
            onNegativeClickListener = UnitResultAction
        )
    }
}
