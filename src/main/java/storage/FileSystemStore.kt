/*
 * File access contract: open for writing, read, and delete by name, each allowed to throw
 * IOException.
 */
package storage

import java.io.IOException

interface FileSystemStore {

    @Throws(IOException::class)
    fun openFile( fullFileName: String): WritableFile
    @Throws(IOException::class)
    fun readFile(path: String): ReadableFile
    @Throws(IOException::class)
    fun deleteFile( fullFileName: String)
}
