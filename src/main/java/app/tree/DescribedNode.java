/*
 * A node that reports its kind and exposes its NodeDescriptor to visitors.
 */
package app.tree;

public interface DescribedNode extends KindProvider {
	NodeDescriptor getDescriptor();
}
