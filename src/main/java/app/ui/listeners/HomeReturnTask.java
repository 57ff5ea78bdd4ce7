package app.ui.listeners;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import ads.InterstitialAdHolder;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Suspend block that leaves a screen for home, as ChatFragment.navigateBack does: it requests the
 * next interstitial, then navigates with the screen's action if the fragment still has a view.
 */
public class HomeReturnTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Fragment fragment;
    public final int actionId;

    public HomeReturnTask(Fragment fragment, int actionId) {
        this.fragment = fragment;
        this.actionId = actionId;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        InterstitialAdHolder.loadInterstitial(fragment.requireContext());
        View view = fragment.getView();
        if (view != null) {
            Navigation.findNavController(view).navigate(actionId, null);
        }
        return Unit.INSTANCE;
    }
}
