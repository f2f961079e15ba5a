/*
 * Checks that FeatureFlagAdapter follows its config. A disabled adapter made through its factory
 * runs only the ifDisabled block chained after ifEnabled, and an enabled one runs its ifEnabled
 * block.
 */
package featureflag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import flags.FeatureFlagConfig;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;

public class FeatureFlagAdapterTest {
    @Test
    public void theAdapterFollowsItsConfiguration() {
        List<String> ran = new ArrayList<>();
        FeatureFlagAdapter disabled = FeatureFlagAdapterFactory.create(() -> new FeatureFlagConfig(false)).get();
        assertFalse(disabled.isEnabled());
        disabled.ifEnabled(() -> { ran.add("enabled"); return Unit.INSTANCE; })
                .ifDisabled(() -> { ran.add("disabled"); return Unit.INSTANCE; });
        new FeatureFlagAdapter(new FeatureFlagConfig(true)).ifEnabled(() -> { ran.add("on"); return Unit.INSTANCE; });
        // The list shows which blocks ran and in what order: only the disabled block of the first
        // adapter, then the enabled block of the second.
        assertEquals(List.of("disabled", "on"), ran);
    }
}
