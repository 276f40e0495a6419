/*
 * Text view for layouts; after AppCompat setup its constructor loads a font from the assets
 * folder, the same file BariolRegular uses.
 */
package voice.detector.lie.Fonts.TextVi;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class BariolLight extends AppCompatTextView {
    public BariolLight(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setTypeface(Typeface.createFromAsset(context.getAssets(), "fon/zek4532ton_rg.ttf"));
    }
}
