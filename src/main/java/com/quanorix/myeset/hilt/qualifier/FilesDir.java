/*
 * Injection qualifier, kept at runtime, that tells apart a files-directory binding of a shared
 * type.
 */
package com.quanorix.myeset.hilt.qualifier;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface FilesDir {
}
