/*
 * Gives access to one shared main-looper Handler and to two suspend helpers that drive a Pipeline.
 * The handler is created on first request under a class-level lock. runScopeBlock passes a block
 * and the caller's coroutine context to a Scope, and runFinalStage keeps rerunning the final
 * stage.
 */
package app.dispatch

import android.os.Handler
import android.os.Looper
import app.firewall.HandlerFactory
import app.gesture.ScopeBlock
import app.input.Pipeline
import app.input.Scope
import app.input.Stage
import kotlin.coroutines.coroutineContext

object MainThreadUtils {
    
    @JvmField
    @Volatile
    var mainHandler: Handler? = null
    
    fun getMainHandler(): Handler {
        // The unlocked check skips the lock once the handler exists; the second check inside stops
        // two threads that both saw null from each creating a handler.
        if (mainHandler == null) {
            synchronized(MainThreadUtils::class.java) {
                if (mainHandler == null) {
                    // Lazily create the handler bound to the main looper
                    mainHandler = HandlerFactory.create(Looper.getMainLooper())
                }
            }
        }
        return mainHandler!!
    }
    
    /**
     * Hands [block], together with the caller's coroutine context, to the scope.
     */
    suspend fun runScopeBlock(scope: Scope, block: suspend Pipeline.() -> Unit) {
        scope.runPipeline(ScopeBlock(coroutineContext, block, null))
    }
    
    /**
     * Runs the final stage again for as long as any step of the latest snapshot is flagged final.
     */
    suspend fun runFinalStage(targetPipeline: Pipeline) {
        var stages = targetPipeline.state.snapshot.steps
        // The loop ends only when a returned snapshot has no final step, so a stage that always
        // reports a final step never lets this return.
        while (stages.any { it.isFinal }) {
            stages = targetPipeline.runStage(Stage.Final).steps
        }
    }
}
