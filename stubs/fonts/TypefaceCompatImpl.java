// Stand-in for TypefaceCompat's base impl (concrete CommonUtils).
package fonts;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.InputFilter;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

import fontfamily.FamilyResource;
import metrics.MetricsTarget;
import nearby.bridge.CommonUtils;

public class TypefaceCompatImpl extends CommonUtils {
    boolean enabled = true;
    boolean allCaps;

    @Override
    public Typeface createFromFontFamily(Context context, FamilyResource family, Resources resources, int style) {
        FontEntry best = findBestFont(family.entries, style);
        return best == null ? null : createFromResources(context, resources, best.resId, null, style);
    }

    @Override
    public Typeface createFromFontInfoList(Context context, FontEntry[] fonts, int style) {
        FontEntry best = findBestFont(fonts, style);
        if (best == null) {
            return null;
        }
        try (InputStream in = context.getContentResolver().openInputStream(best.uri)) {
            return createFromStream(context, in);
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public InputFilter[] applyFilters(InputFilter[] filters) {
        if (!enabled || !allCaps) {
            return filters;
        }
        InputFilter[] out = Arrays.copyOf(filters, filters.length + 1);
        out[filters.length] = new InputFilter.AllCaps();
        return out;
    }

    @Override
    public void applyMetrics(MetricsTarget metrics, float ratio, float dpi) {
        metrics.textSize *= ratio;
        metrics.dpi = dpi;
    }

    @Override
    public void setVisibleFlag(boolean visible) {
        enabled = visible;
    }

    @Override
    public void setActiveFlag(boolean active) {
        allCaps = active;
    }
}
