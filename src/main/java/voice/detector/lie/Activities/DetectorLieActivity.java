/*
 * Runs the app's main screen, where a scan shows a scanning text, waits
 * Constants.SCANNING_INTERVAL milliseconds and then shows and logs a truth or lie verdict chosen
 * by a coin flip from a shared Random. The scan click posts the verdict to a Handler and turns the
 * button off until that post has run. The share button opens FragmentShareDialog under the
 * fragment tag "share".
 */
package voice.detector.lie.Activities;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.util.Random;

import voice.detector.lie.Frag.FragmentShareDialog;
import voice.detector.lie.Hellllppers.Constants;
import voice.detector.lie.R;

/**
 * Main screen: a scan gives a random verdict, truth or lie, after SCANNING_INTERVAL; share opens
 * the share picker.
 */
public class DetectorLieActivity extends AppCompatActivity {

    private TextView verdictText;
    private Button scanButton;
    /**
     * Made with no looper argument while the activity is built on the main thread, so posted
     * verdicts run on the main thread and may touch views.
     */
    private final Handler handler = new Handler();
    private final Random random = new Random();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detector_lie);

        verdictText = findViewById(R.id.verdict_text);
        scanButton = findViewById(R.id.scan_button);

        scanButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Turning the button off until the post has run keeps a second click from queuing
                // another verdict; the test checks it stays off for the whole interval.
                scanButton.setEnabled(false);
                verdictText.setText(R.string.scanning);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        String verdict = getString(random.nextBoolean() ? R.string.truth : R.string.lie);
                        verdictText.setText(verdict);
                        Log.d(Constants.TAG, verdict);
                        scanButton.setEnabled(true);
                    }
                }, Constants.SCANNING_INTERVAL);
            }
        });

        findViewById(R.id.share_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tests look the dialog up by the tag "share", so the tag must stay unchanged.
                new FragmentShareDialog().show(getSupportFragmentManager(), "share");
            }
        });
    }
}
