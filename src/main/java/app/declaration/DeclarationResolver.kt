/*
 * Contract for fetching, observing and transforming the stored value of a DeclarationKey, typed by
 * the caller's Data parameter.
 */
package app.declaration

import app.datastore.entity.DeclarationKey
import kotlinx.coroutines.flow.Flow

interface DeclarationResolver {
    suspend fun <Data : Any> transformDeclaration(declaration: DeclarationKey, transform: suspend (Data?) -> Data?): Data?
    fun <Data : Any> observeDeclaration(declaration: DeclarationKey): Flow<Data?>
    suspend fun <Data : Any> fetchDeclaration(declaration: DeclarationKey): Data?
}
