/*
 * AlertDialog builder that fills the dialog with either a PurchaseDialog or a VerkamiDialog and
 * passes itself as their OnDismissListener. Callers chain a setup method and then call showDialog,
 * which creates and shows the AlertDialog and keeps it. onDismiss closes that kept dialog, so it
 * must only be called after showDialog.
 */
package com.mirinia.yonunca.ui.custom.popup;

import android.app.AlertDialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.widget.RelativeLayout;

import com.mirinia.yonunca.data.model.Pack;
import com.mirinia.yonunca.ui.main.MainMVP;

public class CustomAlertDialog extends AlertDialog.Builder implements OnDismissListener {

    private Context context;
    private AlertDialog alertDialog;

    public CustomAlertDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    /**
     * The purchase view is sized as fractions of the screen; the VerkamiDialog keeps whatever size
     * its own layout gives it.
     */
    public CustomAlertDialog setupPurchaseView(float widthScreenPercentage, float heightScreenPercentage, MainMVP.Presenter mainPresenter,
                                               Pack pack, String allPacksPrice) {
        PurchaseDialog purchaseDialog = new PurchaseDialog(context, mainPresenter, this, pack, allPacksPrice);
        purchaseDialog.setLayoutParams(getViewParams(widthScreenPercentage, heightScreenPercentage));
        setView(purchaseDialog);
        return this;
    }

    public CustomAlertDialog setupVerkamiView() {
        VerkamiDialog verkamiDialog = new VerkamiDialog(context, this);
        setView(verkamiDialog);
        return this;
    }

    private RelativeLayout.LayoutParams getViewParams(float widthScreenPercentage, float heightScreenPercentage) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();

        // For a 1080 x 1920 screen with 0.9 and 0.6, the view gets 972 x 1152 px. The casts
        // truncate any fraction.
        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;

        width = (int) (width * widthScreenPercentage);
        height = (int) (height * heightScreenPercentage);

        return new RelativeLayout.LayoutParams(width, height);
    }

    public void showDialog() {
        // Each call creates a new AlertDialog and replaces the stored one, so onDismiss closes
        // only the latest.
        alertDialog = create();
        alertDialog.show();
    }

    @Override
    public void onDismiss() {
        alertDialog.dismiss();
    }
}
