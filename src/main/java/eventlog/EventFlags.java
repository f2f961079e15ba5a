/*
 * The error bit, 1 << 4 = 16, that listeners AND with event flags.
 */
package eventlog;

public interface EventFlags {

	int FLAG_ERROR = 1 << 4;
}
