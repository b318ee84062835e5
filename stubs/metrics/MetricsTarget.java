// Stand-in for scaled text metrics.
package metrics;

public class MetricsTarget {
    public float textSize;
    public float dpi;

    public MetricsTarget(float textSize, float dpi) {
        this.textSize = textSize;
        this.dpi = dpi;
    }
}
