/*
 * Text view whose two-argument constructor, used by layout inflation, creates a typeface from an
 * asset font file and applies it.
 */
package voice.detector.lie.Fonts.TextVi;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class SuperMario extends AppCompatTextView {
    public SuperMario(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setTypeface(Typeface.createFromAsset(context.getAssets(), "fon/welb345ro.ttf"));
    }
}
