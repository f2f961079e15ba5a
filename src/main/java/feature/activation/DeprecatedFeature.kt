/*
 * Deprecated feature contract exposing its work as an RxJava Single, element type unknown.
 */
package feature.activation

import io.reactivex.rxjava3.core.Single

@Deprecated("use Feature based on flow constructed with FeatureFlowBuilder")
interface DeprecatedFeature {
    fun getFlow(): Single<*>
}
