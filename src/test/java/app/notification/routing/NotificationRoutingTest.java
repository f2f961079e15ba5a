/*
 * Checks how SystemNotificationManager turns a flow of AppNotification updates into show and
 * cancel calls on a SystemNotificationSender, and how NotificationRouter maps a notification's
 * first action to a system id. The first test logs each sender call as text in one list and
 * compares the whole list, so the order of calls counts. The second test flips a shared flag
 * between handle calls to change what the router answers, without building a new router.
 */
package app.notification.routing;

import static org.junit.Assert.assertEquals;

import app.notify.actions.CollapseAction;
import app.notify.actions.DefaultChannelAction;
import app.notify.actions.MuteAction;
import app.notify.actions.AppNotification;
import app.notify.actions.PinAction;
import app.notify.actions.ShowAction;
import channels.StackTransformer;
import featureflag.FeatureFlagAdapter;
import flags.FeatureFlagConfig;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.rx3.RxConvertKt;
import notifier.SystemNotificationSender;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.Test;

/** The system centre's rules: routing by the first action, stacking per action, posting and cancelling. */
public class NotificationRoutingTest {
    /**
     * Builds a test notification whose only target is CollapseAction. A null action adds no
     * action, and show appends ShowAction after it, so when both are given the routed action comes
     * first and ShowAction second.
     */
    private static AppNotification notification(String id, AppNotification.Action action, boolean show) {
        AppNotification.Builder builder = new AppNotification.Builder(id).setTargets(Set.of(CollapseAction.INSTANCE));
        if (action != null) builder.addAction(action);
        if (show) builder.addAction(ShowAction.INSTANCE);
        return builder.build();
    }

    @Test
    public void notificationsStackPerActionAndTheRestIsPostedWhenOneIsCancelled() {
        List<String> sent = new ArrayList<>();
        SystemNotificationSender sender = new SystemNotificationSender() {
            public void cancelNotification(AppNotification n, SystemNotificationId id) {
                // The two routes are told apart only by comparing the id value with the one
                // MuteAction resolves to; every other id is logged as pin, including the joined
                // stack notifications.
                sent.add("cancel " + n.getId() + (id.getValue() == MuteAction.INSTANCE.resolve().getValue() ? " mute" : " pin"));
            }

            public void showNotification(AppNotification n, SystemNotificationId id) {
                sent.add("show " + n.getId() + (id.getValue() == MuteAction.INSTANCE.resolve().getValue() ? " mute" : " pin"));
            }
        };
        // PinAction's stack transformer joins the stacked ids with a plus, in the order the stack
        // lists them, into one pinned, shown notification, or returns null for an empty stack; n1
        // then n2 gives the id n1+n2.
        StackTransformer joined = stack -> stack.isEmpty() ? null
                : notification(stack.stream().map(AppNotification::getId).collect(Collectors.joining("+")), PinAction.INSTANCE, true);
        // Only PinAction has a transformer, so mute notifications are never joined; the router
        // treats every channel id as enabled and names channels by their enum name.
        SystemNotificationManager manager = new SystemNotificationManager(new NotificationStack(Optional.of(Map.of(PinAction.class, joined))),
                new NotificationRouter(id -> true, Enum::name), Optional.empty(), new FeatureFlagAdapter(new FeatureFlagConfig(true)), sender);

        // Seven updates: n1, n2 and n1 again go to the pin stack, m1 goes to mute, then n2, n1 and
        // m1 come again without ShowAction; blockingSubscribe returns only after the flow
        // completes, so the list is full before the assert.
        RxConvertKt.asObservable(manager.observeNotificationUpdates(FlowKt.flowOf(
                notification("n1", PinAction.INSTANCE, true), notification("n2", PinAction.INSTANCE, true),
                notification("n1", PinAction.INSTANCE, true), notification("m1", MuteAction.INSTANCE, true),
                notification("n2", PinAction.INSTANCE, false), notification("n1", PinAction.INSTANCE, false),
                notification("m1", MuteAction.INSTANCE, false))), EmptyCoroutineContext.INSTANCE).blockingSubscribe();

        // Traced: n1 alone shows n1, n2 joins as n1+n2, the repeat of n1 gives n2+n1, m1 shows
        // alone, dropping n2 leaves n1, dropping n1 empties the stack so the pin id is cancelled,
        // and m1 without ShowAction cancels the mute id.
        assertEquals(List.of("show n1 pin", "show n1+n2 pin", "show n2+n1 pin", "show m1 mute", "show n1 pin", "cancel n1 pin", "cancel m1 mute"), sent);
    }

    @Test
    public void theDefaultChannelFallsBackWhenDisabledAndANotificationWithoutActionKeepsItsOwnId() {
        boolean[] enabled = {true};
        // A channel counts as enabled only while enabled[0] is true and its id is DEFAULT.
        NotificationRouter router = new NotificationRouter(id -> enabled[0] && id.equals("DEFAULT"), Enum::name);
        AppNotification routed = notification("n1", DefaultChannelAction.INSTANCE, true);
        assertEquals(DefaultChannelAction.INSTANCE.resolve().getValue(), router.handle(routed).getValue());
        enabled[0] = false;
        // With the flag off, the same notification resolves to the fallback handler's id.
        assertEquals(NotificationRouter.FallbackHandler.INSTANCE.resolve().getValue(), router.handle(routed).getValue());
        // A notification with no action at all is given an id built from its own id, n1.
        assertEquals(new SystemNotificationId("n1").getValue(), router.handle(notification("n1", null, false)).getValue());
    }
}
