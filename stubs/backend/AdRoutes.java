// Part of the backend stand-in (see BackendServer): the API paths of the app's ad jobs.
package backend;

final class AdRoutes {
    private AdRoutes() {
    }

    static void install(BackendServer backend) {
    }
}
