package app.tree;

/**
 * Describes one node: what a VisitableNode accepts and a DescribedNode reports.
 */
public interface NodeDescriptor {
}
