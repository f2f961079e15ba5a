package com.quanorix.framework.components;

import core.DependencyResolver;

import dependencies.Dependency;

/**
 * Poskytuje zavislosti asynchronne, az po nacteni komponent.
 */
public interface DependencyLoader {

    /**
     * Lets maybe emit a value even when resolution returns null.
     */
    class DependencyHolder {

        private final Dependency dependency;

        private DependencyHolder(Dependency dependency) {
            this.dependency = dependency;
        }

    }

    private void dispatch(Class dependency, ca.q_2 emitter) {
        loadDependency(dependency, emitter);
    }

    private <T extends Dependency> void loadDependency(Class<T> dependency, ca.q_2 emitter) {
        Dependency found = DependencyResolver.getInstance().resolve(dependency);
        if (found != null) {
            emitter.a(found);
        } else {
            // A missing dependency fails the stream with a NullPointerException naming the type,
            // rather than emitting null.
            emitter.onError(new NullPointerException("Dependency not found " + dependency.getSimpleName()));
        }
    }

    private void loadDependencyAsync(Class dependency, ca.q_2 emitter) {
        // Resolution waits until the loader is LOADED; before that the request stays queued.
        ComponentManager.getInstance().getRegistry().runWhenLoaded(() -> dispatch(dependency, emitter));
    }

    default ca.b_2 completable() {
        // Completes once loading has finished, or at once if it already has.
        return ca.b_2.f(emitter -> ComponentManager.getInstance().getRegistry().runWhenLoaded(emitter::onComplete));
    }

    default <T extends Dependency> ca.p_2 single(Class<T> eventType) {
        return ca.p_2.g(emitter -> loadDependencyAsync(eventType, emitter));
    }

    default <T extends Dependency> ca.p_2 maybe(Class<T> eventType) {
        // Wrapped in a holder so a null resolution still arrives as a value rather than an error.
        return ca.p_2.g(emitter -> ComponentManager.getInstance().getRegistry().runWhenLoaded(
            () -> emitter.a(new DependencyHolder(DependencyResolver.getInstance().resolve(eventType)))));
    }
}
