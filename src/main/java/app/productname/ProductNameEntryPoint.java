package app.productname;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Exposes PlaceholderEntryPoint's bindings through Hilt, installed in W9.a_2.
 */
@EntryPoint
@InstallIn(W9.a_2.class)
@OriginatingElement(topLevelClass = PlaceholderEntryPoint.class)
public interface ProductNameEntryPoint extends PlaceholderEntryPoint {
}
