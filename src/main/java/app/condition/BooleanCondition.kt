/*
 * Composes suspendable yes-or-no checks into new conditions. Combining evaluates nothing: each
 * combinator returns a wrapper that evaluates the receiver and the other condition only when its
 * own evaluate is called.
 */
package app.condition

interface BooleanCondition {
    suspend fun evaluate(): Boolean
    /**
     * Short-circuits: the other condition is evaluated only if this one holds, so a false receiver
     * skips its work entirely.
     */
    fun and(other: BooleanCondition): BooleanCondition = object : BooleanCondition {
        override suspend fun evaluate(): Boolean {
            if (this@BooleanCondition.evaluate()) {
                return other.evaluate()
            } else {
                return false
            }
        }
    }

    // True only when this condition holds and the other one does not
    fun andNot(other: BooleanCondition): BooleanCondition = object : BooleanCondition {
        override suspend fun evaluate(): Boolean {
            if (this@BooleanCondition.evaluate()) {
                return !other.evaluate()
            } else {
                return false
            }
        }
    }

    fun not(): BooleanCondition = object : BooleanCondition {
        override suspend fun evaluate(): Boolean {
            return !this@BooleanCondition.evaluate()
        }
    }
}
