/*
 * Prompts for one line of text in an AlertDialog, prefilled with text and hint. Each press of the
 * positive button hands the current entry to the listener. The instance keeps the dialog it last
 * showed so that dismiss can close it.
 */
package com.app.ui.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.app.R;

public class InputDialog {
    /**
     * Null until show; a later show replaces it, so dismiss closes only the latest dialog.
     */
    private AlertDialog dialog;

    public interface OnDialogClickListener {
        void onClick(String text);
    }

    public void show(Activity activity, String text, OnDialogClickListener listener, String title, String hint) {
        View view = View.inflate(activity, R.layout.dialog_input, null);
        EditText input = view.findViewById(R.id.et_input);
        input.setText(text);
        input.setHint(hint);
        // show() has to run before getButton, since the positive button view exists only once the
        // dialog is shown.
        dialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setView(view)
                .setPositiveButton("确定", null)
                .show();
        // The listener closes the dialog itself, so an entry it refuses can be corrected in place.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> listener.onClick(input.getText().toString()));
    }

    public void dismiss() {
        // Does nothing before the first show.
        if (dialog != null) dialog.dismiss();
    }
}
