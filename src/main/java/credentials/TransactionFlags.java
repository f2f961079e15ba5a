/*
 * Holds binder transaction flags. Zero asks for an ordinary call that waits for a reply.
 */
package credentials;

public abstract class TransactionFlags {
    public static final int FLAG_NONE = 0;
}
