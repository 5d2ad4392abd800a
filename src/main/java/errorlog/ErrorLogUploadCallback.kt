/*
 * Upload response callback that deletes every held log file once the server answers with a JSON
 * success flag of true.
 */
package errorlog

import files.FileUtils
import network.Request
import network.Response
import org.json.JSONException

class ErrorLogUploadCallback (private val logFiles:ArrayList<LogFile>): Request.Callback{

    override fun onResponse(response: Response) {

        // A response error, missing JSON, a false flag, or a JSONException such as a missing
        // success key all leave the files in place.
        try {
            if (response.error != null)
                return

            val json = response.json
            if (json != null && json.getBoolean("success")) {
                logFiles.forEach {
                    FileUtils.deleteFile(it.file)
                }
            }
        }
        catch (ex: JSONException) {
        }
    }
}
