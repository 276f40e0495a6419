/*
 * XML-inflated button whose only constructor reads a font file from the app's assets and sets it
 * as the button's typeface.
 */
package voice.detector.lie.Fonts.Buttons;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

public class Deftone extends AppCompatButton {
    public Deftone(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setTypeface(Typeface.createFromAsset(context.getAssets(), "fon/deftone543 stylus.ttf"));
    }
}
