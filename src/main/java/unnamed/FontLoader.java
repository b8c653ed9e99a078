/*
 * Fetches a font family through a font provider and turns the result into a Typeface, caching
 * successes by key. loadFontSync checks the cache, fetches, and reduces the fetch status and each
 * font's result code to one error code. It builds and caches a typeface only when that code is 0.
 * A failure returns a FontResult holding the code instead of a typeface. The executor, lock and
 * request registry are shared static state, set up once when the class loads.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Trace;

import java.util.List;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class FontLoader {

    public static final TypefaceLruCache TYPEFACE_CACHE = new TypefaceLruCache(16);
    public static final ThreadPoolExecutor EXECUTOR;
    public static final Object LOCK;
    public static final RequestLockRegistry REQUEST_LOCKS;

    static {
        ThreadFactoryImpl threadFactory = new ThreadFactoryImpl();
        LinkedBlockingDeque<Runnable> queue = new LinkedBlockingDeque<>();
        // No core threads and at most one worker, so queued tasks run one at a time, and an idle
        // worker ends after 10 seconds.
        ThreadPoolExecutor es = new ThreadPoolExecutor(0, 1, 10000L, TimeUnit.MILLISECONDS, queue, threadFactory);
        es.allowCoreThreadTimeOut(true);
        EXECUTOR = es;

        LOCK = new Object();
        REQUEST_LOCKS = new RequestLockRegistry();
    }

    public static FontResult loadFontSync(String cacheKey, Context context, List request) {

        TypefaceLruCache tc = TYPEFACE_CACHE;

        // Outer trace section, closed by the final finally block on every return, including the
        // early ones.
        Trace.beginSection(TraceUtils.sectionName("getFontSync"));

        try {
            Typeface cached = (Typeface) tc.get(cacheKey);

            // A cache hit skips the provider fetch entirely.
            if (cached != null) {
                return new FontResult(cached);
            }

            FontFamilyResult result;
            try {
                result = FontProvider.fetch(context, request);
            } catch (PackageManager.NameNotFoundException e) {
                // A missing provider package maps to code -1.
                return new FontResult(-1);
            }

            List fontInfoList = (List) result.fonts;
            int fetchStatus = result.status;
            int errorCode;

            switch (fetchStatus) {
                case 0:
                    // Only the first font list is checked; a null or empty array gives code 1.
                    FontInfo[] fontsInfo = (FontInfo[]) fontInfoList.get(0);

                    if (fontsInfo == null || fontsInfo.length == 0) {
                        errorCode = 1;
                        break;
                    }

                    // The first font with a non-zero result decides the outcome
                    errorCode = 0;
                    // For result codes [0, 2, -1] the loop stops at 2, so the code is 2; for [0,
                    // -5] the negative value becomes -3.
                    for (FontInfo el : fontsInfo) {
                        int fontResultStatus = el.resultCode;
                        if (fontResultStatus != 0) {
                            if (fontResultStatus < 0) {
                                errorCode = -3;
                                break;
                            }

                            errorCode = fontResultStatus;
                            break;
                        }
                    }
                    break;

                case 1:
                    // Fetch status 1 maps to -2, and any other status maps to -3.
                    errorCode = -2;
                    break;

                default:
                    errorCode = -3;
            }

            if (errorCode != 0) {
                return new FontResult(errorCode);
            } else {
                Typeface typeface;

                // Several font lists go through the fallback-aware builder inside its own trace
                // section, while a single list is built from its one array.
                if (fontInfoList.size() > 1) {

                    TypefaceCompatLevelImpl emptyTypefaceCompat = TypefaceCompat.impl;

                    Trace.beginSection(TraceUtils.sectionName("TypefaceCompat.createFromFontInfoWithFallback"));

                    try {
                        typeface = TypefaceCompat.impl.createTypeface(context, fontInfoList);
                    } finally {
                        Trace.endSection();
                    }

                } else {
                    typeface = TypefaceCompat.createFromFontInfo(context, ((FontInfo[]) fontInfoList.get(0)));
                }

                if (typeface != null) {
                    // Only successful typefaces are cached, so a failed key is fetched again on
                    // the next call.
                    tc.put(cacheKey, typeface);
                    return new FontResult(typeface);
                } else {
                    // A null typeface after a clean fetch still reports -3.
                    return new FontResult(-3);
                }
            }
        }
        finally {
            Trace.endSection();
        }
    }
}
