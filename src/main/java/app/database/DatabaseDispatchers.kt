/*
 * Lazily builds coroutine dispatchers from a Room database's query and transaction executors,
 * caching one of each in the database's backingFieldMap under a fixed key.
 */
package app.database

import androidx.room.RoomDatabase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher

/**
 * The first call creates the dispatcher; later calls on the same database return the cached
 * instance.
 */
fun RoomDatabase.getQueryDispatcher(): CoroutineDispatcher =
    backingFieldMap.getOrPut("QueryDispatcher") {
        queryExecutor.asCoroutineDispatcher()
    } as CoroutineDispatcher

fun RoomDatabase.getTransactionDispatcher(): CoroutineDispatcher =
    backingFieldMap.getOrPut("TransactionDispatcher") {
        transactionExecutor.asCoroutineDispatcher()
    } as CoroutineDispatcher
