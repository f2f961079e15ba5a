package com.quanorix.framework.components;

import androidx.annotation.Nullable;

import boot.LoadListener;

import com.quanorix.framework.proguard.KeepForTests;

import loading.LoadResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Stav komponent.
 */
public class ComponentLoader {

    private ComponentManager.LoadState state;
    private ComponentManager owner;
    private boolean ready;
    private List<Runnable> callbacks;
    private List pendingListeners;
    private boolean destroyed;
    private List pendingCallbacks;
    private List failedCallbacks;

    ComponentLoader(ComponentManager owner) {
        // Starts EMPTY, so runWhenLoaded queues callbacks until the state is set to LOADED.
        this.state = ComponentManager.LoadState.EMPTY;
        this.ready = false;
        this.callbacks = new ArrayList<>();
        this.pendingListeners = new ArrayList<>();
        this.destroyed = false;
        this.pendingCallbacks = new ArrayList<>();
        this.failedCallbacks = new ArrayList<>();
        this.owner = owner;
    }

    // -------------

    public boolean isLoaded() {
        // Only LOADED counts; LOADING is treated the same as EMPTY.
        return state == ComponentManager.LoadState.LOADED;
    }

    /**
     * Zaregistruje callback ktery bude zavolan po prechodu do
     * stavu LOADED.
     *
     * Callback je zavolan ihned, pokud komponenty
     * jsou v tomto stavu jiz drive.
     */
    public void runWhenLoaded(Runnable callback) {
        // Runs on the caller's thread right away when already loaded; otherwise the callback is
        // kept in the list for later.
        if (isLoaded()) callback.run();
        else this.callbacks.add(callback);
    }

    // -------------

    /**
     * Nastavi novy stav nacitani komponent.
     */
    @KeepForTests
    public void setState(ComponentManager.LoadState state) {
        // Setting LOADED runs the queued callbacks once, and makes later runWhenLoaded calls run
        // their callback immediately.
        this.state = state;
        if (isLoaded()) {
            List<Runnable> queued = new ArrayList<>(callbacks);
            callbacks.clear();
            for (Runnable callback : queued) callback.run();
        }
    }

    // --------------

    public interface LoadCallback {
        void onLoaded(LoadResult result);
    }

    @KeepForTests
    public void setListener(@Nullable LoadListener listener) {}
}
