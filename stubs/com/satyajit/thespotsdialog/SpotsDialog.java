/*
 * Stand-in for the spots progress dialog library, which no
 * registry here serves: a plain AlertDialog that shows its message while work runs.
 */
package com.satyajit.thespotsdialog;

import android.app.AlertDialog;
import android.content.Context;

public class SpotsDialog extends AlertDialog {

    private SpotsDialog(Context context, String message) {
        super(context);
        setMessage(message);
    }

    public static class Builder {
        private Context context;
        private String message;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public AlertDialog build() {
            return new SpotsDialog(context, message);
        }
    }
}
