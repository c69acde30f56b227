package fragments;

class RequestScaleAnimation extends com.a.a.i {
    final ZoomFragmentRequest fragment;

    RequestScaleAnimation(ZoomFragmentRequest fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(com.a.a.j spring) {

        // Maps the spring value 0..1 to a scale of 1..0.5
        float input = (float) com.a.a.s.a(spring.b(), 0f, 1.0f, 1f, 0.5);

        // The same value is used on both axes, so the view scales without distortion.
        fragment.scaledView.setScaleX(input);
        fragment.scaledView.setScaleY(input);
    }
}
