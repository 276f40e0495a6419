/*
 * XML-inflated text view whose only constructor loads a font file from the app's assets and sets
 * it as the view's typeface.
 */
package voice.detector.lie.Fonts.TextVi;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class BariolBold extends AppCompatTextView {
    public BariolBold(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setTypeface(Typeface.createFromAsset(context.getAssets(), "fon/Roboto-Regu645lar.ttf"));
    }
}
