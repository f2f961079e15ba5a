/*
 * Keeps the dagger.Lazy service handle passed in at construction.
 */
package events2;

public class ServiceHolder {

    private dagger.Lazy service;

    public ServiceHolder(dagger.Lazy service) {
        this.service = service;
    }
}
