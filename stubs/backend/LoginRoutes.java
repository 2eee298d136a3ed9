// Part of the backend stand-in (see BackendServer): the API paths of the app's login jobs.
package backend;

final class LoginRoutes {
    private LoginRoutes() {
    }

    static void install(BackendServer backend) {
    }
}
