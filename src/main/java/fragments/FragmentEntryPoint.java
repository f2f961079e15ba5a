/*
 * A single inject method through which a component gives a MainMeaPage its dependencies.
 */
package fragments;

import com.quanorix.myeset.feature.webcontent.presentation.MainMeaPage;

/**
 * Fragment-level injector of MainMeaPage.
 */
public interface FragmentEntryPoint {
    void injectMainMeaPage(MainMeaPage page);
}
