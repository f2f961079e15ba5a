/*
 * FlowProvider subtype adding no members; callers use only its createFlow.
 */
package device.state;

public interface PackageChangedSource extends FlowProvider {
}
