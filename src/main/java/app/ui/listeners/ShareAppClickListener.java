/*
 * Closes the share dialog and hands a plain-text message containing the store link to the system
 * share sheet through a SEND intent.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.veldavio.prankcall.ui.fragments.HomeFragment;

public final class ShareAppClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final HomeFragment fragment;

    public ShareAppClickListener(AlertDialog dialog, HomeFragment fragment) {
        this.dialog = dialog;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        Intent intent = new Intent("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.TEXT", "Check out this amazing application on Playstore\nhttps://play.google.com/store/apps/details?id=com.veldavio.prankcall");
        // The text/plain type decides which apps are offered as share targets; startActivity
        // throws if none can receive it.
        intent.setType("text/plain");
        fragment.startActivity(intent);
    }
}
