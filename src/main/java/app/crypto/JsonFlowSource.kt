/*
 * Exposes JSON decoding both as suspend functions and as RxJava completables, for callers on
 * either side.
 */
package app.crypto

import androidx.annotation.CheckResult
import io.reactivex.rxjava3.core.Completable
import kotlinx.coroutines.rx3.rxCompletable
import org.json.JSONObject

interface JsonFlowSource {

    // Wraps the suspending decode into a completable.
    @CheckResult
    fun observeDecodedJson(json: JSONObject): Completable = rxCompletable { decodeJson(json) }

    /**
     * Runs decodeJsonSafe instead; anything it throws still fails the completable.
     */
    @CheckResult
    fun observeDecodedJsonLazy(json: JSONObject): Completable = rxCompletable { decodeJsonSafe(json) }


    suspend fun decodeJsonSafe(json: JSONObject)
    suspend fun decodeJson(json: JSONObject)

}
