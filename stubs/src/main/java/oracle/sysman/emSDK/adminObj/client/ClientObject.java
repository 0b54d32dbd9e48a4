/* Stand-in for ClientObject of the application container that is not available: base of an application's client-side
 * model object. */
package oracle.sysman.emSDK.adminObj.client;

public class ClientObject
{
    public ClientObject()
    {
    }
}
