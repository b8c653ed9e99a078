/*
 * Holds fixed parameters for a colour-appearance model and builds one DEFAULT instance in a static
 * initializer from ColorMath's white point, default luminance and RGB-to-XYZ matrix. The
 * initializer derives the white's three channel values, a factor k clamped to 0..1, per-channel
 * scaling in rgbD, the luminance factor fl and an achromatic response, then stores them with
 * constant surround values.
 */
package unnamed;

public final class ViewingConditions {
	public static final ViewingConditions DEFAULT;
	public final float adaptingLuminance;
	public final float achromaticResponse;
	public final float nbb;
	public final float ncb;
	public final float surroundC;
	public final float surroundNc;
	public final float[] rgbD;
	public final float fl;
	public final float flRoot;
	public final float z;

	public ViewingConditions(float adaptingLuminance, float achromaticResponse, float nbb, float ncb, float surroundC, float surroundNc, float[] rgbD, float fl, float flRoot, float z) {
		this.adaptingLuminance = adaptingLuminance;
		this.achromaticResponse = achromaticResponse;
		this.nbb = nbb;
		this.ncb = ncb;
		this.surroundC = surroundC;
		this.surroundNc = surroundNc;
		this.rgbD = rgbD;
		this.fl = fl;
		this.flRoot = flRoot;
		this.z = z;
	}

	static {
		float[] cf = ColorMath.whitePoint;
		float adaptingLuminance = (float) ((ColorMath.getDefaultLuminance() * 63.66197723675813d) / 100.0d);
		float[][] matrix = ColorMath.rgbToXyz;
		float whiteX = cf[0];
		float whiteY = cf[1];
		float whiteZ = cf[2];
		float[] row0 = matrix[0];
		// rY, gY and bY are each matrix row applied to the white point.
		float rY = row0[0] * whiteX + row0[1] * whiteY + row0[2] * whiteZ;
		float[] row1 = matrix[1];
		float gY = row1[0] * whiteX + row1[1] * whiteY + row1[2] * whiteZ;
		float[] row2 = matrix[2];
		float bY = whiteX * row2[0] + whiteY * row2[1] + whiteZ * row2[2];

		float k = (1f - ((float) Math.exp((-adaptingLuminance - 42f) / 92f)) * 0.2777778f) * 1.0f;
		double kd = k;
		// k is clamped to 0..1.
		if (kd > 1.0d) {
			k = 1f;
		} else if (kd < 0.0d) {
			k = 0f;
		}

		// Each rgbD entry blends 100 over the channel value with 1 by k: rY 95 gives about 1.0526
		// at k 1 and exactly 1 at k 0.
		float d20F = 100.0f / rY * k + 1.0f - k;
		float d21F = 100.0f / gY * k + 1.0f - k;
		float d22F = 100.0f / bY * k + 1.0f - k;
		float[] rgbDs = {d20F, d21F, d22F};
		// fl mixes a cube-root term and adaptingLuminance through k4: luminance 0 gives k4 1 and
		// fl 0, while large luminance drives k4 toward 0.
		float k2 = 1.0f / (5.0f * adaptingLuminance + 1.0f);
		float k4 = ((k2 * k2) * k2) * k2;
		float k4Complement = 1.0f - k4;
		float fl = 0.1f * k4Complement * k4Complement * (float) Math.cbrt(adaptingLuminance * 5.0d) + k4 * adaptingLuminance;
		// n, the default luminance over the white's Y, sets z as sqrt(n) + 1.48 and nbb as 0.725
		// over n to the 0.2.
		float n = ColorMath.getDefaultLuminance() / cf[1];
		double nd = n;
		float z = ((float) Math.sqrt(nd)) + 1.48f;
		float nbb = 0.725f / ((float) Math.pow(nd, 0.2d));
		float rgbAf1T = (float) Math.pow(((rgbDs[0] * fl) * rY) / 100.0d, 0.42d);
		float rgbAf2T = (float) Math.pow(((rgbDs[1] * fl) * gY) / 100.0d, 0.42d);
		float rgbAf3T = (float) Math.pow(((rgbDs[2] * fl) * bY) / 100.0d, 0.42d);
		float[] rgbAF = {rgbAf1T, rgbAf2T, rgbAf3T};
		// Each response maps x to 400x / (27.13 + x) after the 0.42 power.
		float rgbAf1F = (rgbAF[0] * 400.0f) / (27.13f + rgbAF[0]);
		float rgbAf2F = (rgbAF[1] * 400.0f) / (27.13f + rgbAF[1]);
		float rgbAf3F = (rgbAF[2] * 400.0f) / (27.13f + rgbAF[2]);
		float[] rgbAF2 = {rgbAf1F, rgbAf2F, rgbAf3F};
		float ra = rgbAF2[0];
		float ga = rgbAF2[1];
		float ba = rgbAF2[2];
		float aa = (ba * 0.05f + (ra * 2.0f + ga)) * nbb;

		// n is stored in the adaptingLuminance field, ncb repeats nbb, and flRoot is fl to the
		// 0.25.
		DEFAULT = new ViewingConditions(n, aa, nbb, nbb, 0.69f, 1.0f, rgbDs, fl, (float) Math.pow(fl, 0.25d), z);
	}
}
