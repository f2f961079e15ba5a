/*
 * Source-retention annotation type holding HTTP status codes 200, 400 and 500 as int constants;
 * its uses as an annotation are discarded after compiling.
 */
package com.quanorix.myeset.feature.webcontent.entity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ResponseCodes {
    int HTTP_SUCCESSFUL = 200;
    int HTTP_BAD_REQUEST = 400;
    int HTTP_INTERNAL_SERVER_ERROR = 500;
}
