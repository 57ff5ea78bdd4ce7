package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.veldavio.prankcall.ui.fragments.HomeFragment;

public final class DeveloperLinkListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final HomeFragment fragment;

    public DeveloperLinkListener(AlertDialog dialog, HomeFragment homeFragment) {
        this.dialog = dialog;
        this.fragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        AlertDialog alertDialog = this.dialog;
        HomeFragment homeFragment = this.fragment;
        // The dialog is dismissed first, then a VIEW intent carrying the fixed store URI below is
        // passed to startActivity. The URI is not built from input.
        alertDialog.dismiss();
        homeFragment.startActivity(new Intent("android.intent.action.VIEW").setData(Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio")));
    }
}
