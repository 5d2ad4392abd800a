package app.business.select

import com.quarirel.business.ui.select.BusinessSelectActivityForResult

internal suspend fun observeForResultData(
        result: BusinessSelectActivityForResult,
    ) {
        // Re-evaluates the confirm button on every businessList emission, so an empty list leaves
        // it inactive.
        BusinessSelectActivityForResult.getViewModel(result)
            .businessList.collect {
                // Active only when the first entry carries a selected id; -1 marks "nothing selected".
                BusinessSelectActivityForResult.requireBinding(result)
                    .confirmButton.setActive((it.firstOrNull()?.first ?: -1) != -1)
            }
    }
