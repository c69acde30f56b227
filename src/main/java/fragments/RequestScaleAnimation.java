/*
 * Spring listener that copies each spring update onto the fragment's scaledView as an equal X and
 * Y scale.
 */
package fragments;

import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringUtil;

class RequestScaleAnimation extends SimpleSpringListener {
    final ZoomFragmentRequest fragment;

    RequestScaleAnimation(ZoomFragmentRequest fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSpringUpdate(Spring spring) {

        // Maps the spring value 0..1 to a scale of 1..0.5
        float scale = (float) SpringUtil.mapValueFromRangeToRange(spring.getCurrentValue(), 0f, 1.0f, 1f, 0.5);

        // The mapping is linear, so a spring value of 0.5 gives a scale of 0.75 on both axes.
        fragment.scaledView.setScaleX(scale);
        fragment.scaledView.setScaleY(scale);
    }
}
