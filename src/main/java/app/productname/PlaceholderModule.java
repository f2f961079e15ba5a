package app.productname;

import kotlin.collections.SetsKt;

import kotlin.jvm.internal.Intrinsics;

import app.res.strings.ProductNameIds;

import java.util.Set;

import ui.placeholders.PlaceholderMap;
import ui.placeholders.PlaceholderValue;

/**
 * Provides the product name placeholder entries and the placeholder map built from them.
 */
public final class PlaceholderModule {

  /**
   * Two entries, keyed "simple_product_name" (short name id) and "full_product_name" (full name
   * id). Each call builds a new set.
   */
  public final Set provideProductNameEntries() {
    return SetsKt.setOf(new PlaceholderValue[]{new PlaceholderValue("simple_product_name", ProductNameIds.shortNameResId), new PlaceholderValue("full_product_name", ProductNameIds.fullNameResId)});
  }

  /**
   * Wraps whatever entry set is injected. The PlaceholderMap holds exactly the entries this
   * receives.
   */
  public final PlaceholderMap providePlaceholders(Set placeholderEntries) {
    Intrinsics.checkNotNullParameter(placeholderEntries, "placeholderEntries");
    return new PlaceholderMap(placeholderEntries);
  }
}
