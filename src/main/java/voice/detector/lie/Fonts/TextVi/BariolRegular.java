/*
 * Text view for layouts that loads the same asset font file as BariolLight and applies it in its
 * only constructor.
 */
package voice.detector.lie.Fonts.TextVi;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class BariolRegular extends AppCompatTextView {
    public BariolRegular(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setTypeface(Typeface.createFromAsset(context.getAssets(), "fon/zek4532ton_rg.ttf"));
    }
}
