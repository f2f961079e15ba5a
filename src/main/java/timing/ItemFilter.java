package timing;

import androidx.compose.ui.node.TraversableNode;
import androidx.compose.ui.node.TraversableNodeKt;

public abstract class ItemFilter {
    public static final TraversableNode findAttachedAncestor(TraversableNode ref) {
        return findFirstAttached(ref);
    }

    /**
     * Walks the ancestors of ref and returns the first whose node is attached, or null when none is.
     */
    private static final TraversableNode findFirstAttached(TraversableNode ref) {
        // The lambda cannot assign a captured local, so the one-element array carries the result
        // out.
        final TraversableNode[] found = new TraversableNode[1];
        TraversableNodeKt.traverseAncestors(ref, item -> {
            if (!item.getNode().isAttached()) {
                return true;
            } else {
                // Remember the first matching node and stop.
                found[0] = item;
                return false;
            }
        });
        return found[0];
    }
}
