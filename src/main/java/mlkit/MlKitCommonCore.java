package mlkit;

import sdk.SdkConfig;

import com.google.android.gms.internal.mlkit_common.J_2;
import com.google.android.gms.internal.mlkit_common.S_2;

/**
 * Holds the SdkConfig passed in at construction.
 */
public final class MlKitCommonCore {
    private final SdkConfig config;
    private final J_2 logger;

    public MlKitCommonCore(SdkConfig config) {
        this.logger = S_2.b("common");
        this.config = config;
    }
}
