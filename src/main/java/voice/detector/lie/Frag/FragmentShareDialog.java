/*
 * Dialog that lets the user share a Play Store link to the app through Facebook, Twitter, Google+
 * or the system share chooser. onCreateView strips the title, initialises the Facebook SDK and its
 * callback manager, inflates the layout, binds the four share icons to click handlers and builds
 * the Facebook ShareDialog; onResume then sizes the window. Each handler first dismisses the
 * dialog and hides the fragment, then builds the share content and hands it off. Activity results
 * go to the Facebook callback manager, and dismissal goes to the host activity when it listens for
 * it.
 */
package voice.detector.lie.Frag;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.CallbackManager;
import com.facebook.FacebookSdk;
import com.facebook.share.model.ShareHashtag;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.google.android.gms.plus.PlusShare;
import com.twitter.sdk.android.tweetcomposer.TweetComposer;

import java.net.MalformedURLException;
import java.net.URL;

import voice.detector.lie.Hellllppers.Constants;
import voice.detector.lie.R;

public class FragmentShareDialog extends DialogFragment {

    private Button cancel_share_button;
    private TextView share_text;
    private ImageView share_button_facebook, share_button_all, shareButtonGooglePlus, shareButtonTwitter;

    /**
     * Read from a dimension resource in onCreateView and applied as the window height in onResume.
     */
    private int dialogHeight;
    private Window window;
    /**
     * Set by the Twitter handler; when URL parsing throws, it keeps its earlier value, which is
     * null before the first success.
     */
    private URL shareUrl;
    private ShareDialog shareDialog;

    private CallbackManager callbackManager;

    public FragmentShareDialog() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requestFeature has to run before the dialog's content is set, which DialogFragment does
        // only after onCreateView returns.
        window = getDialog().getWindow();
        window.requestFeature(Window.FEATURE_NO_TITLE);
        // Touches outside don't close it; the user leaves through a share icon or the back key.
        getDialog().setCanceledOnTouchOutside(false);

        // Runs before the ShareDialog below is created and before onActivityResult can use
        // callbackManager.
        facebookSDKInitialize();
        View view = inflater.inflate(R.layout.dialog_fragmewr435ent_layout, container, false);
        init(view);
        onClickMethods();
        dialogHeight = getResources().getDimensionPixelSize(R.dimen.dialog_height43);
        shareDialog = new ShareDialog(this);
        return view;
    }


    /**
     * Sizing happens here, once the dialog window is showing, so it spans the full width with the
     * resource height and sits centred.
     */
    @Override
    public void onResume() {
        super.onResume();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, dialogHeight);
        window.setGravity(Gravity.CENTER);
    }


    protected void facebookSDKInitialize() {
        FacebookSdk.sdkInitialize(FacebookSdk.getApplicationContext());
        callbackManager = CallbackManager.Factory.create();
    }


    private void onClickMethods() {

        share_button_facebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Dismissed and hidden first, so the share UI that follows appears without this
                // dialog over it.
                getDialog().dismiss();
                hideDialogFragment();

                String packageName = FragmentShareDialog.this.getActivity().getPackageName();

                // Without a usable Facebook link-share dialog, the click only closes this dialog
                // and nothing is shared.
                if (ShareDialog.canShow(ShareLinkContent.class)) {
                    // The link is the Play Store details address with the package name appended as
                    // the id query value.
                    ShareLinkContent linkContent = new ShareLinkContent.Builder()
                            .setQuote("Lie Detector Voice Simulator - Android Apps on Google Play")
                            .setContentUrl(Uri.parse("https://play.google.com/store/apps/details?id=" + packageName))
                            .setShareHashtag(new ShareHashtag.Builder().setHashtag("#LieDetector").build())
                            .build();

                    shareDialog.show(linkContent);
                }

            }
        });


        shareButtonTwitter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                getDialog().dismiss();
                hideDialogFragment();

                final String packageName = FragmentShareDialog.this.getActivity().getPackageName();

                // On MalformedURLException the trace is printed and the tweet uses whatever
                // shareUrl already held.
                try {
                    shareUrl = new URL("https://play.google.com/store/apps/details?id=" + packageName);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                final TweetComposer.Builder builder = new TweetComposer
                        .Builder(FragmentShareDialog.this.getActivity())
                        .text("I love this Lie Detector Voice Simulator app! You have to try it! \n #fingerliedetector")
                        .url(shareUrl );
                builder.show();

            }
        });


        shareButtonGooglePlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                getDialog().dismiss();
                hideDialogFragment();

                String packageName = FragmentShareDialog.this.getActivity().getPackageName();

                // Builds a Google+ share intent with plain text and the Play Store link for this
                // package.
                Intent shareIntent = new PlusShare.Builder(FragmentShareDialog.this.getActivity())
                        .setType("text/plain")
                        .setText("I love this Lie Detector Voice Simulator app! You have to try it! \n #fingerliedetector")
                        .setContentUrl(Uri.parse("https://play.google.com/store/apps/details?id=" + packageName))
                        .getIntent();
                // The result arrives in onActivityResult and passes on to callbackManager.
                startActivityForResult(shareIntent, Constants.REQUEST_CODE);

            }
        });


        share_button_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                getDialog().dismiss();
                hideDialogFragment();
                // Plain-text ACTION_SEND wrapped in a chooser, so the user picks any app that
                // accepts text.
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_TEXT, "Lie Detector Voice Simulator - Android Apps on Google Play \n #fingerliedetector \nhttps://play.google.com/store/apps/details?id=voice.detector.lie");
                startActivity(Intent.createChooser(shareIntent, "Share link using"));
            }
        });
    }

    /**
     * Hides this fragment through the host's support FragmentManager; commit() schedules the
     * transaction, so it takes effect on a later main-thread pass.
     */
    public void hideDialogFragment() {
        android.support.v4.app.FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.hide(this).commit();
    }

    /**
     * Must run before onClickMethods, which sets listeners on the views found here and would hit
     * nulls otherwise.
     */
    private void init(View view) {

        share_button_facebook = view.findViewById(R.id.share_button_facebook);
        share_button_all = view.findViewById(R.id.share_button_all);
        shareButtonGooglePlus = view.findViewById(R.id.share_button_google_plus);
        shareButtonTwitter = view.findViewById(R.id.share_button_twitter);




        Typeface FntGli8 = Typeface.createFromAsset(getActivity().getAssets(), "fon/Roboto-Regu645lar.ttf");
        Typeface FntFun = Typeface.createFromAsset(getActivity().getAssets(), "fon/Roboto-Me546dium.ttf");


    }

    /**
     * Hands every result to callbackManager too, so the Facebook SDK sees results it started;
     * callbackManager is set in onCreateView, before any share runs.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Lets the host activity react to the close if it implements
     * DialogInterface.OnDismissListener; otherwise only the base handling runs.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        FragmentActivity activity = getActivity();
        if (activity instanceof DialogInterface.OnDismissListener) {
            ((DialogInterface.OnDismissListener) activity).onDismiss(dialog);
        }
    }


}
