/*
 * File name filter for error log files; dir is ignored.
 */
package errorlog

import java.io.File
import java.io.FilenameFilter
import java.util.regex.Pattern

internal object ErrorLogFilter : FilenameFilter {

    override fun accept(dir: File?, name: String): Boolean {

        val pattern = Pattern.compile(
            String.format( "^%s[0-9]+.json\$",  "error_log_"))
        val matcher = pattern.matcher(name)
        // matches() needs the whole name to fit: error_log_42.json passes, error_log_.json fails
        // for lack of digits.
        return matcher.matches()
    }
}
