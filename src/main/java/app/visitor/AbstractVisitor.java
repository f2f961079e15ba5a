/*
 * Base visitor with a start index and an end index fixed at construction. Subclasses supply visit
 * for a Subject.
 */
package app.visitor;

import app.subject.Subject;

public abstract class AbstractVisitor {
	public final int startIndex;
	public final int endIndex;

	public AbstractVisitor(int startIndex, int endIndex) {
		this.startIndex = startIndex;
		this.endIndex = endIndex;
	}

	public abstract void visit(Subject subject);
}
