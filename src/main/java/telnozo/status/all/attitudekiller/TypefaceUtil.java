/*
 * A TextView that loads a font from the app's assets and applies it in every constructor, so
 * instances inflated from XML and instances created in code look the same. Each constructor stores
 * the context before applyTypeface runs, because the font lookup reads assets through that stored
 * field.
 */
package telnozo.status.all.attitudekiller;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class TypefaceUtil extends TextView {

    Context context;

    public TypefaceUtil(Context context, AttributeSet attrs,
                        int defStyle) {
        super(context, attrs, defStyle);

        this.context = context;

        applyTypeface();
    }

    public TypefaceUtil(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        applyTypeface();
    }

    public TypefaceUtil(Context context) {
        super(context);
        this.context = context;

        applyTypeface();

    }

    /**
     * Every new view loads the font file from assets again, since no Typeface is cached.
     */
    private void applyTypeface() {
        Typeface font = Typeface.createFromAsset(context.getAssets(),
                "font/HelveticaNeueLTStd-Lt.otf");

        setTypeface(font);
    }

}
