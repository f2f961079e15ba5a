/*
 * Inflates each view binding in a themed context from a Robolectric activity and checks child
 * counts or that the views it names are non-null. The second test inflates the navigation graph
 * and checks its start page, that each listed action leads to a node of the graph, and a few
 * resource values. Removing or renaming a view, action or resource used here fails the matching
 * line.
 */
package binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavAction;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphNavigator;
import androidx.navigation.NavInflater;
import androidx.navigation.NavigatorProvider;
import androidx.navigation.fragment.FragmentNavigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.navigation.ViewIds;
import app.remote.ResourceIds;
import app.res.strings.ProductNameIds;

@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {
    @Test
    public void everyBindingInflatesItsLayout() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Layouts are inflated in the app theme so the themed attributes they use resolve.
        Context context = new ContextThemeWrapper(activity, resources.R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        FrameLayout parent = new FrameLayout(context);
        // attachToRoot is true for the first two, so both are added to parent; the PIN container
        // must hold six children and the dots three.
        assertEquals(6, PinViewBinding.inflate(inflater, parent, true).pinContainer.getChildCount());
        assertEquals(3, DotBounceProgressBinding.inflate(inflater, parent, true).dots.getChildCount());
        // From here attachToRoot is false; for nested bindings such as secondContainer and
        // errorView the checked field sits inside the included layout.
        assertNotNull(ButtonDualContainerBinding.inflate(inflater, parent, false).secondContainer.icon);
        assertNotNull(ButtonImageOneTextBinding.inflate(inflater, parent, false).actionButton);
        assertNotNull(ButtonImageTwoTextBinding.inflate(inflater, parent, false).subtitleText);
        assertNotNull(ButtonTextImageBinding.inflate(inflater, parent, false).detailText);
        assertNotNull(ComposeHostBinding.inflate(inflater, parent, false).composeView);
        assertNotNull(ExtendedTextButtonImageBinding.inflate(inflater, parent, false).footerText);
        assertNotNull(PinBoardHeaderBinding.inflate(inflater, parent, false).wizardHeader);
        assertNotNull(PinBoardTextsBinding.inflate(inflater, parent, false).pinBoard);
        assertNotNull(TextInputFormBinding.inflate(inflater, parent, false).inputField);
        assertNotNull(CommonErrorBinding.inflate(inflater, parent, false).contentView);
        assertNotNull(BiometricsAuthBinding.inflate(inflater, parent, false).getRoot());
        assertNotNull(AllowNotificationsMeaPageBinding.inflate(inflater, parent, false).settingsButton);
        assertNotNull(WebViewComponentBinding.inflate(inflater, parent, false).errorView.actionButton);
    }

    @Test
    public void graphStartsAtMainPageAndHoldsTheActionsTheCodeNavigatesBy() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Graph and fragment navigators are enough for NavInflater to parse the graph; 1 is the
        // fragment navigator's container id.
        NavigatorProvider provider = new NavigatorProvider();
        provider.addNavigator(new NavGraphNavigator(provider));
        provider.addNavigator(new FragmentNavigator(activity, activity.getSupportFragmentManager(), 1));
        NavGraph graph = new NavInflater(activity, provider).inflate(resources.R.xml.nav_graph);
        assertEquals(ViewIds.mainPage, graph.getStartDestinationId());
        int[] actions = {ViewIds.actionHome, ViewIds.openExternalLink, ViewIds.actionSettings, ViewIds.showError, ViewIds.homeAction,
                ViewIds.authorizedAction, ViewIds.unauthorizedAction, ViewIds.biometricAction, ViewIds.pinAction,
                ViewIds.sharedAction, ViewIds.defaultAction, ViewIds.actionDefault, ViewIds.actionUpdateRequired,
                ViewIds.actionRegistrationLoginSuccess, ViewIds.actionAllowNotifications, ViewIds.actionEnrollment,
                ViewIds.showWebPortal, ViewIds.login, ViewIds.pinSetup, ViewIds.requestedDestination,
                ViewIds.defaultPage, ViewIds.actionDialog, ViewIds.actionQrScan, ViewIds.actionCameraPermission};
        // A listed id with no action makes getAction return null and fails with a
        // NullPointerException; the resource name labels a missing destination in the assert
        // message.
        for (int id : actions) {
            NavAction action = graph.getAction(id);
            assertNotNull(activity.getResources().getResourceName(id), graph.findNode(action.getDestinationId()));
        }
        // The ids in ViewIds must equal the generated resource ids of the same names.
        assertEquals(ViewIds.actionHome, resources.R.id.actionHome);
        assertEquals(ViewIds.showError, resources.R.id.showError);
        assertNotNull(graph.findNode(ViewIds.showError == 0 ? 0 : graph.getAction(ViewIds.showError).getDestinationId())
                .getArguments().get("description"));
        // The short product name must resolve to Portal.
        assertEquals("Portal", activity.getString(ProductNameIds.shortNameResId));
        // getString throws for an id with no resource, so this line also checks that the web
        // client id exists.
        assertNotNull(activity.getString(ResourceIds.DEFAULT_WEB_CLIENT_ID));
    }
}
