package com.alvinor.quoted;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * The About dialog every drawer opens: the app's name and a short text about it.
 */
public class About extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.app_name)
                .setIcon(R.mipmap.launcher_2)
                .setMessage(R.string.about)
                .setPositiveButton("OK", (dialog, which) -> dialog.dismiss())
                .create();
    }
}
