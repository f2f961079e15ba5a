package auth4;

import static auth4.AuthFixture.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EndpointDiscoveryTest {
  private static final long HOUR = 3_600_000L;
  private AuthFixture app;

  @Before
  public void setUp() throws Exception {
    app = new AuthFixture();
  }

  @After
  public void tearDown() throws Exception {
    app.close();
  }

  @Test
  public void discoveredEndpointsAreKeptForTwelveHours() throws Exception {
    app.endpoints.getEndpoints();
    idle();
    assertEquals("https://" + app.server.host() + "/connect/token", app.prefs.getString("ENDPOINT_TOKEN", null));

    long fresh = System.currentTimeMillis() - 11 * HOUR;
    app.prefs.putLong("ENDPOINT_LATEST_UPDATE", fresh);
    app.endpoints.getEndpoints();
    idle();
    assertEquals(fresh, app.prefs.getLong("ENDPOINT_LATEST_UPDATE", 0));

    app.prefs.putLong("ENDPOINT_LATEST_UPDATE", System.currentTimeMillis() - 13 * HOUR);
    app.endpoints.getEndpoints();
    idle();
    assertTrue(app.prefs.getLong("ENDPOINT_LATEST_UPDATE", 0) > System.currentTimeMillis() - HOUR);
  }
}
