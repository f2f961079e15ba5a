/*
 * Dagger factory for LastVersionCodeMigration, which takes no dependencies, so one shared factory
 * instance serves every request; get and newInstance both call the no-argument constructor.
 */
package app.update.di;

import com.quanorix.core.application.universal.update.domain.LastVersionCodeMigration;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LastVersionCodeMigrationFactory implements Factory<LastVersionCodeMigration> {

    /**
     * The JVM initializes this holder once, on first access from create, which creates the shared
     * factory lazily.
     */
    private static final class InstanceHolder {
        private static final LastVersionCodeMigrationFactory INSTANCE = new LastVersionCodeMigrationFactory();

        private InstanceHolder() {
        }
    }

    @Override
    public LastVersionCodeMigration get() {
        return newInstance();
    }

    public static LastVersionCodeMigrationFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static LastVersionCodeMigration newInstance() {
        return new LastVersionCodeMigration();
    }
}
