package app.logging

/**
 * Kotlin form of an error entry: the block adds to it and names the message, which logs it.
 */
fun Logger.error(throwable: Throwable, block: Logger.() -> Unit) = Logger.error().withThrowable(throwable).block()
