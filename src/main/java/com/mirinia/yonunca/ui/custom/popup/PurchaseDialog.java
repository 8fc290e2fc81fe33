/*
 * Popup content that offers one pack, plus a purchase of every pack, with all text in the language
 * stored in LocalDB's parameters. A pack is either bought or earned as a reward by rating the app
 * or watching a video. The constructor stores its inputs and gets LocalDB from the App. createView
 * then inflates the layout, applies the Avenir font, fills the texts, starts sizing the pack image
 * and wires the buttons. Each button plays a click sound through the main presenter, asks it to
 * carry out the chosen action, then closes the popup through the OnDismissListener.
 */
package com.mirinia.yonunca.ui.custom.popup;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mirinia.yonunca.App;
import com.mirinia.yonunca.R;
import com.mirinia.yonunca.data.db.LocalDB;
import com.mirinia.yonunca.data.db.model.Purchase;
import com.mirinia.yonunca.data.model.Pack;
import com.mirinia.yonunca.ui.main.MainMVP;
import com.mirinia.yonunca.utils.Constants;
import com.mirinia.yonunca.utils.ImageUtils;

class PurchaseDialog extends RelativeLayout {

    private ImageView ivPack;
    private LinearLayout llContent;
    private TextView tvPackName, tvBuyPack, tvPackDescription, tvAllPacks, tvDescriptionOfAllPacks;
    private Button btnBuy, btnAllPacks, btnCancel;

    private long MAX_OF_SLEEP_TIME = 1500L;

    private Context context;
    private LocalDB localDB;

    private MainMVP.Presenter mainPresenter;
    private OnDismissListener onDismissListener;

    private Pack pack;
    private String allPacksPrice;

    public PurchaseDialog(Context context, MainMVP.Presenter mainPresenter, OnDismissListener onDismissListener,
                          Pack pack, String allPacksPrice) {
        super(context);
        this.context = context;
        this.mainPresenter = mainPresenter;
        this.onDismissListener = onDismissListener;
        this.pack = pack;
        this.allPacksPrice = allPacksPrice;
        // This assumes the application context is the App class; any other Application type makes
        // the cast throw ClassCastException.
        localDB = ((App) context.getApplicationContext()).getLocalDB();
        createView();
    }

    private void createView() {
        // Inflating with attachToRoot true adds the layout under this view and returns this view,
        // so the lookups below search the inflated children.
        View rootView = LayoutInflater.from(context).inflate(R.layout.popup_purchase, this, true);

        ivPack = rootView.findViewById(R.id.ivPack);
        tvPackName = rootView.findViewById(R.id.tvPackName);
        llContent = rootView.findViewById(R.id.llContent);
        tvBuyPack = rootView.findViewById(R.id.tvBuyPack);
        tvPackDescription = rootView.findViewById(R.id.tvPackDescription);
        btnBuy = rootView.findViewById(R.id.btnBuy);
        tvAllPacks = rootView.findViewById(R.id.tvAllPacks);
        tvDescriptionOfAllPacks = rootView.findViewById(R.id.tvDescriptionOfAllPacks);
        btnAllPacks = rootView.findViewById(R.id.btnAllPacks);
        btnCancel = rootView.findViewById(R.id.btnCancel);

        // The font is read from the app's assets every time a popup is built.
        Typeface avenir = Typeface.createFromAsset(rootView.getContext().getAssets(), "fonts/Avenir.ttc");
        tvPackName.setTypeface(avenir);
        tvPackDescription.setTypeface(avenir);
        btnBuy.setTypeface(avenir);
        tvDescriptionOfAllPacks.setTypeface(avenir);
        btnAllPacks.setTypeface(avenir);
        btnCancel.setTypeface(avenir);

        // The views must be bound above before these three steps run, because all three read the
        // fields. The pack image itself is only set later, by setSizeOfImageView.
        setTexts();
        setSizeOfImageView();
        setListeners();
    }

