/*
 * Checks a NavigationController's state cycle. navigate publishes a Navigating state that carries
 * the given directions, and checkState with that state returns the controller to Idle. A second
 * checkState with the now stale state throws.
 */
package navigation;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import kotlin.jvm.JvmClassMappingKt;

import navmodel.NavigationDirections;
import navmodel.NavigationState;

import org.junit.Test;

public class NavigationControllerTest {
    @Test
    public void aNavigationIsHandledOnceAndThenTheControllerIsIdle() {
        NavigationController controller = new NavigationController();
        NavigationDirections directions = new NavigationDirections() {};
        controller.navigate(JvmClassMappingKt.getKotlinClass(NavigationControllerTest.class), directions);
        NavigationState.Navigating navigating = (NavigationState.Navigating) controller.getState().getValue();
        assertSame(directions, navigating.getDirections());

        // Passing back the state that was read marks this navigation as handled.
        controller.checkState(navigating);
        assertSame(NavigationState.Idle.INSTANCE, controller.getState().getValue());
        assertThrows(IllegalStateException.class, () -> controller.checkState(navigating));
    }
}
