package app.productname;

/**
 * The product-name placeholder bindings that code outside the injected classes may reach through
 * the root component; nothing reads them that way yet.
 */
public interface PlaceholderEntryPoint {
}
