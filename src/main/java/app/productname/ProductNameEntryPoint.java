package app.productname;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Exposes PlaceholderEntryPoint's bindings through Hilt, installed in the singleton component.
 */
@EntryPoint
@InstallIn(SingletonComponent.class)
@OriginatingElement(topLevelClass = PlaceholderEntryPoint.class)
public interface ProductNameEntryPoint extends PlaceholderEntryPoint {
}
