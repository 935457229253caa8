/*
 * Holds an image's local path and title in final fields, set once by the constructor.
 */
package app.core.common.data;

/**
 * An image to show: its local path and title.
 */
public class ImageData {
    public final String path;
    public final String title;

    public ImageData(String path, String title) {
        this.path = path;
        this.title = title;
    }
}
