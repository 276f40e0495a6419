/*
 * XML-inflated text view that, right after AppCompat initialisation, replaces its typeface with
 * one loaded from a font asset file.
 */
package voice.detector.lie.Fonts.TextVi;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class ZektonDots extends AppCompatTextView {
    public ZektonDots(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setTypeface(Typeface.createFromAsset(context.getAssets(), "fon/zekt3452ondo.ttf"));
    }
}
