/*
 * Base for the start screen tiles. Subclasses supply a layout and a touch listener, and
 * onCreateView inflates the layout, attaches the listener and creates a fresh spring whose
 * listener rescales the view. scaledView is assigned before touchListener() is called, and
 * scaleSpring right after the listener is attached, so both are set by the time touches arrive.
 */
package fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringListener;
import com.facebook.rebound.SpringSystem;
import com.facebook.rebound.SpringUtil;

/**
 * A start screen tile. Its touch listener moves scaleSpring to 1 while pressed and back to 0, and
 * the spring's listener scales scaledView from 1 down to 0.5 accordingly.
 */
abstract class ZoomFragment extends Fragment {
    Spring scaleSpring;
    View scaledView;

    abstract int layout();

    abstract View.OnTouchListener touchListener();

    SpringListener scaleListener() {
        return new SimpleSpringListener() {
            @Override
            public void onSpringUpdate(Spring spring) {
                // Maps spring values 0 to 1 linearly onto scales 1 to 0.5; for example, 0.5 gives
                // 0.75.
                float scale = (float) SpringUtil.mapValueFromRangeToRange(spring.getCurrentValue(), 0f, 1f, 1f, 0.5);
                scaledView.setScaleX(scale);
                scaledView.setScaleY(scale);
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        scaledView = inflater.inflate(layout(), container, false);
        scaledView.setOnTouchListener(touchListener());
        // Each created view gets its own SpringSystem and spring.
        scaleSpring = SpringSystem.create().createSpring().addListener(scaleListener());
        return scaledView;
    }
}
