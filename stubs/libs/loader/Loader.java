// Stand-in for the invented library name loader.Loader: an image loader (Coil's ImageLoader, not
// served here); callers only pass it on, a plain marker.
package loader;

public interface Loader {
}
