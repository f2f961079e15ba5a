/*
 * Builds an ObservedValue through the generated factories over a SettingsSource proxy that records
 * the first argument of every call, keeps the listener passed to observe and answers get with
 * stored. The test reads the private lazyState field by reflection, so renaming it or changing it
 * from a Lazy of a BehaviorSubject breaks this test.
 */
package app.settings;

import static org.junit.Assert.assertEquals;

import dagger.Lazy;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** An observed value reads and follows its own key in the settings source that injection hands it. */
public class ObservedValueTest {
    @Test
    public void seedsFromItsKeyAndFollowsItsChanges() throws Exception {
        SettingKey key = new SettingKey();
        List<Object> keys = new ArrayList<>();
        ChangeListener[] listener = new ChangeListener[1];
        SettingsSource source = (SettingsSource) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {SettingsSource.class}, (proxy, method, args) -> {
                    // Every proxied call records its first argument, so the list shows how many
                    // source calls ran and with which key.
                    keys.add(args[0]);
                    if (method.getName().equals("observe")) {
                        listener[0] = (ChangeListener) args[1];
                    }
                    // get answers stored; observe and any other method return null.
                    return method.getName().equals("get") ? "stored" : null;
                });
        ObservedValue value = ((ObservedValue.ObservedValueFactory<?>) ObservedValueFactoryDelegate
                .create(ObservedValueProviderFactory.<Object>create(() -> source)).get()).create(key);

        // The state is private and built on first access; nothing in the app reads it yet.
        Field lazyState = ObservedValue.class.getDeclaredField("lazyState");
        lazyState.setAccessible(true);
        // Getting the Lazy builds the state, seeded from get; the two recorded calls checked below
        // both carry this key.
        BehaviorSubject<?> state = (BehaviorSubject<?>) ((Lazy<?>) lazyState.get(value)).get();
        assertEquals("stored", state.getValue());
        assertEquals(Arrays.asList(key, key), keys);

        // Firing the kept listener with a SET change must push the new value into the subject.
        listener[0].onChanged(key, "changed", ChangeType.SET);
        assertEquals("changed", state.getValue());
    }
}
