/*
 * Holds the callback that supplies an Authorization header value on demand.
 */
package idv.neo.restful.engine;

public class RestfulFactory {
    public interface CredentialProvider {
        String getCredential();
    }
}
