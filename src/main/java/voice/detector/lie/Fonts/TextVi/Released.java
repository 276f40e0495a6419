/*
 * Text view counterpart of the Released button: it loads the same asset font file and sets it
 * during XML inflation.
 */
package voice.detector.lie.Fonts.TextVi;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class Released extends AppCompatTextView {
    public Released(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setTypeface(Typeface.createFromAsset(context.getAssets(), "fon/atla5ntis.ttf"));
    }
}
