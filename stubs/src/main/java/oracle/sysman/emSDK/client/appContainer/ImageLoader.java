/* Stand-in for ImageLoader of the application container that is not available: marks the object that loads the
 * application's images (the WebApplication). */
package oracle.sysman.emSDK.client.appContainer;

public interface ImageLoader
{
}
