package auth3;

import io.reactivex.rxjava3.functions.BiFunction;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds an Authorization for Single.zip. The first argument is the code and the second the
 * session, matching the zip's source order.
 */
final class AuthorizationCombiner implements BiFunction {
    public static final AuthorizationCombiner INSTANCE = new AuthorizationCombiner();

    AuthorizationCombiner() {
    }

    @Override
    public Object apply(Object code, Object session) {
        return combine((String) code, (String) session);
    }

    public final Authorization combine(String p0, String p1) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        Intrinsics.checkNotNullParameter(p1, "p1");
        return new Authorization(p0, p1);
    }
}
