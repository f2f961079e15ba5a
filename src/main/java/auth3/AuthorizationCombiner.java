/*
 * Stateless BiFunction that pairs a code and a session into an Authorization;
 * AuthorizationRepository hands it to Single.zip, so the code must come first and the session
 * second.
 */
package auth3;

import io.reactivex.rxjava3.functions.BiFunction;
import kotlin.jvm.internal.Intrinsics;

final class AuthorizationCombiner implements BiFunction {
    public static final AuthorizationCombiner INSTANCE = new AuthorizationCombiner();

    AuthorizationCombiner() {
    }

    @Override
    public Object apply(Object code, Object session) {
        return combine((String) code, (String) session);
    }

    public final Authorization combine(String code, String session) {
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(session, "session");
        return new Authorization(code, session);
    }
}
