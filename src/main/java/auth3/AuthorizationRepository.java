/*
 * Persists and restores an authorization code, its session and a token set in a PreferenceStore,
 * with the code optionally encrypted through BiometricAuthCipher. Saving writes the code in plain
 * or encrypted form, then a flag recording which form was stored, then the session, and finally
 * updates an in-memory cache. Loading reads that flag to choose a plain read or decryption, zips
 * the code with the session and caches the result. A Cached source skips storage and returns the
 * cache. Tokens are stored as three strings plus an expiration in epoch milliseconds.
 */
package auth3;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import preferences.PreferenceStore;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.time.ZoneOffset;

import javax.crypto.Cipher;

public final class AuthorizationRepository {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public static final int SIZE = 8;
    private final PreferenceStore settings;
    private final BiometricAuthCipher biometryStore;
    /**
     * Last authorization restored or saved; it starts as, and is reset to, the empty
     * authorization, and it is what a Cached source returns.
     */
    private Authorization cachedAuthorization;

    public AuthorizationRepository(PreferenceStore settings, BiometricAuthCipher biometryStore) {
        Intrinsics.checkNotNullParameter(settings, "settings");
        Intrinsics.checkNotNullParameter(biometryStore, "biometryStore");
        this.settings = settings;
        this.biometryStore = biometryStore;
        this.cachedAuthorization = Authorization.Companion.getEmpty();
    }

    /**
     * Yields the prompt's cipher only for BiometricWithCipher; every other source gives an empty
     * Maybe, so callers fall back to creating a cipher.
     */
    private static final MaybeSource cipherSingle(Authorization.BiometricResult source) {
        if (source instanceof Authorization.BiometricResult.BiometricWithCipher) {
            return Maybe.just(((Authorization.BiometricResult.BiometricWithCipher) source).getCipher());
        }
        return Maybe.empty();
    }

    /**
     * Static accessors that let the anonymous Function and Consumer classes below read the store
     * and set the cache.
     */
    public static final BiometricAuthCipher access$getBiometryStore$p(AuthorizationRepository repository) {
        return repository.biometryStore;
    }

    public static final void access$setCache(AuthorizationRepository repository, Authorization authorization) {
        repository.cachedAuthorization = authorization;
    }

    /**
     * The flag written by storeAuthorizationCode picks the path. With no flag stored it defaults
     * to false and the plain code is read, which is an empty string when nothing was saved.
     */
    private final Single loadAuthorization(Authorization.BiometricResult source) {
        if (this.settings.getBoolean("AUTHORIZATION_CODE_ENCRYPTED_BY_BIOMETRY", false)) {
            return decryptAuthorization(source);
        }
        Single stringSingle = this.settings.getStringSingle("ENROLLMENT_AUTHORIZATION_CODE", "");
        Intrinsics.checkNotNull(stringSingle);
        return stringSingle;
    }

    private final Single decryptAuthorization(Authorization.BiometricResult source) {
        // The cipher is chosen in three steps: the prompt's cipher, then a new decrypt cipher from
        // the store, then an IllegalStateException if the store also gives none. The chosen cipher
        // is passed to the store to decrypt the saved code.
        Single doOnDecrypt = deferCipher(source).switchIfEmpty(this.biometryStore.createDecryptCipher()).switchIfEmpty(Single.error(new IllegalStateException("Unable to decrypt auth code"))).flatMap(new Function() {
            public final SingleSource decryptWith(Cipher it) {
                Intrinsics.checkNotNullParameter(it, "it");
                return AuthorizationRepository.access$getBiometryStore$p(AuthorizationRepository.this).decryptAuthorizationCode(it);
            }

            @Override
            public Object apply(Object o) {
                return decryptWith((Cipher) o);
            }
        });
        Intrinsics.checkNotNullExpressionValue(doOnDecrypt, "flatMap(...)");
        return doOnDecrypt;
    }

