/*
 * Makes a fixed-size object pool usable from several threads by running SimplePool's acquire and
 * release under one private lock.
 */
package pool;

public class SynchronizedPool extends androidx.core.util.Pools.SimplePool {
    /**
     * The lock is a private object, not the pool itself, so other code that synchronizes on the
     * pool does not contend with it.
     */
    private final Object lock = new Object();

    public SynchronizedPool(int maxPoolSize) {
        super(maxPoolSize);
    }

    @Override
    public boolean release(Object instance) {
        synchronized (this.lock) {
            return super.release(instance);
        }
    }

    @Override
    public Object acquire() {
        synchronized (this.lock) {
            return super.acquire();
        }
    }
}
