// Part of the backend stand-in (see BackendServer): the API paths of the app's store jobs.
package backend;

final class StoreRoutes {
    private StoreRoutes() {
    }

    static void install(BackendServer backend) {
    }
}
