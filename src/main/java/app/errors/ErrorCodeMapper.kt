/*
 * Contract that turns a Long error code into an ErrorInfo, or null.
 */
package app.errors

import ui.placeholders.ErrorInfo

internal interface ErrorCodeMapper {

    fun mapErrorCode(errorCode: Long): ErrorInfo?
}
