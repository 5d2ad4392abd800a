package storage

/**
 * A file opened for reading, as FileSystemStore.readFile returns it (the type was missing: written
 * from that one use, which names no member of it).
 */
interface ReadableFile
