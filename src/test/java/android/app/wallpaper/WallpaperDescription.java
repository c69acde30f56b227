package android.app.wallpaper;

/** Test-only: Robolectric's WallpaperManager shadow names this API 36 class, absent on SDK 35. */
public final class WallpaperDescription {
    private WallpaperDescription() {
    }
}
