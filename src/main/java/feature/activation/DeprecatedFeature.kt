package feature.activation

import ca.p_2

/**
 * Superseded by flow features built with FeatureFlowBuilder; avoid implementing.
 */
@Deprecated("use Feature based on flow constructed with FeatureFlowBuilder")
interface DeprecatedFeature {
    fun getFlow(): p_2<*>
}
