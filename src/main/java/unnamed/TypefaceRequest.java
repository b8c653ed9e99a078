/*
 * Value key for one typeface lookup by family, weight, style, synthesis and loader cache key.
 * equals and hashCode both use all five fields, so it can key a cache, and toString prints the
 * style and synthesis codes as names.
 */
package unnamed;

public final class TypefaceRequest {
    public final FontFamilyRef fontFamily;
    public final FontWeight fontWeight;
    public final int fontStyle;
    public final int fontSynthesis;
    public final Object resourceLoaderCacheKey;

    public TypefaceRequest(FontFamilyRef fontFamily, FontWeight fontWeight, int fontStyle, int fontSynthesis, Object resourceLoaderCacheKey) {
        this.fontFamily = fontFamily;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.resourceLoaderCacheKey = resourceLoaderCacheKey;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TypefaceRequest)) {
            return false;
        }
        TypefaceRequest typefaceRequest = (TypefaceRequest) obj;
        // Object fields are compared with Equality.equal and the two int codes with ==; any
        // difference returns false.
        if (!Equality.equal(this.fontFamily, typefaceRequest.fontFamily) || !Equality.equal(this.fontWeight, typefaceRequest.fontWeight)) {
            return false;
        }
        if (this.fontStyle == typefaceRequest.fontStyle && this.fontSynthesis == typefaceRequest.fontSynthesis) {
            return Equality.equal(this.resourceLoaderCacheKey, typefaceRequest.resourceLoaderCacheKey);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        FontFamilyRef family = this.fontFamily;
        // fontWeight must be non-null here. A null family counts as 0: for weight 400 the seed is
        // (0*31+400)*31 = 12400, which is then combined with fontStyle and fontSynthesis.
        int iC = HashUtils.combine(this.fontSynthesis, HashUtils.combine(this.fontStyle, ((family == null ? 0 : family.hashCode()) * 31 + this.fontWeight.weight) * 31, 31), 31);
        Object obj = this.resourceLoaderCacheKey;
        // A null cache key adds nothing to the hash.
        return iC + (obj != null ? obj.hashCode() : 0);
    }

    @Override
    public final String toString() {
        int i = this.fontStyle;
        // Style 0 prints Normal, 1 prints Italic, and any other value prints Invalid.
        String str = i == 0 ? "Normal" : i == 1 ? "Italic" : "Invalid";
        int i2 = this.fontSynthesis;
        // Synthesis codes 0, 1, 2 and 65535 have names; any other code, e.g. 3, prints Invalid.
        String str2 = i2 == 0 ? "None" : i2 == 1 ? "FontWeight" : i2 == 2 ? "Style" : i2 == 65535 ? "All" : "Invalid";
        StringBuilder sb = new StringBuilder("TypefaceRequest(fontFamily=");
        sb.append(this.fontFamily);
        sb.append(", fontWeight=");
        sb.append(this.fontWeight);
        sb.append(", fontStyle=");
        sb.append((Object) str);
        sb.append(", fontSynthesis=");
        sb.append((Object) str2);
        sb.append(", resourceLoaderCacheKey=");
        sb.append(this.resourceLoaderCacheKey);
        sb.append(')');
        return sb.toString();
    }
}
