package screens;

import com.quanorix.myeset.feature.webcontent.presentation.BaseWebMeaPage;

/**
 * Fragment-level injector of the web pages.
 */
public interface ActivityEntryPoint {
    void injectWebFragment(BaseWebMeaPage page);
}
