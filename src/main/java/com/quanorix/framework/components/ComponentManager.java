/*
 * Process-wide singleton that keeps components in four maps keyed by class, choosing the map by
 * what the registered type is assignable to. init must run first: it stores the application
 * context needed for the Hilt lookup, registers the command and main-thread dispatchers, then
 * moves the ComponentLoader to LOADED so queued callbacks run. getComponent resolves event
 * handlers through a lazily fetched Hilt DependencyProvider and singleton handlers through the
 * registered CommandDispatcher. Other types come straight from the maps, and a type matching no
 * known kind is logged and gets null.
 */
package com.quanorix.framework.components;

import android.content.Context;

import com.quanorix.framework.proguard.KeepForTests;

import app.commands.CommandDispatcher;
import app.commands.ComponentDispatcher;
import app.commands.SingletonHandler;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.EntryPointAccessors;
import dagger.hilt.components.SingletonComponent;

import deferred.DeferredComponent;

import dependencies.Dependency;
import dependencies.DependencyProvider;
import events.EventHandler;
import events.EventRequest;
import events.ModuleEvents;

import app.dispatch.DispatcherApi;
import app.dispatch.MainThreadDispatcher;

import app.logging.Logger;

import java.util.HashSet;
import java.util.Optional;
import java.util.Set;

/**
 * Spravce komponent; drzi komponenty a vyhledava je podle jejich typu.
 */
public class ComponentManager {

    /**
     * Assigned by getInstance under the class lock and by reset without it; volatile makes a
     * replacement visible to other threads.
     */
    private volatile static ComponentManager instance;
    private Context context;
    private Set registeredTypes;
    /**
     * Holds Releasable types; init never releases this map, so legacy components survive a
     * restart.
     */
    private ComponentMap legacyComponents;
    /**
     * Service, event and deferred maps destroy their components on releaseAll and then empty
     * themselves.
     */
    private ComponentMap serviceComponents;
    private ComponentMap eventComponents;
    private ComponentMap deferredComponents;
    /**
     * Obtained lazily by getFactory and set back to null by init, so each init does a fresh Hilt
     * lookup against the new context.
     */
    private DependencyProvider factory;
    private ComponentLoader registry;

    private ComponentManager() {
        registeredTypes = new HashSet<>();
        legacyComponents = new ReleasableComponentMap();
        serviceComponents = new DestroyableComponentMap();
        eventComponents = new DestroyableComponentMap();
        deferredComponents = new DestroyableComponentMap();
        registry = new ComponentLoader(this);
    }

    /**
     * Replaces the singleton with an empty manager: no context, no components, and a new loader in
     * EMPTY, so callbacks queued on the old loader stay with it.
     */
    @KeepForTests
    public static void reset() {
        instance = new ComponentManager();
    }

    private DependencyProvider getFactory() {
        if (factory == null) {
            // Needs the context stored by init, so event handlers can only be resolved after init
            // has run.
            ComponentEntryPoint entrypoint = EntryPointAccessors.fromApplication(context, ComponentEntryPoint.class);
            // Optional.get throws NoSuchElementException when no DependencyProvider is bound.
            factory = entrypoint.getFactoryOptional().get();
        }

        return factory;
    }

    /**
     * Package-private Hilt entry point exposing an optional DependencyProvider binding;
     * ComponentEntryPoints makes it reachable from Hilt's generated code.
     */
    @EntryPoint
    @InstallIn(SingletonComponent.class)
    interface ComponentEntryPoint {
        Optional<DependencyProvider> getFactoryOptional();
    }

    /**
     * Vraci singleton {@link ComponentManager}, pri prvnim volani ho vytvori.
     */
    public static synchronized ComponentManager getInstance() {
        if (instance == null) {
            instance = new ComponentManager();
        }
        return instance;
    }

