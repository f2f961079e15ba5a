package app.inappupdate;

import app.config.RemoteConfig;

import io.reactivex.rxjava3.core.Single;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.rx3.RxConvertKt;
import kotlinx.serialization.json.JsonObject;

/**
 * Tells which update this version needs, from the update policy of the remote configuration.
 */
public final class UpdateConfig {
    private final String versionName;
    private final RemoteConfig remoteConfig;

    public UpdateConfig(String versionName, RemoteConfig remoteConfig) {
        this.versionName = versionName;
        this.remoteConfig = remoteConfig;
    }

    /**
     * REQUIRED while this version is at most requireUpdateUntilVersion, else RECOMMENDED while it
     * is at most recommendUpdateUntilVersion, else NONE; NONE too when the policy can't be fetched.
     */
    public Single<UpdateType> getUpdateType() {
        return RxConvertKt.asObservable(remoteConfig.getStore(RemoteConfig.Companion.getAppUpdateConfigKey()), EmptyCoroutineContext.INSTANCE)
                .firstOrError()
                .map(value -> typeFor(UpdatePolicy.Companion.parse((JsonObject) value)))
                .onErrorReturnItem(UpdateType.NONE);
    }

    private UpdateType typeFor(UpdatePolicy policy) {
        if (VersionParser.compareVersions(versionName, policy.getRequireUpdateUntilVersion()) <= 0) {
            return UpdateType.REQUIRED;
        }
        if (VersionParser.compareVersions(versionName, policy.getRecommendUpdateUntilVersion()) <= 0) {
            return UpdateType.RECOMMENDED;
        }
        return UpdateType.NONE;
    }
}
