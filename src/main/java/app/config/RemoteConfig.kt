/*
 * Exposes remote configuration values as flows, looked up by string key.
 */
package app.config

import app.config.StringExtensionsKt.requireValue
import kotlinx.coroutines.flow.Flow

interface RemoteConfig {
    fun getStore(key: String): Flow<Any?>
    companion object {
        val appUpdateConfigKey = requireValue("App_update_config")
    }
}
