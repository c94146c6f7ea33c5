// Stand-in for Jetpack Compose (androidx.compose): only the members this project calls.
package androidx.compose.material3.carousel;

public class CarouselPagerState {
    public int page, pageCount;
    public float offset;
    public Object E;
    public int j() { return page; }
    public float k() { return offset; }
    public int m() { return pageCount; }
}
