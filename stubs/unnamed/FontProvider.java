// Stand-in for FontsContractCompat.fetchFonts: asks the font provider named by each request for its fonts.
package unnamed;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public abstract class FontProvider {
    /** Each request is {authority, package, query}; a missing provider throws NameNotFoundException. */
    public static FontFamilyResult fetch(Context context, List requests) throws PackageManager.NameNotFoundException {
        ArrayList<FontInfo[]> families = new ArrayList<>();
        for (Object request : requests) {
            String[] spec = (String[]) request;
            ProviderInfo provider = context.getPackageManager().resolveContentProvider(spec[0], 0);
            // FontsContractCompat also matches the provider's signing certificates, returning a
            // wrong-certificate status; this stub checks only the package name.
            if (provider == null || !provider.packageName.equals(spec[1])) {
                throw new PackageManager.NameNotFoundException("No package found for authority: " + spec[0]);
            }
            families.add(query(context, spec[0], spec[2]));
        }
        return new FontFamilyResult(0, families);
    }

    private static FontInfo[] query(Context context, String authority, String query) {
        Uri base = new Uri.Builder().scheme(ContentResolver.SCHEME_CONTENT).authority(authority).build();
        Uri files = new Uri.Builder().scheme(ContentResolver.SCHEME_CONTENT).authority(authority).appendPath("file").build();
        ArrayList<FontInfo> fonts = new ArrayList<>();
        try (Cursor cursor = context.getContentResolver().query(base, new String[]{"_id", "file_id", "font_ttc_index",
                "font_variation_settings", "font_weight", "font_italic", "result_code"}, "query = ?", new String[]{query}, null)) {
            while (cursor != null && cursor.moveToNext()) {
                long fileId = cursor.getLong(1);
                // Here file_id 0 picks _id on the base URI; the library checks whether the file_id
                // column exists.
                Uri uri = ContentUris.withAppendedId(fileId == 0 ? base : files, fileId == 0 ? cursor.getLong(0) : fileId);
                fonts.add(new FontInfo(uri, cursor.getInt(2), cursor.isNull(4) ? 400 : cursor.getInt(4), cursor.getInt(5) == 1,
                        cursor.getInt(6), cursor.getString(3)));
            }
        }
        return fonts.toArray(new FontInfo[0]);
    }
}
