package model

/**
 * A kind with an on/off flag; serialization.codecs saves it as [kind, isActive].
 */
data class FlaggedValue(val kind: Kind, val isActive: Boolean) {
    interface Kind

    companion object
}
