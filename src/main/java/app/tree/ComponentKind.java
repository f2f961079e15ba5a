/*
 * The two kinds of component that a tree node reports through KindProvider.
 */
package app.tree;

public enum ComponentKind {
	APPLICATION,
	CONFIG_ENGINE
}
