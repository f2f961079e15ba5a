/*
 * Visitor callbacks: one for visitable nodes and one for the described root.
 */
package app.tree;

public interface NodeVisitor {
	void visitNode(VisitableNode treeNode);

	void visitRoot(DescribedNode rootDescriptor);
}
