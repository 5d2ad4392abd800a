package app.cardlogin

import app.dialog.BasicDialogFragment

internal suspend fun ScanCardStreamCoroutine(fragment: ScanCardFragment) {
    fragment.scanViewModel.permissionTextFlow.collect {
        // Every emission opens a new dialog, and the positive button goes to
        // OpenAppSettingsAction.
        BasicDialogFragment.show(
            fragmentManager = fragment.childFragmentManager,
            dialog = it,
            onPositiveClick = OpenAppSettingsAction(fragment),
            onNegativeClick = UnitResultAction
        )
    }
}
