/*
 * Level flags as single bits; FLAG_ALL is 64 | 128 | 256 = 448, and FLAG_COMMON_MASK sets every
 * other bit.
 */
package app.logging;

import eventlog.EventFlags;

public interface LogConstants extends EventFlags {

	int FLAG_INFO = 1 << 6;

	int FLAG_WARNING = 1 << 7;

	int FLAG_SEVERE = 1 << 8;

	int FLAG_ALL = LogConstants.FLAG_INFO | LogConstants.FLAG_WARNING | LogConstants.FLAG_SEVERE;

	int FLAG_COMMON_MASK = ~FLAG_ALL;

	int FLAG_WARN_ONLY = 1 << 3;

	int FLAG_INFO_ONLY = 1 << 2;
}
