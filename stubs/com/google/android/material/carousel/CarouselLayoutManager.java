// Stand-in for Material Components internals (not served): called members only.
package com.google.android.material.carousel;

public class CarouselLayoutManager {
    public void s() {}
}
