/*
 * Holds values shared across the app: the log tag, request codes, the store link and the scan
 * delays in milliseconds.
 */
package voice.detector.lie.Hellllppers;

import voice.detector.lie.Activities.DetectorLieActivity;

public class Constants {
    /**
     * Log tag is taken from DetectorLieActivity's simple name, so entries appear under that
     * activity.
     */
    public static final String TAG = DetectorLieActivity.class.getSimpleName();
    public static final int REQUEST_CODE = 0;
    public static final String APP_URL = "https://play.google.com/store/apps/details?id=voice.detector.lie";
    public static final int REQUEST_WRITE_STORAGE = 112;
    /**
     * Handed to postDelayed as milliseconds, so a verdict appears 3900 ms after a scan click.
     */
    public static final int SCANNING_INTERVAL = 3900;
    public static final int SCANNING_INTERVAL_LONG = 4000;

}
