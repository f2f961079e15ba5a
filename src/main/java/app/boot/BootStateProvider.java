/*
 * Supplies boot state through a shared NONE sentinel; direct-boot awareness is false unless an
 * implementation overrides it.
 */
package app.boot;

public interface BootStateProvider
{
    class UnsetBootState {
        private UnsetBootState() {
        }
    }

    UnsetBootState NONE = new UnsetBootState();

    public UnsetBootState getState();

    public default boolean isDirectBootAware()
    {
        return false;
    }
}
