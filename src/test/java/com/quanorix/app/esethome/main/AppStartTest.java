package com.quanorix.app.esethome.main;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command: starts the application named by the manifest.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void startsTheApplicationWithItsRootComponent() {
        MainApplication application = (MainApplication) RuntimeEnvironment.getApplication();
        Object component = application.generatedComponent();
        assertTrue(component instanceof MainComponent);
        assertSame(component, application.generatedComponent());
    }
}
