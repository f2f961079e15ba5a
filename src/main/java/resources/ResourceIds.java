/*
 * Exposes one mutable static int resource id, readable without an instance.
 */
package resources;

public abstract class ResourceIds {
   public static int resId = 2131230960;
}
