/*
 * Callback that CustomAlertDialog implements so its content views can close it.
 */
package com.mirinia.yonunca.ui.custom.popup;

public interface OnDismissListener {

    void onDismiss();
}
