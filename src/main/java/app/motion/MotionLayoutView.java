package app.motion;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.R;

/**
 * The two callbacks, a() and b(), do nothing here.
 */
public final class MotionLayoutView extends androidx.constraintlayout.widget.ConstraintHelper {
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

    public void a() {
        // Empty body
    }

    public void b() {
        // Empty body
    }

    @Override
    public void init(AttributeSet attrs) {
        super.init(attrs);
        if (attrs != null) {
            TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.MotionHelper);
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

        if (mCount > 0) {
            // Resolve the referenced views from the parent
            final ConstraintLayout parent = (ConstraintLayout) getParent();

            // The array is reused while its length equals mCount and reallocated otherwise.
            if (childViews == null || childViews.length != mCount) {
                childViews = new View[mCount];
            }
            for (int i = 0; i < mCount; i++) {
                int id = mIds[i];
                childViews[i] = parent.getViewById(id);
            }
            // childViews and ConstraintHelper's mViews share one array, so a later refill changes both.
            childViews = getViews(parent);

            for (int i = 0; i < mCount; i++) {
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
