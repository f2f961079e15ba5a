/*
 * A one-method visitor interface that takes a Subject and holds no index state.
 */
package app.visitor;

import app.subject.Subject;

public interface Visitor {
    void visit(Subject subject);
}
