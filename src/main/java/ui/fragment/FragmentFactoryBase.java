/*
 * Base class whose subclasses supply view lookup by id and a view-ready check; instantiateFragment
 * creates fragments by class name through Fragment.instantiate.
 */
package ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

public abstract class FragmentFactoryBase {
    public abstract View findViewById(int id);

    public abstract boolean isViewReady();

    public Fragment instantiateFragment(Context context, String className, Bundle arguments) {
        return Fragment.instantiate(context, className, arguments);
    }
}
