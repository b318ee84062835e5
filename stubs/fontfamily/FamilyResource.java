// Stand-in for a parsed <font-family> resource.
package fontfamily;

import fonts.FontEntry;

public class FamilyResource {
    public final FontEntry[] entries;

    public FamilyResource(FontEntry[] entries) {
        this.entries = entries;
    }
}
