/*
 * Dagger factory that builds a NotificationCenterComposite from a provided set of
 * NotificationCenter instances; create wraps the provider and newInstance calls the constructor
 * directly.
 */
package app.notification2;

import app.notify.center.NotificationCenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationCenterCompositeFactory implements Factory<NotificationCenterComposite> {
    private final Provider<Set<NotificationCenter>> provider;

    @Override
    public NotificationCenterComposite get() {
        // No scope is recorded, so each call asks the provider again and returns a separate
        // composite holding whatever set it supplies then.
        return newInstance(this.provider.get());
    }

    private NotificationCenterCompositeFactory(Provider<Set<NotificationCenter>> provider) {
        this.provider = provider;
    }

    public static NotificationCenterCompositeFactory create(Provider<Set<NotificationCenter>> provider) {
        return new NotificationCenterCompositeFactory(provider);
    }

    public static NotificationCenterComposite newInstance(Set<NotificationCenter> set) {
        return new NotificationCenterComposite(set);
    }
}
