/*
 * Describes a stored setting of type SettingType through RxJava results. Default suspend and Flow
 * bridges mean implementers only supply the four reactive methods.
 */
package app.crypto

import androidx.annotation.CheckResult
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx3.asFlow
import kotlinx.coroutines.rx3.await

interface SettingStore<SettingType> {

    @CheckResult
    fun observe(): Completable

    @CheckResult
    fun transformFlow(transform: (SettingType) -> SettingType): Completable

    @CheckResult
    fun <T : Any> mapObservable(mapper: (SettingType) -> T): Observable<T>

    @CheckResult
    fun <T : Any> mapSingle(mapper: (SettingType) -> T): Single<T>


    // Suspending and flow bridges over the reactive results above.
    suspend fun transform(transform: (SettingType) -> SettingType) = transformFlow(transform).await()
    /**
     * Suspends until the completable from observe() completes.
     */
    suspend fun current() = observe().await()
    /**
     * Suspends until the Single succeeds and returns its value, or rethrows its error.
     */
    suspend fun <T : Any> mapValue(mapper: (SettingType) -> T): T = mapSingle<T>(mapper).await()
    /**
     * Each collection of the flow subscribes to the Observable again and disposes of it on cancel.
     */
    fun <T : Any> mapFlow(mapper: (SettingType) -> T): Flow<T> = mapObservable<T>(mapper).asFlow()
}
