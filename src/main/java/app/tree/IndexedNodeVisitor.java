/*
 * A node visitor that also carries an index its caller can read and set.
 */
package app.tree;

public interface IndexedNodeVisitor extends NodeVisitor {
	int getIndex();

	void setIndex(int index);
}
