/*
 * Runs legacy-settings migrations into the started app's stores and checks what they record. A
 * fixed LegacySettings holds one legacy value, and each app-state step logs its version in ran, so
 * the test can check that steps run once, in version order, and that the highest migrated version
 * is stored. The user-preference migration is checked the same way, then a stored version above
 * the steps' range makes the next run fail with IllegalStateException.
 */
package app.datastore.migration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import app.actions.SuspendAction;
import app.datastore.entity.PreferenceKey;
import app.update.di.LastVersionCodeMigrationFactory;
import com.quanorix.app.esethome.main.MainApplication;
import com.quanorix.app.esethome.main.MainComponent;
import com.quanorix.core.application.universal.update.domain.LastKnownAppVersionCodeKey;
import com.quanorix.core.datastore.universal.migration.MigrateLegacySettingToAppState;
import com.quanorix.core.datastore.universal.migration.MigrateLegacySettingToUserPreference;
import entity.LegacyEntry;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.IntCompanionObject;
import kotlinx.coroutines.BuildersKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LegacyMigrationTest {
    /**
     * The order steps ran in, across all runs in the test.
     */
    private final List<String> ran = new ArrayList<>();

    /** Named like the migrations' own version keys, whose records are named after their class. */
    static final class LatestMigratedAppStateVersion extends PreferenceKey<Integer> {
        LatestMigratedAppStateVersion() {
            super(0, BuiltinSerializersKt.serializer(IntCompanionObject.INSTANCE));
        }
    }

    /**
     * Reads the version record the user-preference migration keeps in the app-state store.
     */
    static final class LatestMigratedUserPreferenceVersion extends PreferenceKey<Integer> {
        LatestMigratedUserPreferenceVersion() {
            super(0, BuiltinSerializersKt.serializer(IntCompanionObject.INSTANCE));
        }
    }

    private static final LegacySettings LEGACY = new LegacySettings() {
        // The only legacy value, 42, under the key the last-version-code step reads.
        private final Map<String, Object> values = Collections.singletonMap("LAST_APPLICATION_VERSION_CODE", 42);

        @Override public LegacyEntry getEntry(String key) { return null; }

        @Override public List<LegacyEntry> getEntries(String key) { return null; }

        // A key that is absent gives null, and a stored value of another type throws
        // ClassCastException.
        @Override public <T> T getValue(String key, Class<T> type) { return type.cast(values.get(key)); }
    };

    /**
     * Returns the fixed settings at once, without suspending.
     */
    private static final SuspendAction<LegacySettings> SOURCE = continuation -> LEGACY;

    /**
     * Each step only logs "state " plus its version and returns Unit, which finishes without
     * suspending.
     */
    private AppStateMigration step(int version) {
        return new AppStateMigration() {
            @Override public int version() { return version; }

            @Override public Object migrate(LegacySettings settings, AppStateStore store, Continuation<? super Unit> c) {
                ran.add("state " + version);
                return Unit.INSTANCE;
            }
        };
    }

    private static Object block(kotlin.jvm.functions.Function1<Continuation<? super Object>, Object> call) throws InterruptedException {
        // Runs the suspend call to completion on the test thread and returns its result.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> call.invoke(c));
    }

    @Test
    public void legacySettingsMoveOnceInOrderAndADowngradeFails() throws Exception {
        MainComponent component = (MainComponent) ((MainApplication) RuntimeEnvironment.getApplication()).generatedComponent();
        AppStateStoreImpl store = component.appStateStore();
        // Listed out of order, yet the assert below shows step 1 running before step 2.
        List<AppStateMigration> steps = Arrays.asList(step(2), LastVersionCodeMigrationFactory.newInstance(), step(1));

        block(c -> new MigrateLegacySettingToAppState(() -> steps, SOURCE, store).run(c));
        // The second run finds every step already applied, so ran still holds each step once.
        block(c -> new MigrateLegacySettingToAppState(() -> steps, SOURCE, store).run(c));
        assertEquals(Arrays.asList("state 1", "state 2"), ran);
        // The last-version-code step copied the legacy 42 into the app-state store.
        assertEquals(42, block(c -> store.get(LastKnownAppVersionCodeKey.INSTANCE, c)));
        // After the run the recorded app-state version is 3.
        assertEquals(3, block(c -> store.read(new LatestMigratedAppStateVersion(), c)));

        UserPreferenceMigration preferenceStep = new UserPreferenceMigration() {
            @Override public int version() { return 2; }

            @Override public Object migrate(LegacySettings settings, UserPreferenceStore preferences, Continuation<? super MigrationStep> c) {
                ran.add("preference");
                // The returned step does nothing when invoked.
                return (MigrationStep) next -> Unit.INSTANCE;
            }
        };
        block(c -> new MigrateLegacySettingToUserPreference(() -> Collections.singletonList(preferenceStep), SOURCE, component.userPreferenceStore(), store).run(c));
        // As with app state, the second run adds nothing, so "preference" appears once.
        block(c -> new MigrateLegacySettingToUserPreference(() -> Collections.singletonList(preferenceStep), SOURCE, component.userPreferenceStore(), store).run(c));
        assertEquals(Arrays.asList("state 1", "state 2", "preference"), ran);
        // The preference migration's version 2 is recorded in the app-state store passed as the
        // fourth argument.
        assertEquals(2, block(c -> store.read(new LatestMigratedUserPreferenceVersion(), c)));

        // Version 4 is above the 3 that the steps reach, so the next run treats the store as a
        // downgrade and throws.
        block(c -> store.update(new LatestMigratedAppStateVersion(), 4, c));
        assertThrows(IllegalStateException.class, () -> block(c -> new MigrateLegacySettingToAppState(() -> steps, SOURCE, store).run(c)));
    }
}
