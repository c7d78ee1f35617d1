/*
 * Stores cache entries on disk through a DiskLruCache and turns each caller key into the lowercase
 * hex of its UTF-8 SHA-256 digest. Any string therefore becomes a fixed 64-character entry key.
 * Editors and snapshots from the journal come back wrapped, and a null from the journal stays
 * null. A committed editor yields a snapshot, and a snapshot can be reopened for editing. Within
 * every entry, file index 0 holds metadata and index 1 holds data.
 */
package diskcache

import dispatchers.IoDispatchers
import okio.ByteString.Companion.encodeUtf8
import okio.FileSystem
import okio.Path
import java.io.IOException

class DiskCache(
    maxSize: Long,
    ioDispatcher: IoDispatchers,
    override val fileSystem: FileSystem,
    directory: Path,
) : Cache {

    val journal = DiskLruCache(maxSize, ioDispatcher, fileSystem, directory)


    @Throws(IOException::class)
    override fun openEditor(key: String): CacheEditor? {
        // Hashed the same way as in get, so an entry written under a key is found again by reading
        // that same key.
        val hashkey = key.encodeUtf8().sha256().hex()
        return journal.edit(hashkey)?.let(::CacheEditor)
    }

    @Throws(IOException::class)
    override fun get(key: String): CacheSnapshot? {
        val hashKey = key.encodeUtf8().sha256().hex()
        return journal.get(hashKey)?.let(::CacheSnapshot)
    }

    class CacheEditor(
        val editor: DiskLruCache.Editor
    ) {
        val metadata: Path
            @Throws(IOException::class)
            get() = editor.file(0)


        @Throws(IOException::class)
        fun commit(): CacheSnapshot? {
            return editor.commitAndGet()?.let(::CacheSnapshot)
        }


    }

    class CacheSnapshot(
        val snapshot: DiskLruCache.Snapshot
    ): Cache.Snapshot {
        override val data: Path
            get() {
                // Paths are handed out only while the snapshot is open; after close both getters
                // throw IllegalStateException instead of returning a path.
                check(!snapshot.isClosed) { "snapshot is closed" }
                return snapshot.file(1)
            }

        override val metadata: Path
            get() {
                check(!snapshot.isClosed) { "snapshot is closed" }
                return snapshot.file(0)
            }

        @Throws(IOException::class)
        override fun edit(): CacheEditor? {
            return snapshot.edit()?.let(::CacheEditor)
        }

        @Throws(IOException::class)
        override fun close() {
            snapshot.close()
        }

    }
}
