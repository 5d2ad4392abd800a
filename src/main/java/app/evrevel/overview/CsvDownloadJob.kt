/*
 * Exports the first shared-cart group as a CSV file and passes its content URI to the view model.
 * The group id goes to downloadCsvUseCase. On success, the returned text is written under
 * directory/images with a translated name and the current date. The file is wrapped by
 * FileProvider and sent through removeItemsRequests tagged "csv". Error and SpecificError
 * outcomes, and any exception while writing, become a translation key emitted on navigationEvents.
 */
package app.evrevel.overview

import android.content.Context
import androidx.core.content.FileProvider
import cart.CartRightsError
import app.display.Formats
import logging.ErrorLogger
import app.result2.Outcome
import app.spec.Clock
import java.io.File
import java.io.FileWriter

@Suppress("UNCHECKED_CAST")
suspend fun downloadCsv(
    viewModel: SharedCartOverviewViewModel,
    directory: File,
    context: Context
) {
    // Only the first group is exported; with no groups this clears the progress flag and returns
    // early.
    val groupId = viewModel.sharedCartService.observeGroups().value.firstOrNull()?.id ?: run {
        viewModel.isDeleteInProgress.value = false
        return
    }
    val result = viewModel.downloadCsvUseCase(groupId)
    val fileName = viewModel.translator.fetchTranslation("t_pdf_name_shopping_list")
    // The flag is cleared after the use case and translation lookup, before any branch runs, so it
    // drops whatever the outcome.
    viewModel.isDeleteInProgress.value = false
    when (result) {
        is Outcome.Success<*, *> -> {
            try {
                // The result of mkdirs is ignored, so a folder that can't be created shows up only
                // as an exception from FileWriter, which the catch below handles.
                val path = File(directory, "images").apply { mkdirs() }
                val now = Clock.currentTimeMillis()
                val file =
                    File(path, fileName + "_" + Formats.formatDate(now, "d_M_yyyy") + ".csv")
                FileWriter(file.path).use { fileWriter ->
                    fileWriter.append((result as Outcome.Success<String, *>).data)
                    fileWriter.flush()
                }
                // The authority must match a declared provider whose paths cover the images
                // folder; otherwise getUriForFile throws IllegalArgumentException, which ends in
                // the catch.
                val uriFromFile = FileProvider.getUriForFile(
                    context,
                    context.packageName + ".FileProvider",
                    file
                )
                viewModel.removeItemsRequests.send(Pair(uriFromFile, "csv"))
            } catch (e: Exception) {
                ErrorLogger.logException(e)
                viewModel.navigationEvents.emit("t_connection_universal_title")
            }

        }
        is Outcome.Error -> {
            // Error codes at ordinals 25 and 26 show the timeout message
            val msg =
                if (result.code.ordinal == 25 || result.code.ordinal == 26) "error.timeout.snackbar" else "t_connection_universal_title"
            viewModel.navigationEvents.emit(msg)
        }
        is Outcome.SpecificError -> {
            // Only the first two ordinals get dedicated messages; every other one falls back to
            // the generic key.
            val msg = when (result.specificError.ordinal) {
                0 -> "t_shopping_list_error_unauthorized"
                1 -> "t_shopping_list_not_found"
                else -> "t_connection_universal_title"
            }
            viewModel.navigationEvents.emit(msg)
        }
    }
}
