/*
 * Turns broadcast intents into a stream of mapped values. Subclasses supply mapIntent() and may
 * narrow accepts() or adjust the IntentFilter. createFlow() stacks a filter wrapper and then a map
 * wrapper over the flow from the BroadcastSource. Each stage wraps the downstream collector only
 * when collect runs, so nothing happens until the returned flow is collected, and each collection
 * subscribes to the source again.
 */
package app.broadcast

import android.content.Intent
import android.content.IntentFilter
import app.intent.IntentAction
import device.state.FlowProvider
import androidx.core.util.Consumer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal abstract class BroadcastFlowBase(private val broadcasts: BroadcastSource, private val intentActions: Set<IntentAction>) : FlowProvider {

    protected abstract fun mapIntent(intent: Intent): Any?
    protected open fun accepts(intent: Intent): Boolean = true
    protected open fun onIntentFilterPrepared(intentFilter: IntentFilter) = Unit

    // Received intents are filtered by accepts() and then converted by mapIntent().
    override fun createFlow(): Flow<*> = MappedFlow(FilteredFlow(broadcasts.observe(intentActions, IntentFilterAdapter(this)), this), this)

    /**
     * Forwards the prepared filter to the owner's hook; equality follows owner identity, so two
     * adapters built for the same owner compare equal.
     */
    private class IntentFilterAdapter(private val owner: BroadcastFlowBase) : Consumer<IntentFilter> {
        override fun accept(obj: IntentFilter) {
            owner.onIntentFilterPrepared(obj)
        }

        override fun hashCode(): Int = owner.hashCode()
        override fun equals(other: Any?): Boolean = other is IntentFilterAdapter && other.owner === owner
    }

    private class FilteredFlowCollector(private val collector: FlowCollector<Any?>, private val owner: BroadcastFlowBase) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // Upstream values are cast to Intent, so a non-Intent value throws ClassCastException
            // instead of being skipped.
            if (owner.accepts(value as Intent))
                collector.emit(value)
        }
    }

    private class FilteredFlow(private val upstream: Flow<Any?>, private val owner: BroadcastFlowBase) : Flow<Any?> {
        override suspend fun collect(collector: FlowCollector<Any?>) {
            upstream.collect(FilteredFlowCollector(collector, owner))
        }
    }

    private class MappedFlowCollector(private val collector: FlowCollector<Any?>, private val owner: BroadcastFlowBase) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // A null returned by mapIntent() is passed downstream as is.
            collector.emit(owner.mapIntent(value as Intent))
        }
    }

    private class MappedFlow(private val upstream: Flow<Any?>, private val owner: BroadcastFlowBase) : Flow<Any?> {
        override suspend fun collect(collector: FlowCollector<Any?>) {
            upstream.collect(MappedFlowCollector(collector, owner))
        }
    }
}
