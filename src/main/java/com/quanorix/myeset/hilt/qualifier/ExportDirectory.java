package com.quanorix.myeset.hilt.qualifier;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/** Represents export files directory in the user's device */
@Qualifier
@Retention(RetentionPolicy.SOURCE)
public @interface ExportDirectory {}
