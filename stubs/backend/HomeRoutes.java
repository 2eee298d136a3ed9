// Part of the backend stand-in (see BackendServer): the API paths of the app's home jobs.
package backend;

final class HomeRoutes {
    private HomeRoutes() {
    }

    static void install(BackendServer backend) {
    }
}
