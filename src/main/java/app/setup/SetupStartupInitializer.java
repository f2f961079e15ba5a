/*
 * A boolean condition whose value is the first setup state that the application setup monitor's
 * flow emits. evaluate suspends through the Kotlin continuation until the flow yields once, then
 * completes with that value and ignores any later emissions. and, andNot and not defer to the
 * interface's default implementations.
 */
package app.setup;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowKt;

import app.condition.BooleanCondition;

import app.setup.monitor.ApplicationSetupMonitor;

public final class SetupStartupInitializer implements BooleanCondition
{
    private final ApplicationSetupMonitor monitor;

    public SetupStartupInitializer(ApplicationSetupMonitor applicationSetupMonitor)
    {
        // Fails at construction on a null monitor, so evaluate never has to handle a missing
        // monitor.
        Intrinsics.checkNotNullParameter(applicationSetupMonitor, "applicationSetupMonitor");
        monitor = applicationSetupMonitor;
    }

    @Override
    public Object evaluate(Continuation continuation)
    {
        // FlowKt.first may return the coroutine-suspended marker instead of a value; in that case
        // the value is delivered later through the continuation.
        return FlowKt.first(monitor.getSetupState(), continuation);
    }

    @Override
    public BooleanCondition and(BooleanCondition other)
    {
        return BooleanCondition.super.and(other);
    }

    @Override
    public BooleanCondition andNot(BooleanCondition other)
    {
        return BooleanCondition.super.andNot(other);
    }

    @Override
    public BooleanCondition not()
    {
        return BooleanCondition.super.not();
    }
}
