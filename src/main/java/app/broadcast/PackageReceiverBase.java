/*
 * Shared base for receivers of package broadcasts. It rejects action sets that fall outside
 * PackageActions, sets up the intent filter for package URIs, accepts only intents that carry
 * data, and maps each intent to the package name taken from its URI.
 */
package app.broadcast;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

import java.security.InvalidParameterException;
import java.util.Set;

import packages.PackageName;

public abstract class PackageReceiverBase extends BroadcastFlowBase {
    public PackageReceiverBase(BroadcastSource broadcasts, Set intentActions) {
        super(broadcasts, intentActions);
        Intrinsics.checkNotNullParameter(broadcasts, "broadcasts");
        Intrinsics.checkNotNullParameter(intentActions, "intentActions");
        // Construction fails with InvalidParameterException for any action not in PackageActions,
        // so subclasses can listen only for the listed package actions.
        if (!PackageActions.areActionsSupported(intentActions)) throw new InvalidParameterException("Intent action(s) not supported");
    }

    @Override
    protected boolean accepts(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        // Intents without a data URI are rejected here, which lets getPackageName assume the URI
        // is present.
        return intent.getData() != null;
    }

    @Override
    public Object mapIntent(Intent intent) {
        return PackageName.box(getPackageName(intent));
    }

    @Override
    protected final void onIntentFilterPrepared(IntentFilter intentFilter) {
        Intrinsics.checkNotNullParameter(intentFilter, "intentFilter");
        // Package broadcasts carry a package: URI, and a filter with no data scheme would not
        // match them. Priority 100 sets this receiver's place in ordered delivery. The method is
        // final, so subclasses cannot change this setup.
        intentFilter.setPriority(100);
        intentFilter.addDataScheme("package");
    }

    protected final String getPackageName(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        Uri data = intent.getData();
        Intrinsics.checkNotNull(data);
        // For package:com.example.app the scheme-specific part is com.example.app; it is used as
        // the package name in its encoded form, without decoding.
        String encodedSchemeSpecificPart = data.getEncodedSchemeSpecificPart();
        Intrinsics.checkNotNullExpressionValue(encodedSchemeSpecificPart, "getEncodedSchemeSpecificPart(...)");
        return PackageName.create(encodedSchemeSpecificPart);
    }
}
