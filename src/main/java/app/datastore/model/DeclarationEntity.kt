package app.datastore.model

/**
 * An entity that app-state keys belong to; its class name groups their records.
 */
interface DeclarationEntity
