package feature.activation

import ca.l_2

/**
 * Still a DeprecatedFeature, so implementers provide both getFlow and flowState.
 */
@Deprecated("use Feature based on flow")
interface FlowFeature : DeprecatedFeature {
    val flowState: l_2<*>
}
