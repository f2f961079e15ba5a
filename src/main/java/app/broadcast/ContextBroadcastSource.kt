/*
 * Turns broadcasts registered on the application context into a cold Flow. Each collection builds
 * its own IntentFilter and receiver, so two collectors register two receivers.
 */
package app.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import androidx.core.util.Consumer
import app.intent.IntentAction
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Registers a receiver for the actions while the flow is collected and emits every Intent it
 * receives; the receiver is unregistered when the collector ends.
 */
class ContextBroadcastSource @Inject constructor(@ApplicationContext private val context: Context) : BroadcastSource {

    override fun observe(actions: Set<IntentAction>, filterModifier: Consumer<IntentFilter>): Flow<Any?> = callbackFlow {
        val intentFilter = IntentFilter()
        actions.forEach { intentFilter.addAction(it.unbox()) }
        // The modifier runs after the actions are added, so it can extend or change the filter
        // before registration.
        filterModifier.accept(intentFilter)
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // trySend does not suspend. If the channel cannot take the Intent, it is dropped
                // instead of blocking onReceive.
                trySend(intent)
            }
        }
        ContextCompat.registerReceiver(context, receiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED)
        awaitClose { context.unregisterReceiver(receiver) }
    }
}
