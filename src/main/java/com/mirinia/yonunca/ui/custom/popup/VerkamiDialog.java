/*
 * Popup content that shows a web page in a WebView, with an info button whose label and link come
 * from a Firestore document. Both the page and the button's link are picked by whether the device
 * locale's country name is España. The close icon dismisses through the OnDismissListener, and the
 * button opens its link with an ACTION_VIEW intent. The Firestore read runs asynchronously, so the
 * button's label and link are filled in only when it succeeds.
 */
package com.mirinia.yonunca.ui.custom.popup;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;
import com.mirinia.yonunca.data.network.FirestoreAPI;
import com.mirinia.yonunca.databinding.PopupVerkamiBinding;

import java.util.Map;

public class VerkamiDialog extends RelativeLayout {

    private Context context;
    private OnDismissListener onDismissListener;
    /**
     * Empty until the Firestore read succeeds; a tap before then finds no app and does nothing.
     */
    private String btnInfoUrl = "";

    PopupVerkamiBinding binding;

    public VerkamiDialog(Context context, OnDismissListener onDismissListener) {
        super(context);
        this.context = context;
        this.onDismissListener = onDismissListener;
        createView();
    }

    private void createView() {
        binding = PopupVerkamiBinding.inflate(LayoutInflater.from(context), this, true);
        binding.ivClose.setOnClickListener(it -> onDismissListener.onDismiss());

        WebViewClient webViewClient = new MyWebViewClient();
        // JavaScript is enabled so the page's scripts run. Links the page follows stay inside this
        // WebView through MyWebViewClient.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setWebViewClient(webViewClient);

        // getDisplayCountry names the country in the device's default language, so this branch is
        // taken only when that name is exactly España.
        if (context.getResources().getConfiguration().locale.getDisplayCountry().equals("España")) {
            binding.webView.loadUrl("https://www.partyapp.example/yonunca-modal-espanol-espana/");
        } else {
            binding.webView.loadUrl("https://www.partyapp.example/yonunca-modal-espanol-otros-paises/");
        }

        binding.btInfo.setOnClickListener(view -> onBtnInfoClicked());

        FirestoreAPI.getInstance().getDocument().get()
                .addOnSuccessListener(new OnSuccessListener<DocumentSnapshot>() {
                    @Override
                    public void onSuccess(DocumentSnapshot documentSnapshot) {
                        // The button data sits in a btnModal map nested in the never_have_i_ever
                        // field. name gives the label, and spanishUrl or latinAmericaUrl gives the
                        // link, chosen by the same country test as the page.
                        Map<String, Object> neverHaveIEver = (Map<String, Object>) documentSnapshot.get("never_have_i_ever");
                        documentSnapshot.getString("btnModal");
                        Map<String, String> btnModal = (Map<String, String>) neverHaveIEver.get("btnModal");
                        binding.btInfo.setText(btnModal.get("name"));

                        if (getResources().getConfiguration().locale.getDisplayCountry().equals("España")) {
                            btnInfoUrl = btnModal.get("spanishUrl");
                        } else {
                            btnInfoUrl = btnModal.get("latinAmericaUrl");
                        }
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        e.printStackTrace();
                    }
                });

        // Focusing the WebView, and refocusing it on each press and release below, lets fields in
        // the page take keyboard input. Returning false keeps the WebView's normal touch handling.
        binding.webView.requestFocus(View.FOCUS_DOWN);
        binding.webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_DOWN:
                        if (!v.hasFocus()) {
                            v.requestFocus();
                        }
                        break;
                }
                return false;
            }
        });
    }

    public void onBtnInfoClicked() {
        // When no app can handle the link, startActivity throws ActivityNotFoundException, which
        // is only logged.
        Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(btnInfoUrl));
        try {
            context.startActivity(webIntent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    private class MyWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the URL here and returning true keeps every navigation inside this WebView
            // instead of handing it to another app.
            view.loadUrl(url);
            return true;
        }
    }

    @Override
    public boolean onCheckIsTextEditor() {
        // Returning true makes the framework treat this view as a text editor, which lets the soft
        // keyboard attach for the page's inputs.
        return true;
    }
}
