/*
 * FlowProvider subtype with no members of its own beyond createFlow.
 */
package device.state;

public interface PackageRemovedSource extends FlowProvider {
}
