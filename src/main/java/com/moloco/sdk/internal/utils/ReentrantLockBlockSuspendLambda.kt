package com.moloco.sdk.internal.utils

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * A kotlinx Mutex is not reentrant: a nested withLock in the same coroutine would suspend forever.
 * A context element marks the mutex as held.
 */
internal suspend fun <T> withReentrantLock(
    mutex: Mutex,
    block: suspend () -> T
): T {
    val key = ReentrantMutexContextKey(mutex)
    // The current coroutine already holds this mutex: run the block without locking again
    return if (coroutineContext[key] != null) {
        block()
    } else {
        // The marker is added before locking, so nested calls inside the block see it. Child
        // coroutines inherit it and also skip locking.
        withContext(ReentrantMutexContextElement(key)) {
            mutex.withLock {
                block()
            }
        }
    }
}
