/*
 * FlowProvider whose holder can also read the current BatteryState on demand.
 */
package device.state;

public interface BatteryStateSource extends FlowProvider {
    BatteryState currentState();
}
