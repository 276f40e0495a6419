/*
 * Text view that, when inflated from XML, replaces its typeface with one created from a font file
 * in the app's assets.
 */
package voice.detector.lie.Fonts.TextVi;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class AmazingBro extends AppCompatTextView {
    public AmazingBro(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setTypeface(Typeface.createFromAsset(context.getAssets(), "fon/amazin435g.ttf"));
    }
}