    private void setSizeOfImageView() {
        // Handler() binds to the calling thread's Looper, here the UI thread. The posted Runnable
        // can therefore touch views, while the polling runs on a separate thread.
        Handler handler = new Handler();
        new Thread(new Runnable() {
            @Override
            public void run() {
                /* Wait until the content has been laid out */
                while (llContent.getHeight() == 0) {
                    try {
                        Thread.sleep(20);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                /* Set the image and cap its height on the UI thread */
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        int height = getHeight();
                        // The image gets at most 40% of the popup height. With a 1000 px popup and
                        // 500 px content, the 500 px left exceeds 400, so the image is set to 400
                        // px. With 700 px content, the 300 px left keeps the layout's own height.
                        float remainingHeight = height - llContent.getHeight();
                        ivPack.setImageDrawable(ImageUtils.getPackImage(context, pack.getImagePath()));
                        if (remainingHeight > (height * 0.4)) {
                            ivPack.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (height * 0.4F)));
                        }
                    }
                });

            }
        }).start();
    }

    private void setTexts() {
        // The name line reads like name (N sentences), where N comes from the pack's per-language
        // card count map, keyed by the same language code.
        tvPackName.setText(pack.getName(localDB.getParameters().getLanguage())
                               + " (" + pack.getNumberOfCards().get(localDB.getParameters().getLanguage()) + " "
                               + Constants.getString(localDB.getParameters().getLanguage(), Constants.SENTENCES) + ")");
        // Reward packs hide the all-packs offer. A reward type other than rate or watchVideo
        // leaves the description and button with the layout's texts.
        if (pack.getAccessType().equals("reward")) {
            tvBuyPack.setText(Constants.getString(localDB.getParameters().getLanguage(), Constants.GET_THIS_LEVEL_PURCHASE_DIALOG));
            if (pack.getRewardType().equals("rate")) {
                tvPackDescription.setText(Constants.getString(localDB.getParameters().getLanguage(), Constants.RATE_DECK_AND_PLAY_FOREVER_WITH_IT));
                btnBuy.setText(Constants.getString(localDB.getParameters().getLanguage(), Constants.RATE_APP));
            } else if (pack.getRewardType().equals("watchVideo")) {
                tvPackDescription.setText(Constants.getString(localDB.getParameters().getLanguage(), Constants.WATCH_VIDEO_AND_PLAY_FOREVER_WITH_IT));
                btnBuy.setText(Constants.getString(localDB.getParameters().getLanguage(), Constants.WATCH_VIDEO));
            }
            tvAllPacks.setVisibility(View.GONE);
            tvDescriptionOfAllPacks.setVisibility(View.GONE);
            btnAllPacks.setVisibility(View.GONE);
        } else {
            tvBuyPack.setText(Constants.getString(localDB.getParameters().getLanguage(), Constants.BUY_THIS_DECK));
            tvPackDescription.setText(Constants.getString(localDB.getParameters().getLanguage(), Constants.BUY_DECK_AND_PLAY_FOREVER_WITH_IT)
                                              .replace(Constants.PACK_NAME, pack.getName(localDB.getParameters().getLanguage())));
            // PACK_NAME and PRICE are placeholders inside the localized strings, and a null pack
            // price becomes an empty string.
            btnBuy.setText(Constants.getString(localDB.getParameters().getLanguage(), Constants.BUY_FOR)
                                   .replace(Constants.PRICE, pack.getPrice() != null ? pack.getPrice() : ""));
        }
        // These texts are set for every pack, even when the section is hidden above. allPacksPrice
        // must not be null, because String.replace throws NullPointerException on a null
        // replacement.
        tvAllPacks.setText(Constants.getString(localDB.getParameters().getLanguage(), Constants.OR_GET_THEM_ALL));
        tvDescriptionOfAllPacks.setText(Constants.getString(localDB.getParameters().getLanguage(), Constants.BUY_ALL_PACKS));
        btnAllPacks.setText(Constants.getString(localDB.getParameters().getLanguage(), Constants.BUY_FOR).replace(Constants.PRICE, allPacksPrice));
        btnCancel.setText(Constants.getString(localDB.getParameters().getLanguage(), Constants.BACK));
    }

    private void setListeners() {
        btnBuy.setOnClickListener(v -> {
            mainPresenter.playSound(R.raw.interface_button);
            if (pack.getAccessType().equals("reward")) {
                if (pack.getRewardType().equals("rate")) {
                    mainPresenter.rateYoNunca();
                    // The reward pack is unlocked after a 3000 ms delay whatever the rating
                    // outcome. It uses a Purchase that holds only the pack's purchase id, blank
                    // strings and 0.
                    mainPresenter.unblockRewardPackWithDelay(new Purchase(pack.getPurchaseId(), "", "",
                                                                          0L, "", "", ""), 3000L);
                } else if (pack.getRewardType().equals("watchVideo")) {
                    // For video rewards the pack is passed to the presenter, and nothing is
                    // unlocked here.
                    mainPresenter.showVideoReward(pack);
                }
            } else {
                // Any pack whose access type is not reward goes through the presenter's purchase
                // flow.
                mainPresenter.buyPack(pack);
            }
            onDismissListener.onDismiss();
        });
        btnAllPacks.setOnClickListener(v -> {
            mainPresenter.playSound(R.raw.interface_button);
            mainPresenter.buyAllPacks();
            onDismissListener.onDismiss();
        });
        btnCancel.setOnClickListener(v -> {
            mainPresenter.playSound(R.raw.interface_button);
            onDismissListener.onDismiss();
        });
    }
}
