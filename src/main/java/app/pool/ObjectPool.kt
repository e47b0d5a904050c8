/*
 * Keeps released instances in an array used as a LIFO stack, so acquire returns the most recently
 * released entry, or null when the pool is empty. The no-argument constructor makes a 256-slot
 * pool with kind 0. The sized constructor sets kind 1 and rejects sizes of zero or less. Releasing
 * into a full pool drops the instance silently.
 */
package app.pool

open class ObjectPool<T : Any> {

    val kind: Int
    val pool: Array<Any?>
    var poolSize = 0

    constructor(maxPoolSize: Int) {
        kind = 1
        if (maxPoolSize <= 0) throw IllegalArgumentException("The max pool size must be > 0")
        pool = arrayOfNulls(maxPoolSize)
    }

    constructor() {
        kind = 0
        pool = arrayOfNulls(256)
    }

    @Suppress("UNCHECKED_CAST")
    fun acquire(): T? = if (poolSize > 0) {
        // Example: with poolSize 3, the entry at index 2 is returned, its slot is cleared so the
        // pool keeps no reference to it, and poolSize drops to 2.
        val lastPooledIndex = poolSize - 1
        // Only the bounded pool requires a non-null entry
        val instance = if (kind == 0) pool[lastPooledIndex] as T? else pool[lastPooledIndex] as T
        pool[lastPooledIndex] = null
        poolSize = lastPooledIndex
        instance
    } else {
        null
    }

    fun release(instance: T) {
        if (poolSize < pool.size) {
            pool[poolSize] = instance
            poolSize++
        }
    }

    /** @return true if the instance was added to the pool */
    fun releaseSafely(instance: T): Boolean {
        val length = poolSize
        var i = 0
        var alreadyInPool = false
        while (i < length) {
            if (pool[i] === instance) {
                alreadyInPool = true
                break
            }
            i++
        }
        check(!alreadyInPool) { "Already in the pool!" }

        if (poolSize < pool.size) {
            pool[poolSize] = instance
            poolSize++
            return true
        }
        return false
    }
}
