/*
 * Lets only one collection per shared AtomicReference stay live. A new collect cancels and waits
 * for the previous one, then calls block with a freshly transformed value, and finally clears the
 * reference if it still holds its own entry.
 */
package app.flow

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.job

class LatestValueCollector<T, R>(
    private val transform: (CoroutineScope) -> T,
    private val reference: AtomicReference<Reference<T>?>,
    private val block: suspend (T) -> R
) {
    suspend fun collect(): R = coroutineScope {
        val mainReg = Reference(coroutineContext.job, transform(this))
        // Cancel the previous session and wait for it to finish
        reference.getAndSet(mainReg)?.let { (pending, _) ->
            pending.cancel(null)
            pending.join()
        }
        try {
            block(mainReg.value)
        } finally {
            // If the slot now holds another entry, a newer collect has taken over, so the loop
            // stops and leaves that entry in place.
            while (!reference.compareAndSet(mainReg, null)) {
                if (reference.get() !== mainReg) break
            }
        }
    }
}
