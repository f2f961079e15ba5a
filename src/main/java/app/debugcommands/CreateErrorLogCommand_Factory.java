/*
 * Dagger-generated factory for CreateErrorLogCommand, which has no dependencies. create returns
 * one shared factory held in Holder, while get and newInstance make a new command on every call.
 */
package app.debugcommands;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CreateErrorLogCommand_Factory implements Factory<CreateErrorLogCommand> {
    public static CreateErrorLogCommand_Factory create() {
        return Holder.INSTANCE;
    }

    public static CreateErrorLogCommand newInstance() {
        return new CreateErrorLogCommand();
    }

    @Override
    public CreateErrorLogCommand get() {
        return newInstance();
    }

    private static abstract class Holder {
        /**
         * Built on first use of Holder, which is the first create call.
         */
        static final CreateErrorLogCommand_Factory INSTANCE = new CreateErrorLogCommand_Factory();
    }
}
