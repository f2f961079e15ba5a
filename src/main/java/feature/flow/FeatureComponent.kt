package feature.flow

import gb.L_2

interface FeatureComponent {
    fun attach(featureScope: L_2)

    /**
     * Optional hook; the default does nothing, so implementers may skip it.
     */
    fun deactivate() {
    }
}
