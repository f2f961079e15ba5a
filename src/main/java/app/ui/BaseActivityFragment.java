/*
 * Gives fragments a shared activity-scoped BrowserViewModel (the presenter), the activity's
 * navigation controller and Rx disposables released in onDestroy. It also passes results over the
 * parent back stack entry's SavedStateHandle. navigateForResult records the action id under
 * "destinations_with_result" before navigating, and setResult stores a value in the previous
 * entry. consumeResult then turns that value into a Result and clears the record. The presenter's
 * loading flag follows shouldShowLoading in both onCreate and onResume.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;

import app.navigation.ViewIds;

import app.viewmodel.BrowserViewModel;

import com.quanorix.myeset.main.presentation.MainActivity;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import dagger.hilt.android.AndroidEntryPoint;

import webcontent.WebResource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@AndroidEntryPoint
public abstract class BaseActivityFragment extends HiltSupportFragmentBase {
    private BrowserViewModel presenter;
    /**
     * Collects subscriptions from addDisposable; once disposed in onDestroy, a CompositeDisposable
     * disposes anything added later straight away.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    private Bitmap captureScreenshot() {
        View rootView = this.getView();
        if (rootView != null) {
            Bitmap bitmap = Bitmap.createBitmap(rootView.getWidth(), rootView.getHeight(), Bitmap.Config.ARGB_8888);
            rootView.draw(new Canvas(bitmap));
            return bitmap;
        } else {
            return null;
        }
    }

    private void handleEvent(WebResource response, Disposable queryEvent) {
        this.sendEvent(response);
    }

    @Override
    public void onDestroy() {
        // The collected subscriptions are released before super.onDestroy runs.
        if (!this.disposables.isDisposed()) {
            this.disposables.dispose();
        }

        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplied here as well as in onCreate, so the shared presenter follows this fragment each
        // time onResume runs.
        this.presenter.setLoading(this.shouldShowLoading());
    }

    protected void addDisposable(Disposable disposable) {
        this.disposables.add(disposable);
    }

    // Reads the result stored for the destination in the parent's saved state and clears it.
    protected Result consumeResult(NavDirections destination, int parent, String key) {
        SavedStateHandle parentState = this.getNavController().getBackStackEntry(parent).getSavedStateHandle();
        Result result = Result.undefined();
        // Example: with [7, 9] stored and action id 9, the result is SUCCESSFUL with the key's
        // value, or CANCELED if none. The array becomes [7] and the key is removed. With id 5, or
        // no array, it stays UNDEFINED and nothing changes.
        Integer[] resultArray = (Integer[])parentState.get("destinations_with_result");
        if (resultArray != null) {
            List<Integer> list = new ArrayList(Arrays.asList(resultArray));
            if (list.contains(destination.getActionId())) {
                Object resultValue = parentState.get(key);
                result = resultValue != null ? Result.successful(resultValue) : Result.canceled();
                // Integer.valueOf makes remove drop the element equal to the id, not the element
                // at that index.
                list.remove(Integer.valueOf(destination.getActionId()));
                Integer[] newArray = (Integer[])list.toArray(new Integer[0]);
                parentState.set("destinations_with_result", newArray);
                parentState.remove(key);
            }
        }

        return result;
    }

    protected <T extends ViewModel> T getActivityViewModel(Class<T> modelClass) {
        // Scoped to requireActivity(), unlike getViewModel, which scopes to this fragment.
        return (new ViewModelProvider(this.requireActivity())).get(modelClass);
    }

    protected NavController getNavController() {
        return Navigation.findNavController(this.requireActivity(), ViewIds.navHost);
    }

    protected <T extends ViewModel> T getViewModel(Class<T> modelClass) {
        return (new ViewModelProvider(this)).get(modelClass);
    }

    protected void sendEvent(WebResource response) {
        this.presenter.requestLoad(response);
    }

    protected Completable subscribeToEvents(WebResource response) {
        // The load request is sent when the subscription starts, so the listener is already in
        // place for the event it causes. The Completable finishes on the first event, or errors if
        // the stream ends with none.
        return this.presenter.getQueryEvents().firstOrError().doOnSubscribe((e) -> {
            this.handleEvent(response, e);
        }).ignoreElement();
    }

    protected void navigateForResult(NavDirections directions, int parent) {
        SavedStateHandle parentState = this.getNavController().getBackStackEntry(parent).getSavedStateHandle();
        Integer[] resultArray = (Integer[])parentState.get("destinations_with_result");
        Integer[] newArray;
        // With no array a one-element array is made, otherwise the id is appended. An id recorded
        // twice appears twice, and each consumeResult removes one copy.
        if (resultArray == null) {
            Integer id = directions.getActionId();
            newArray = new Integer[]{id};
        } else {
            List<Integer> list = new ArrayList(Arrays.asList(resultArray));
            list.add(directions.getActionId());
            newArray = (Integer[])list.toArray(new Integer[0]);
        }

        parentState.set("destinations_with_result", newArray);
        this.getNavController().navigate(directions);
    }

    public void showScreenshot() {
        FragmentActivity hostActivity = this.getActivity();
        // Only a MainActivity host receives the screenshot; other hosts, or a fragment without a
        // view, leave the splash image unchanged.
        if (hostActivity instanceof MainActivity) {
            MainActivity activity = (MainActivity)hostActivity;
            Bitmap screenshot = this.captureScreenshot();
            if (screenshot != null) {
                activity.setSplashImage(screenshot);
            }
        }

    }

    protected void setResult(String key, Object result) {
        // consumeResult reads this key from the entry whose id it is given, so the two meet only
        // when that entry is the previous one.
        this.getNavController().getPreviousBackStackEntry().getSavedStateHandle().set(key, result);
    }

    protected boolean shouldShowLoading() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.presenter = this.getActivityViewModel(BrowserViewModel.class);
        this.presenter.setLoading(this.shouldShowLoading());
    }
}
