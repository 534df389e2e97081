package files;

public class FileItem {

    // 0: no icon, 1: the icon of the app iconName, 2: color.
    public int iconType;
    public String iconName;
    /**
     * Set by SelectColorListener, which also sets iconType to 2.
     */
    public int color;
}
