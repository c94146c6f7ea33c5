// Stand-in for Jetpack Compose (androidx.compose): only the members this project calls.
package androidx.compose.material3.carousel;

public class CarouselState { public CarouselPagerState a = new CarouselPagerState(); }
