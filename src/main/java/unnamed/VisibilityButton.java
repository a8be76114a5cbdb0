/*
 * An ImageButton that remembers the visibility requested through setVisibility. Package code can
 * call applyVisibility with persist false to show or hide the button without changing that
 * remembered value. getUserSetVisibility therefore keeps reporting what callers last asked for,
 * even after such temporary changes.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageButton;

public class VisibilityButton extends ImageButton {

    /**
     * Updated only when persist is true, so temporary changes from applyVisibility leave it
     * untouched.
     */
    private int userVisibility;

    @Override
    public void setVisibility(int visibility) {
        applyVisibility(visibility, true);
    }

    final void applyVisibility(int visibility, boolean persist) {
        super.setVisibility(visibility);
        if (persist) {
            this.userVisibility = visibility;
        }
    }

    public final int getUserSetVisibility() {
        return this.userVisibility;
    }

    protected VisibilityButton(Context context) {
        super(context);
    }
}