    private final Single restoreAuthorization(Authorization.BiometricResult source) {
        // Both reads must succeed; if either errors, zip errors and the cache keeps its old value.
        Single restored = Single.zip(loadAuthorization(source), this.settings.getStringSingle("ENROLLMENT_AUTHORIZATION_SESSION", ""), AuthorizationCombiner.INSTANCE).doOnSuccess(new Consumer() {
            public final void cache(Authorization it) {
                Intrinsics.checkNotNullParameter(it, "it");
                AuthorizationRepository.access$setCache(AuthorizationRepository.this, it);
            }

            @Override
            public void accept(Object o) {
                cache((Authorization) o);
            }
        });
        Intrinsics.checkNotNullExpressionValue(restored, "doOnSuccess(...)");
        return restored;
    }

    /**
     * Bit 2 of the mask marks the source as omitted and replaces it with NoBiometry, so clear()
     * stores the empty code in plain form.
     */
    public static void saveAuthorization$default(AuthorizationRepository authorizationRepository, Authorization authorization, Authorization.BiometricResult biometricResult, int mask, Object marker) {
        if ((mask & 2) != 0) {
            biometricResult = Authorization.BiometricResult.NoBiometry.INSTANCE;
        }
        authorizationRepository.saveAuthorization(authorization, biometricResult);
    }

    private static final void saveAuthorization$storeSession(AuthorizationRepository repository, Authorization authorization) {
        repository.settings.putString("ENROLLMENT_AUTHORIZATION_SESSION", authorization.getSession());
    }

    private static final void saveAuthorization$setCache(AuthorizationRepository repository, Authorization authorization) {
        repository.cachedAuthorization = authorization;
    }

    /**
     * BiometricWithCipher also matches BiometricWithoutCipher here, so both encrypt; NoBiometry
     * and Cached write the plain code.
     */
    private final Completable storeAuthorizationCode(Authorization authorization, Authorization.BiometricResult source) {
        Completable completable;
        if (source instanceof Authorization.BiometricResult.BiometricWithoutCipher) {
            // Biometric sources store the code encrypted with a cipher from the biometry store
            completable = deferCipher(source).switchIfEmpty(this.biometryStore.createEncryptCipher()).switchIfEmpty(Single.error(new IllegalStateException("Unable to encrypt auth code"))).flatMapCompletable(new Function() {
                public final CompletableSource encryptWith(Cipher it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    return AuthorizationRepository.access$getBiometryStore$p(AuthorizationRepository.this).encryptAuthorizationCode(authorization.getCode(), it);
                }

                @Override
                public Object apply(Object o) {
                    return encryptWith((Cipher) o);
                }
            });
        } else {
            completable = Completable.fromAction(() -> storeAuthorizationCode$lambda$1(this, authorization));
        }
        // The flag is written only after the code store completes, so a failed store leaves the
        // previous flag in place.
        Completable doOnStore = completable.doOnComplete(() -> storeAuthorizationCode$lambda$2(this, source));
        Intrinsics.checkNotNullExpressionValue(doOnStore, "doOnComplete(...)");
        return doOnStore;
    }

    private static final void storeAuthorizationCode$lambda$1(AuthorizationRepository repository, Authorization authorization) {
        repository.settings.putString("ENROLLMENT_AUTHORIZATION_CODE", authorization.getCode());
    }

    private static final void storeAuthorizationCode$lambda$2(AuthorizationRepository repository, Authorization.BiometricResult source) {
        // True for both biometric result types and false for NoBiometry and Cached, matching the
        // branch above.
        repository.settings.putBoolean("AUTHORIZATION_CODE_ENCRYPTED_BY_BIOMETRY", source instanceof Authorization.BiometricResult.BiometricWithoutCipher);
    }

    private final Maybe deferCipher(Authorization.BiometricResult source) {
        // Deferral builds the Maybe on each subscription rather than when the chain is assembled.
        Maybe defer = Maybe.defer(() -> cipherSingle(source));
        Intrinsics.checkNotNullExpressionValue(defer, "defer(...)");
        return defer;
    }

    /**
     * Pass-through to the store; the Maybe may complete empty, which the decrypt and encrypt
     * chains handle by falling back to an error.
     */
    public final Maybe getDecryptCipher() {
        return this.biometryStore.createDecryptCipher();
    }

    public final Maybe getEncryptCipher() {
        return this.biometryStore.createEncryptCipher();
    }

