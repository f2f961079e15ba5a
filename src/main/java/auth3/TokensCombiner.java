/*
 * Four-argument combiner that Single.zip in getTokens uses to turn id, access and refresh strings
 * plus an expiration into Tokens. apply casts by position, so the zip sources must keep that
 * order, and a wrong type fails with ClassCastException.
 */
package auth3;

import io.reactivex.rxjava3.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import java.time.LocalDateTime;

final class TokensCombiner implements Function4 {
    public static final TokensCombiner INSTANCE = new TokensCombiner();

    TokensCombiner() {
    }

    @Override
    public Object apply(Object t1, Object t2, Object t3, Object t4) {
        return combine((String) t1, (String) t2, (String) t3, (LocalDateTime) t4);
    }

    public final Authorization.Tokens combine(String id, String access, String refresh, LocalDateTime expiration) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(access, "access");
        Intrinsics.checkNotNullParameter(refresh, "refresh");
        Intrinsics.checkNotNullParameter(expiration, "expiration");
        return new Authorization.Tokens(id, access, refresh, expiration);
    }
}
