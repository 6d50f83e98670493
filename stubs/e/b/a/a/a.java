// Stand-in for the tutorial showcase overlay library (not served), under the package and the
// member names its only caller, the home tutorial, uses: a layout shown over the whole activity on
// a coloured background, with click actions on views of that layout.
package e.b.a.a;

import android.app.Activity;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class a {

    private final Activity activity;
    private final SparseArray<View.OnClickListener> clickListeners = new SparseArray<>();
    private int backgroundColor;
    private int layoutRes;
    private FrameLayout overlay;

    private a(Activity activity) {
        this.activity = activity;
    }

    /** Starts an overlay over the given activity. */
    public static a c(Activity activity) {
        return new a(activity);
    }

    /** Sets the colour behind the overlay's layout. */
    public a e(int color) {
        backgroundColor = color;
        return this;
    }

    /** Sets the layout that the overlay shows. */
    public a f(int layout) {
        layoutRes = layout;
        return this;
    }

    /** Sets the action for a click on the view with the given id in the overlay's layout. */
    public a d(int viewId, View.OnClickListener listener) {
        clickListeners.put(viewId, listener);
        return this;
    }

    /** Shows the overlay on top of the activity's content. */
    public void g() {
        overlay = new FrameLayout(activity);
        overlay.setBackgroundColor(backgroundColor);
        overlay.setClickable(true);
        LayoutInflater.from(activity).inflate(layoutRes, overlay, true);
        for (int i = 0; i < clickListeners.size(); i++) {
            View view = overlay.findViewById(clickListeners.keyAt(i));
            if (view != null) view.setOnClickListener(clickListeners.valueAt(i));
        }
        ((ViewGroup) activity.getWindow().getDecorView()).addView(overlay,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Removes the overlay when it is shown. */
    public void b() {
        if (overlay != null && overlay.getParent() != null) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
        }
        overlay = null;
    }
}
