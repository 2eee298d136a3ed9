// Part of the backend stand-in (see BackendServer): the API paths of the app's call jobs.
package backend;

final class CallRoutes {
    private CallRoutes() {
    }

    static void install(BackendServer backend) {
    }
}
