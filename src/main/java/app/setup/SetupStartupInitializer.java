package app.setup;

import Ha.e_2;

import Ra.t_2;

import jb.h_2;

import app.condition.BooleanCondition;

import app.setup.monitor.ApplicationSetupMonitor;

public final class SetupStartupInitializer implements BooleanCondition
{
    private final ApplicationSetupMonitor monitor;

    public SetupStartupInitializer(ApplicationSetupMonitor applicationSetupMonitor)
    {
        t_2.e(applicationSetupMonitor, "applicationSetupMonitor");
        monitor = applicationSetupMonitor;
    }

    @Override
    public Object evaluate(e_2 continuation)
    {
        // The continuation is handed on untouched; this class adds no logic around the monitor's
        // setup state.
        return h_2.p(monitor.getSetupState(), continuation);
    }

    /**
     * These overrides only delegate to the interface defaults, so combining behaves as
     * BooleanCondition defines.
     */
    @Override
    public BooleanCondition and(BooleanCondition other)
    {
        return BooleanCondition.super.and(other);
    }

    @Override
    public BooleanCondition or(BooleanCondition other)
    {
        return BooleanCondition.super.or(other);
    }

    @Override
    public BooleanCondition negate()
    {
        return BooleanCondition.super.negate();
    }
}
