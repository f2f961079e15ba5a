package app.ui;

import O2.a0_2;
import O2.m0_2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.p_2;
import androidx.lifecycle.L_2;
import androidx.lifecycle.Y_2;
import androidx.lifecycle.b0_2;

import app.navigation.ViewIds;

import app.viewmodel.BrowserViewModel;

import com.quanorix.myeset.main.presentation.MainActivity;

import da.a_2;
import da.b_2;

import dagger.hilt.android.AndroidEntryPoint;

import webcontent.WebResource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@AndroidEntryPoint
public abstract class BaseActivityFragment extends HiltSupportFragmentBase {
    private BrowserViewModel presenter;
    private final a_2 disposables = new a_2();

    private Bitmap captureScreenshot() {
        View rootView = this.c0();
        if (rootView != null) {
            Bitmap bitmap = Bitmap.createBitmap(rootView.getWidth(), rootView.getHeight(), Bitmap.Config.ARGB_8888);
            rootView.draw(new Canvas(bitmap));
            return bitmap;
        } else {
            return null;
        }
    }

    private void handleEvent(WebResource response, b_2 queryEvent) {
        this.sendEvent(response);
    }

    @Override
    public void B0() {
        // The collected subscriptions are released before super.B0 runs.
        if (!this.disposables.e()) {
            this.disposables.b();
        }

        super.B0();
    }

    @Override
    public void R0() {
        super.R0();
        // Reapplied here as well as in w0, so the shared presenter follows this fragment each time
        // R0 runs.
        this.presenter.setLoading(this.shouldShowLoading());
    }

    protected void addDisposable(b_2 disposable) {
        this.disposables.d(disposable);
    }

    // Reads the result stored for the destination in the parent's saved state and clears it.
    protected Result consumeResult(a0_2 destination, int parent, String key) {
        L_2 parentState = this.getNavController().q(parent).n();
        Result result = Result.undefined();
        // Holds the ids registered by navigateForResult. A missing array or id leaves the result
        // undefined.
        Integer[] resultArray = (Integer[])parentState.c("destinations_with_result");
        if (resultArray != null) {
            List<Integer> list = new ArrayList(Arrays.asList(resultArray));
            if (list.contains(destination.b())) {
                Object resultValue = parentState.c(key);
                // A registered id with no value under key counts as canceled, not undefined.
                result = resultValue != null ? Result.successful(resultValue) : Result.canceled();
                // Integer.valueOf is required because remove(int) would remove by index. Only the
                // first matching id is removed.
                list.remove(Integer.valueOf(destination.b()));
                Integer[] newArray = (Integer[])list.toArray(new Integer[0]);
                parentState.i("destinations_with_result", newArray);
                // The key is cleared so a second consume for the same destination returns
                // undefined.
                parentState.g(key);
            }
        }

        return result;
    }

    protected Y_2 getActivityViewModel(Class modelClass) {
        // Scoped to y1(), unlike getViewModel, which scopes to this fragment.
        return (new b0_2(this.y1())).b(modelClass);
    }

    protected androidx.navigation.d_2 getNavController() {
        return m0_2.c(this.y1(), ViewIds.navHost);
    }

    protected Y_2 getViewModel(Class modelClass) {
        return (new b0_2(this)).b(modelClass);
    }

    protected void sendEvent(WebResource response) {
        this.presenter.requestLoad(response);
    }

    protected ca.b_2 subscribeToEvents(WebResource response) {
        // Every query event resends the same response captured here. The event itself is ignored.
        return this.presenter.getQueryEvents().i().k((e) -> {
            this.handleEvent(response, (b_2)e);
        }).u();
    }

    protected void navigateForResult(a0_2 directions, int parent) {
        L_2 parentState = this.getNavController().q(parent).n();
        Integer[] resultArray = (Integer[])parentState.c("destinations_with_result");
        Integer[] newArray;
        if (resultArray == null) {
            Integer id = directions.b();
            newArray = new Integer[]{id};
        } else {
            List<Integer> list = new ArrayList(Arrays.asList(resultArray));
            // Ids are appended even if already present, so [5] becomes [5, 5]. Each consumeResult
            // removes one of them.
            list.add(directions.b());
            newArray = (Integer[])list.toArray(new Integer[0]);
        }

        // Written before navigating, so the id is registered when the destination later sets its
        // result.
        parentState.i("destinations_with_result", newArray);
        this.getNavController().K(directions);
    }

    public void showScreenshot() {
        p_2 rightNow = this.r();
        if (rightNow instanceof MainActivity) {
            MainActivity activity = (MainActivity)rightNow;
            Bitmap screenshot = this.captureScreenshot();
            // Nothing is shown unless the host is MainActivity and a root view exists.
            if (screenshot != null) {
                activity.setSplashImage(screenshot);
            }
        }

    }

    protected void setResult(String key, Object result) {
        // key must match the one the caller later passes to consumeResult.
        this.getNavController().y().n().i(key, result);
    }

    protected boolean shouldShowLoading() {
        // Subclasses override this to turn the presenter's loading state on.
        return false;
    }

    @Override
    public void w0(Bundle savedInstanceState) {
        super.w0(savedInstanceState);
        this.presenter = (BrowserViewModel)this.getActivityViewModel(BrowserViewModel.class);
        this.presenter.setLoading(this.shouldShowLoading());
    }
}
