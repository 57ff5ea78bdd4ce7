/*
 * Coroutine body written as a plain Function2: invoking it shows the already built dialog and
 * completes with Unit at once, so the suspend machinery never sees it pause.
 */
package app.ui.listeners;

import androidx.appcompat.app.AlertDialog;

import com.veldavio.prankcall.ui.fragments.HomeFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Suspend block that ExitDialogListener launches on the main dispatcher: it shows the exit dialog.
 */
public final class ExitDialogTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final HomeFragment fragment;
    public final AlertDialog dialog;

    public ExitDialogTask(HomeFragment fragment, AlertDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        dialog.show();
        // Returning Unit, not COROUTINE_SUSPENDED, marks the block as finished.
        return Unit.INSTANCE;
    }
}
