/*
 * Dagger factory that supplies the product-name placeholder set from a PlaceholderModule. get()
 * and the static proxyProvideEntries share one path: the module builds the set and
 * Preconditions.checkNotNullFromProvides rejects a null result. Nothing is cached here, so each
 * get() call returns whatever the module builds on that call.
 */
package app.productname;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import ui.placeholders.PlaceholderValue;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PlaceholderEntriesFactory implements Factory<Set<PlaceholderValue>> {
    /**
     * This is the module whose provideProductNameEntries is invoked on every get() call.
     */
    private final PlaceholderModule module;

    private PlaceholderEntriesFactory(PlaceholderModule module) {
        this.module = module;
    }

    @Override
    public Set<PlaceholderValue> get() {
        return proxyProvideEntries(module);
    }

    public static PlaceholderEntriesFactory create(PlaceholderModule module) {
        return new PlaceholderEntriesFactory(module);
    }

    /**
     * Static path that skips the Factory instance. The module result is passed through
     * Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static Set<PlaceholderValue> proxyProvideEntries(PlaceholderModule instance) {
        return (Set<PlaceholderValue>) Preconditions.checkNotNullFromProvides(instance.provideProductNameEntries());
    }
}
