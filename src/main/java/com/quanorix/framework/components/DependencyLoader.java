/*
 * Default methods wrap component lookups in RxJava sources that wait until the ComponentLoader
 * reaches LOADED. completable just completes then, and single emits the found dependency or fails.
 * maybe succeeds with a holder whose dependency may be null. Each subscription registers its own
 * runWhenLoaded callback, so lookup happens only after subscribe, and once loaded it runs
 * immediately on the subscribing thread.
 */
package com.quanorix.framework.components;

import dependencies.Dependency;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;

/**
 * Poskytuje zavislosti asynchronne, az po nacteni komponent.
 */
public interface DependencyLoader {

    /**
     * Wraps the result so a missing dependency can still be emitted, since an RxJava 3 Single does
     * not accept a null success value.
     */
    class DependencyHolder {

        private final Dependency dependency;

        private DependencyHolder(Dependency dependency) {
            this.dependency = dependency;
        }

        public Dependency getDependency() {
            return dependency;
        }

    }

    private void dispatch(Class dependency, SingleEmitter emitter) {
        loadDependency(dependency, emitter);
    }

    private <T extends Dependency> void loadDependency(Class<T> dependency, SingleEmitter emitter) {
        Dependency found = ComponentManager.getInstance().getComponent(dependency);
        if (found != null) {
            emitter.onSuccess(found);
        } else {
            // A missing dependency becomes an error naming the requested class by its simple name,
            // instead of a null emission.
            emitter.onError(new NullPointerException("Dependency not found " + dependency.getSimpleName()));
        }
    }

    private void loadDependencyAsync(Class dependency, SingleEmitter emitter) {
        ComponentManager.getInstance().getRegistry().runWhenLoaded(() -> dispatch(dependency, emitter));
    }

    default Completable completable() {
        return Completable.create(emitter -> ComponentManager.getInstance().getRegistry().runWhenLoaded(emitter::onComplete));
    }

    default <T extends Dependency> Single single(Class<T> dependencyType) {
        return Single.create(emitter -> loadDependencyAsync(dependencyType, emitter));
    }

    default <T extends Dependency> Single maybe(Class<T> dependencyType) {
        return Single.create(emitter -> ComponentManager.getInstance().getRegistry().runWhenLoaded(
            () -> emitter.onSuccess(new DependencyHolder(ComponentManager.getInstance().getComponent(dependencyType)))));
    }
}
