/*
 * A node that reports its kind and accepts a NodeDescriptor handed to it.
 */
package app.tree;

public interface VisitableNode extends KindProvider {
	void accept(NodeDescriptor descriptor);
}
