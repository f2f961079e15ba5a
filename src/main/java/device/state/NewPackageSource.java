/*
 * FlowProvider subtype with no members of its own, injected by type.
 */
package device.state;

public interface NewPackageSource extends FlowProvider {
}
