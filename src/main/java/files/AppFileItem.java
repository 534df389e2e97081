/*
 * A file item tied to one app through its package name.
 */
package files;

public class AppFileItem extends FileItem {

    public final String packageName;

    public AppFileItem(String packageName) {
        this.packageName = packageName;
    }
}
