package featureflag;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A switch for a feature; the blocks run only in the matching state.
 */
public interface FeatureFlag {
    boolean isEnabled();

    FeatureFlag ifEnabled(Function0<Unit> executionBlock);

    FeatureFlag ifDisabled(Function0<Unit> executionBlock);
}
