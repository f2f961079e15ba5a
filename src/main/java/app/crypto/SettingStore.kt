package app.crypto

import androidx.annotation.CheckResult
import ca.b_2
import ca.i_2
import ca.l_2
import kotlinx.coroutines.flow.Flow
import nb.a
import nb.b
import nb.c

interface SettingStore<SettingType> {

    @CheckResult
    fun observe(): b_2

    @CheckResult
    fun transformFlow(transform: (SettingType) -> SettingType): b_2

    @CheckResult
    fun <T> mapObservable(mapper: (SettingType) -> T): l_2<T>

    @CheckResult
    fun <T> mapSingle(mapper: (SettingType) -> T): i_2<T>


    // Suspending and flow bridges over the reactive results above.
    suspend fun transform(transform: (SettingType) -> SettingType) = transformFlow(transform).b()
    /**
     * Suspends on the completable from observe() and returns what b() yields.
     */
    suspend fun current() = observe().b()
    suspend fun <T> mapValue(mapper: (SettingType) -> T): T = mapSingle<T>(mapper).c()
    fun <T> mapFlow(mapper: (SettingType) -> T): Flow<T> = mapObservable<T>(mapper).a()
}
