/*
 * Holds two enrollment link strings; the getter returns the shared array itself, not a copy.
 */
package app.enroll;

public abstract class EnrollUrls {
  public static final String[] getEnrollUrls() {
	return enrollUrls;
  }

  private static final String[] enrollUrls = new String[]{ "links.vendor.example/enroll_qr", "links.vendor.example/beta_enroll_qr"};
}
