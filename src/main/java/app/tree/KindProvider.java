/*
 * A single-method interface for anything that reports its ComponentKind.
 */
package app.tree;

public interface KindProvider {
	ComponentKind getKind();
}
