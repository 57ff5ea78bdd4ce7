/*
 * Closes the rate dialog and opens the app's store listing through a VIEW intent launched from the
 * home fragment.
 */
package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.veldavio.prankcall.ui.fragments.HomeFragment;

public final class RateAppClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final HomeFragment fragment;

    public RateAppClickListener(AlertDialog dialog, HomeFragment fragment) {
        this.dialog = dialog;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        // A VIEW intent with an https URI lets the system pick the store app or a browser;
        // startActivity throws if nothing can handle it.
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.veldavio.prankcall"));
        fragment.startActivity(intent);
    }
}
