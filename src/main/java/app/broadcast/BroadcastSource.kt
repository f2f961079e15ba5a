package app.broadcast

import app.intent.IntentAction
import pool.a_2
import kotlinx.coroutines.flow.Flow

interface BroadcastSource {
    /**
     * Values from this flow are cast to Intent by BroadcastFlowBase, so implementations must emit
     * Intents.
     */
    fun observe(actions: Set<IntentAction>, filterModifier: a_2<IntentFilter>): Flow<Any?>
}
