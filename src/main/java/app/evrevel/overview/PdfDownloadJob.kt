/*
 * Exports the first shared-cart group as a PDF file and passes its content URI to the view model.
 * The use case returns Base64 text, which is decoded and written under directory/images with a
 * translated, dated name. The file is wrapped by FileProvider and sent through removeItemsRequests
 * tagged "pdf". Error and SpecificError outcomes, and any exception while decoding or writing,
 * become a translation key emitted on navigationEvents.
 */
package app.evrevel.overview

import android.content.Context
import android.util.Base64
import androidx.core.content.FileProvider
import cart.CartRightsError
import app.display.Formats
import logging.ErrorLogger
import app.result2.Outcome
import app.spec.Clock
import java.io.File
import java.io.FileOutputStream

@Suppress("UNCHECKED_CAST")
suspend fun downloadPdf(
    viewModel: SharedCartOverviewViewModel,
    directory:File,
    context: Context
) {
    // Only the first group is exported; with no groups this clears the progress flag and returns
    // early.
    val groupId = viewModel.sharedCartService.observeGroups().value.firstOrNull()?.id ?: run {
        viewModel.isDeleteInProgress.value = false
        return
    }
    val result = viewModel.downloadPdfUseCase(groupId)
    val fileName = viewModel.translator.fetchTranslation("t_pdf_name_shopping_list")
    // The timestamp is taken after the use case returns, so the date in the file name is when the
    // result arrived.
    val now = Clock.currentTimeMillis()
    // The flag is cleared before any branch runs, so it drops whatever the outcome.
    viewModel.isDeleteInProgress.value = false
    when (result) {
        is Outcome.Success<*, *> -> {
            try {
                val path = File(directory, "images").apply { mkdirs() }
                val file = File(path, fileName + "_" + Formats.formatDate(now, "d_M_yyyy") + ".pdf")
                // This unchecked cast assumes the success data is Base64 text. Malformed input
                // makes Base64.decode throw IllegalArgumentException, which the catch turns into
                // the generic message.
                val pdfbytes = Base64.decode(
                    (result as Outcome.Success<String, *>).data,
                    Base64.DEFAULT
                )

                // FileOutputStream truncates an existing file, so a same-day export with the same
                // translated name overwrites the earlier one.
                FileOutputStream(file.path).use { os ->
                    os.write(pdfbytes)
                    os.flush()
                }
                // The authority must match a declared provider covering the images folder, or
                // getUriForFile throws and the catch reports the generic message.
                val uriFromFile = FileProvider.getUriForFile(
                    context,
                    context.packageName + ".FileProvider",
                    file
                )
                viewModel.removeItemsRequests.send(Pair(uriFromFile, "pdf"))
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
