/*
 * Pairs an SdkConfig with a logger created under the "common" name at construction.
 */
package mlkit;

import sdk.SdkConfig;

import com.google.android.gms.internal.mlkit_common.zzsh;
import com.google.android.gms.internal.mlkit_common.zzss;

public final class MlKitCommonCore {
    private final SdkConfig config;
    private final zzsh logger;

    public MlKitCommonCore(SdkConfig config) {
        this.logger = zzss.zzb("common");
        this.config = config;
    }
}
