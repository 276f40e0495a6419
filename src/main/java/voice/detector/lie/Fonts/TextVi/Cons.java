/*
 * Text view used from layouts that swaps in a typeface read from a font file under the app's
 * assets.
 */
package voice.detector.lie.Fonts.TextVi;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class Cons extends AppCompatTextView {
    public Cons(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setTypeface(Typeface.createFromAsset(context.getAssets(), "fon/RobotoCon543.ttf"));
    }
}
