package device.state;

/**
 * Supplies a cold flow of state events.
 */
public interface FlowProvider {
    kotlinx.coroutines.flow.Flow<?> createFlow();
}
