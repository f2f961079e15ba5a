package com.quanorix.framework.components;

import core.Component;

public abstract class BaseComponent implements Component, Destroyable {

    /**
     * State of component, true if component is active, false if it's been destroyed.
     */
    private boolean enabled;

    /**
     * Components start enabled; only destroy turns the flag off.
     */
    public BaseComponent() {
        this.enabled = true;
    }

    // ---------------

    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public void destroy() {
        // Subclasses overriding destroy should call this so isEnabled reports false.
        this.enabled = false;
    }
}
