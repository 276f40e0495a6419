/*
 * Button used from layouts that, after the normal AppCompat setup, swaps in a typeface built from
 * a font file under the assets folder.
 */
package voice.detector.lie.Fonts.Buttons;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

public class ZektonRegular extends AppCompatButton {
    public ZektonRegular(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setTypeface(Typeface.createFromAsset(context.getAssets(), "fon/Roboto-Bold453.ttf"));
    }
}
