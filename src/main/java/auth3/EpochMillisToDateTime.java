/*
 * Maps epoch milliseconds to a LocalDateTime at UTC for getTokenExpiration, reversing how
 * saveTokens stores expirations; for example, 90000 becomes 1970-01-01T00:01:30.
 */
package auth3;

import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;

final class EpochMillisToDateTime implements Function {
    public static final EpochMillisToDateTime INSTANCE = new EpochMillisToDateTime();

    EpochMillisToDateTime() {
    }

    public final LocalDateTime convert(Long it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return LocalDateTime.ofInstant(Instant.ofEpochMilli(it.longValue()), ZoneId.of("UTC"));
    }

    @Override
    public Object apply(Object o) {
        return convert((Long) o);
    }
}