    /**
     * Single.just captures the cache when this method is called, not at subscription, so a save
     * that completes in between is not seen by that Single.
     */
    public final Single getAuthorization(Authorization.BiometricResult source) {
        Single asyncAuthorization;
        Intrinsics.checkNotNullParameter(source, "source");
        if (source instanceof Authorization.BiometricResult.Cached) {
            Single just = Single.just(this.cachedAuthorization);
            Intrinsics.checkNotNullExpressionValue(just, "just(...)");
            asyncAuthorization = just;
        } else {
            asyncAuthorization = restoreAuthorization(source);
        }
        return asyncAuthorization;
    }

    public final Single getTokenExpiration() {
        // A missing expiration defaults to 0, which reads back as 1970-01-01T00:00 at UTC.
        Single map = Single.just(Long.valueOf(this.settings.getLong("TOKEN_ACCESS_EXPIRES_IN", 0L))).map(EpochMillisToDateTime.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        return map;
    }

    public final Single getTokens() {
        // The zip order must match TokensCombiner: id, access, refresh, expiration. Missing
        // strings read as empty.
        Single tokens = Single.zip(this.settings.getStringSingle("TOKEN_ID", ""), this.settings.getStringSingle("TOKEN_ACCESS", ""), this.settings.getStringSingle("TOKEN_REFRESH", ""), getTokenExpiration(), TokensCombiner.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(tokens, "zip(...)");
        return tokens;
    }

    /**
     * Overwrites the stored code, session and tokens with the empty values and writes the flag as
     * false. The cache is also set directly afterwards, so it is empty on return even if the save
     * errors.
     */
    public final void clear() {
        Authorization.Companion companion = Authorization.Companion;
        saveAuthorization$default(this, companion.getEmpty(), (Authorization.BiometricResult) null, 2, (Object) null);
        Authorization.Tokens.Companion companion2 = Authorization.Tokens.Companion;
        // The empty tokens' LocalDateTime.MIN expiration is stored as 0, so a later getTokens
        // reports the epoch start, not MIN.
        saveTokens(companion2.getEmpty());
        this.cachedAuthorization = companion.getEmpty();
    }

    /**
     * Re-saves the cached authorization under the given source, so a biometric result re-stores
     * the code encrypted and NoBiometry re-stores it plain. If nothing was cached, the empty
     * authorization is saved.
     */
    public final void refreshAuthorization(Authorization.BiometricResult source) {
        Intrinsics.checkNotNullParameter(source, "source");
        getAuthorization(Authorization.BiometricResult.Cached.INSTANCE).subscribe(new Consumer() {
            public final void save(Authorization it) {
                Intrinsics.checkNotNullParameter(it, "it");
                AuthorizationRepository.this.saveAuthorization(it, source);
            }

            @Override
            public void accept(Object o) {
                save((Authorization) o);
            }
        });
    }

    /**
     * Each value is written separately, and the expiration loses any fraction of a second.
     */
    public final void saveTokens(Authorization.Tokens tokens) {
        Intrinsics.checkNotNullParameter(tokens, "tokens");
        this.settings.putString("TOKEN_ID", tokens.getId());
        this.settings.putString("TOKEN_ACCESS", tokens.getAccess());
        this.settings.putString("TOKEN_REFRESH", tokens.getRefresh());
        // Stored in milliseconds at UTC. For example, an expiration 90 seconds after the epoch
        // start is stored as 90000; one before the epoch (the empty tokens) is stored as 0.
        this.settings.putLong("TOKEN_ACCESS_EXPIRES_IN", Math.max(tokens.getExpiration().toEpochSecond(ZoneOffset.UTC), 0) * 1000);
    }

    /**
     * Subscribes at once and ignores both completion and errors, so callers get no failure signal;
     * after an error the cache still holds the previous authorization.
     */
    public final void saveAuthorization(Authorization authorization, Authorization.BiometricResult source) {
        Intrinsics.checkNotNullParameter(authorization, "authorization");
        Intrinsics.checkNotNullParameter(source, "source");
        // Runs in order: code, then session, then cache. The session and cache change only if
        // storing the code completes; a failed store leaves the previous ones in place.
        storeAuthorizationCode(authorization, source).andThen(Completable.fromAction(() -> saveAuthorization$storeSession(this, authorization))).doOnComplete(() -> saveAuthorization$setCache(this, authorization)).subscribe(() -> { }, error -> { });
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker syntheticMarker) {
            this();
        }
    }
}