    /**
     * Starts the components: keeps the application context, releases the components of an earlier
     * start, registers the active command dispatcher and the main-thread dispatcher, and marks the
     * components LOADED, which runs what waited for them; the modules then get MODULES_INIT.
     */
    public void init(Context context) {
        // Keeps the application context rather than the caller's, so the manager does not hold a
        // shorter-lived context.
        this.context = context.getApplicationContext();
        // Forces getFactory to fetch the provider again for the new context.
        factory = null;
        // Only service and event components are destroyed here; deferred and legacy ones are kept
        // across calls to init.
        serviceComponents.releaseAll();
        eventComponents.releaseAll();
        // Callers of runWhenLoaded queue from here until both dispatchers are registered.
        registry.setState(LoadState.LOADING);
        CommandDispatcher dispatcher = new CommandDispatcher();
        dispatcher.setActive(true);
        register(CommandDispatcher.class, dispatcher);
        register(MainThreadDispatcher.class, new MainThreadDispatcher());
        // LOADED is set only after registration, so the queued callbacks can already find the
        // CommandDispatcher.
        registry.setState(LoadState.LOADED);
        dispatcher.resolve(new EventRequest(ModuleEvents.modulesInit));
    }

    /**
     * Keeps a component under its type, in the map that getComponent reads for that type.
     */
    public void register(Class type, Object component) {
        registeredTypes.add(type);
        // Checks run in order, so a type that is both a DispatcherApi and a Releasable lands in
        // the event map. A type matching none of the three goes to the service map.
        if (DispatcherApi.class.isAssignableFrom(type)) {
            eventComponents.put(type, component);
        } else if (DeferredComponent.class.isAssignableFrom(type)) {
            deferredComponents.put(type, component);
        } else if (Releasable.class.isAssignableFrom(type)) {
            legacyComponents.put(type, component);
        } else {
            serviceComponents.put(type, component);
        }
    }

    /**
     * @return Kontext aplikace
     */
    public Context getContext() {
        return context;
    }

    public ComponentLoader getRegistry() {
        return registry;
    }

    /**
     * Vraci komponentu pro dany typ nebo null, pokud pro dany typ
     * komponenta neni zaregistrovana.
     *
     * @param type Type komponenty
     *
     * @return Nalezena komponenta nebo null
     */
    public Dependency getComponent(Class type) {
        // EventHandler types are always built by the provider, even if an instance was registered
        // under that type.
        if (EventHandler.class.isAssignableFrom(type)) {
            return getFactory().get(type);
        }
        if (SingletonHandler.class.isAssignableFrom(type)) {
            // Relies on init having stored the CommandDispatcher in the service map and delegates
            // the singleton lookup to it.
            return ((CommandDispatcher) serviceComponents.get(CommandDispatcher.class)).getSingleton(type);
        }
        if (DispatcherApi.class.isAssignableFrom(type)) {
            return (Dependency) eventComponents.get(type);
        }
        if (DeferredComponent.class.isAssignableFrom(type)) {
            return (Dependency) deferredComponents.get(type);
        }
        if (Releasable.class.isAssignableFrom(type)) {
            return (Dependency) legacyComponents.get(type);
        }
        // The service map is read only for ComponentDispatcher types; any other service type falls
        // through to the log below and gets null.
        if (ComponentDispatcher.class.isAssignableFrom(type)) {
            return (Dependency) serviceComponents.get(type);
        }
        Logger.get().forClass(getClass())
            .with("key", type)
            .log("9e12d9ecf652f21798ab61a2bf124e2649c3aa681bbb7c771213ccd68a1ad275");

        return null;
    }

    /**
     * Odstrani typ komponenty z mapy.
     */
    @KeepForTests
    public <T extends DispatcherApi> void removeEventComponent(Class<T> type) {
        // Drops the entry without calling destroy on the component.
        eventComponents.remove(type);
    }

    @Deprecated
    @KeepForTests
    public <T extends Releasable> void removeLegacyComponent(Class<T> type) {
        legacyComponents.remove(type);
    }

    // ---------------

    public enum LoadState {
        /**
         * EMPTY after construction or reset, LOADING then LOADED during init.
         */
        EMPTY, LOADING, LOADED
    }

}
