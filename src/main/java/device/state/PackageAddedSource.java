/*
 * FlowProvider subtype that declares nothing beyond the inherited createFlow method.
 */
package device.state;

public interface PackageAddedSource extends FlowProvider {
}
