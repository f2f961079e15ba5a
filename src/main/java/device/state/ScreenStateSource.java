/*
 * FlowProvider subtype that adds no members, so createFlow is its only one.
 */
package device.state;

public interface ScreenStateSource extends FlowProvider {
}
