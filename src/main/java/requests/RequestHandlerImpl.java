package requests;

import app.config.RemoteConfig;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.rx3.RxConvertKt;
import kotlinx.serialization.json.Json;

import remote.RequestConfig;

/**
 * The remote configuration as the Kotlin side reads it: each value a JSON element.
 */
public class RequestHandlerImpl implements RemoteConfig {
    private final RequestConfig requestConfig;

    public RequestHandlerImpl(RequestConfig requestConfig) {
        this.requestConfig = requestConfig;
    }

    /**
     * Emits the key's value once, as a kotlinx JsonObject, or fails as the fetch does.
     */
    @Override
    public Flow<Object> getStore(String key) {
        return RxConvertKt.asFlow(requestConfig.fetchConfig(key)
                .map(json -> (Object) Json.Default.parseToJsonElement(json.toString())).toObservable());
    }
}
