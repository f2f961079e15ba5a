package app.logging

/**
 * Kotlin form of an error entry: the block adds to it and names the message, which logs it.
 */
fun Logger2.error(throwable: Throwable, block: Logger2.() -> Unit) = Logger2.error().withThrowable(throwable).block()
