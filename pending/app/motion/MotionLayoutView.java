package app.motion;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The two MotionLayout.c callbacks, a() and b(), do nothing here.
 */
public final class MotionLayoutView extends androidx.constraintlayout.widget.a_2 implements MotionLayout.c {
    public boolean enableTransition;
    public boolean autoStart;
    public float progress;

    public View[] childViews;

    protected MotionLayoutView() {
        super(null);
    }

    public float getProgress() {
        return progress;
    }

    @Override
    public void a() {
        // Empty body
    }

    @Override
    public void b() {
        // Empty body
    }

    @Override
    public void i(AttributeSet attrs) {
        super.i(attrs);
        if (attrs != null) {
            TypedArray array = getContext().obtainStyledAttributes(attrs, j5.a_2.v0);
            int count = array.getIndexCount();

            for (int i = 0; i < count; i++) {
                int attr = array.getIndex(i);
                // Index 1 sets enableTransition and index 0 sets autoStart. The current value is
                // the default, so an unset attribute keeps it.
                if (attr == 1) {
                    enableTransition = array.getBoolean(attr, enableTransition);
                } else if (attr == 0) {
                    autoStart = array.getBoolean(attr, autoStart);
                }
            }

            // A TypedArray must be recycled after use and must not be read afterwards.
            array.recycle();
        }
    }

    /**
     * Needs a parent, or getParent() returns null. The first branch casts the parent to
     * ConstraintLayout and throws ClassCastException for any other parent.
     */
    public void setProgress(float progress) {
        this.progress = progress;

        if (s > 0) {
            // Resolve the referenced views from the parent
            final ConstraintLayout parent = (ConstraintLayout) getParent();

            // The array is reused while its length equals s and reallocated otherwise.
            if (x == null || x.length != s) {
                x = new View[s];
            }
            for (int i = 0; i < s; i++) {
                int id = r[i];
                x[i] = parent.r.get(id);
            }
            // childViews and x share one array, so a later refill changes both.
            childViews = x;

            for (int i = 0; i < s; i++) {
                View view = childViews[i];
            }

        } else {
            // No referenced views: walk the siblings
            final ViewGroup parent = (ViewGroup) getParent();
            int count = parent.getChildCount();

            for (int i = 0; i < count; i++) {
                boolean isHelper = parent.getChildAt(i) instanceof MotionLayoutView;
            }
        }
    }
}
