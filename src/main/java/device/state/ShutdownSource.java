/*
 * FlowProvider subtype declaring nothing more; createFlow is its only member.
 */
package device.state;

public interface ShutdownSource extends FlowProvider {
}
