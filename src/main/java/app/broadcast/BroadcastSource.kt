/*
 * Streams broadcasts for a set of intent actions, with a hook to adjust the IntentFilter.
 */
package app.broadcast

import android.content.IntentFilter
import app.intent.IntentAction
import androidx.core.util.Consumer
import kotlinx.coroutines.flow.Flow

interface BroadcastSource {
    fun observe(actions: Set<IntentAction>, filterModifier: Consumer<IntentFilter>): Flow<Any?>
}
