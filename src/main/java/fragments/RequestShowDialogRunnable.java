/*
 * Runnable that shows the dialog it holds, so the show can be posted or delayed like any other
 * task.
 */
package fragments;

import android.app.Dialog;

class RequestShowDialogRunnable implements Runnable {
    private final Dialog dialog;
    final ZoomFragmentRequest fragment;

    RequestShowDialogRunnable(ZoomFragmentRequest fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.show();
    }
}
