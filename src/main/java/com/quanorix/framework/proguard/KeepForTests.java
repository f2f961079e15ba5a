package com.quanorix.framework.proguard;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks members kept for tests only.
 */
@Documented
@Retention(RetentionPolicy.CLASS)
public @interface KeepForTests {
}
