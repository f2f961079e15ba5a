package com.quanorix.myeset.hilt.qualifier;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/** Represents the source directory */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface SourceDirectory {}
