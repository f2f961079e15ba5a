/*
 * FlowProvider whose holder can also read an int battery level on demand.
 */
package device.state;

public interface PowerConnectionSource extends FlowProvider {
    int batteryLevel();
}
