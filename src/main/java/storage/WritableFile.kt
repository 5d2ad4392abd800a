package storage

/**
 * A file opened for writing, as FileSystemStore.openFile returns it (the type was missing: written
 * from that one use, which names no member of it).
 */
interface WritableFile
