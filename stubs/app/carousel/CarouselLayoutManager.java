package app.carousel;

/**
 * com.google.android.material.carousel.CarouselLayoutManager as TaskRunnable kind 23 calls it:
 * l0() is refreshKeylineState, which is private in the real class (it posts its own copy of that
 * lambda); a plain stand-in.
 */
public abstract class CarouselLayoutManager {
    public abstract void l0();
}
