package app.crypto

import androidx.annotation.CheckResult
import ca.b_2
import nb.c
import org.json.JSONObject

interface JsonFlowSource {

    // Wraps the suspending decode into a completable.
    @CheckResult
    fun observeDecodedJson(json: JSONObject): b_2 = c { decodeJson(json) }

    /**
     * Same wrapping as above, but it runs decodeJsonSafe() instead of decodeJson().
     */
    @CheckResult
    fun observeDecodedJsonLazy(json: JSONObject): b_2 = c { decodeJsonSafe(json) }


    suspend fun decodeJsonSafe(json: JSONObject)
    suspend fun decodeJson(json: JSONObject)

}
