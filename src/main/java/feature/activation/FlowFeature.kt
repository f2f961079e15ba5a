/*
 * Deprecated feature adding an RxJava Observable state stream to the Single contract.
 */
package feature.activation

import io.reactivex.rxjava3.core.Observable

@Deprecated("use Feature based on flow")
interface FlowFeature : DeprecatedFeature {
    val flowState: Observable<*>
}
