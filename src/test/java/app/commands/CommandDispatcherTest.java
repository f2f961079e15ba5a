/*
 * Checks how CommandDispatcher routes an EventRequest to public methods of registered sinks whose
 * names match the key name. One test uses the dispatcher from ComponentManager, resolves a value
 * key and a broadcast key through two sinks, and checks destroy reaches them in reverse order. The
 * other builds its own dispatcher and checks that a SimpleHandlerCondition needs a matching
 * ConditionProvider, and that an unsubscribed sink is skipped.
 */
package app.commands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.quanorix.framework.commands.SimpleHandlerCondition;
import com.quanorix.framework.components.ComponentManager;

import events.BaseEventKey;
import events.EventRequest;
import events.LegacyEventSink;
import events.NoArgEventKey;
import events.ParamEventKey;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommandDispatcherTest {
    /**
     * The key name matches Counter's addOne method, which takes and returns an Integer.
     */
    static final BaseEventKey ADD_ONE = new BaseEventKey("addOne", Integer.class, Integer.class, true) {};
    static final BaseEventKey GREETING = new BaseEventKey("greeting", events.EmptyParams.class, String.class, true) {};
    /**
     * A parameter key with a String payload, delivered to each sink's itemAdded method.
     */
    static final ParamEventKey ITEM_ADDED = new ParamEventKey("itemAdded", String.class, null);

    /**
     * Static so every Counter appends to one shared record of calls; the first test clears it
     * before use.
     */
    static final List<String> calls = new ArrayList<>();

    public static class Counter implements LegacyEventSink {
        private final String name;

        Counter(String name) {
            this.name = name;
        }

        public Integer addOne(Integer value) {
            return value + 1;
        }

        /**
         * Runs only when the condition provider registered under "edition" matches "pro" or
         * "trial".
         */
        @SimpleHandlerCondition(key = "edition", anyOf = {"pro", "trial"})
        public String greeting(EventRequest request) {
            return "hello " + name;
        }

        public void itemAdded(String item) {
            calls.add(name + ":" + item);
        }

        /**
         * Called by the dispatcher's destroy; the test reads the order of these calls.
         */
        public void MODULES_ON_DESTROY() {
            calls.add(name + ":destroyed");
        }
    }

    /**
     * Matches only a value equal to current, so edition("free") rejects both "pro" and "trial".
     */
    private static ConditionProvider edition(String current) {
        return new ConditionProvider() {
            @Override
            public boolean matches(String value) {
                return value.equals(current);
            }

            @Override
            public Class<?> getTargetClass() {
                return String.class;
            }
        };
    }

    @Test
    public void theStartedDispatcherInvokesTheRegisteredHandlersAndDestroysInReverse() {
        calls.clear();
        CommandDispatcher dispatcher = (CommandDispatcher) ComponentManager.getInstance().getComponent(CommandDispatcher.class);
        dispatcher.register(new Counter("a"));
        dispatcher.register(new Counter("b"));

        // The request carries 41, and addOne returns 41 + 1 = 42 as the result data.
        assertEquals(42, dispatcher.resolve(new EventRequest(ADD_ONE, 41, null)).getData());
        dispatcher.resolve(new EventRequest(ITEM_ADDED, "pen", null));
        // Both sinks get the broadcast, in the order they were registered.
        assertEquals(List.of("a:pen", "b:pen"), calls);

        dispatcher.destroy();
        // Destroy reaches b before a, the reverse of registration.
        assertEquals(List.of("a:pen", "b:pen", "b:destroyed", "a:destroyed"), calls);
        // Destroying a fresh dispatcher with no sinks must not throw; no assert follows.
        new CommandDispatcher().destroy();
    }

    @Test
    public void conditionsAndSubscriptionFilterTheHandlers() {
        CommandDispatcher dispatcher = new CommandDispatcher();
        dispatcher.setActive(true);
        Counter counter = new Counter("c");
        dispatcher.register(counter);

        // no provider for the condition's key: the handler is left out
        assertNull(dispatcher.resolve(new EventRequest(GREETING)).getData());
        // A provider for "free" is present but does not match "pro" or "trial", so the greeting
        // still has no result.
        dispatcher.addConditionProvider("edition", edition("free"));
        assertNull(dispatcher.resolve(new EventRequest(GREETING)).getData());
        // Once a provider matching "trial" is added under the same key, the handler runs and
        // returns its greeting.
        dispatcher.addConditionProvider("edition", edition("trial"));
        assertEquals("hello c", dispatcher.resolve(new EventRequest(GREETING)).getData());

        // With the subscription turned off, counter no longer answers addOne, so the request
        // resolves to null data.
        dispatcher.subscribe(counter, ADD_ONE, false);
        assertNull(dispatcher.resolve(new EventRequest(ADD_ONE, 1, null)).getData());
        // a property key has no parameter type; the dispatcher's log entries name it
        assertEquals("Key:null Params:null Result:EventData", new NoArgEventKey() {}.toString());
    }
}
