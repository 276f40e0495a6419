/*
 * Button for layout XML; its two-argument constructor, the only one it has, loads a font from the
 * app's assets and applies it.
 */
package voice.detector.lie.Fonts.Buttons;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

public class Released extends AppCompatButton {
    public Released(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setTypeface(Typeface.createFromAsset(context.getAssets(), "fon/atla5ntis.ttf"));
    }
}
